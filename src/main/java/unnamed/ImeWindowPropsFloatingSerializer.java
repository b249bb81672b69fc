/*
 * Writes and reads the four Dp dimensions of a floating window's properties as a structured value.
 * serialize writes the elements in descriptor order 0 to 3. deserialize accepts them in any order,
 * records which ones appeared in a bit mask, and passes that mask to the constructor along with
 * the values. Unknown element indices throw.
 */
package unnamed;

public final class ImeWindowPropsFloatingSerializer implements KSerializer2 {
    public static final ImeWindowPropsFloatingSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ImeWindowPropsFloatingSerializer imeWindowPropsFloatingSerializer = new ImeWindowPropsFloatingSerializer();
        INSTANCE = imeWindowPropsFloatingSerializer;
        // The element count of 4 matches the four addElement calls, whose order fixes the indices
        // 0 to 3 used by serialize and deserialize.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.garroren.florisboard.ime.window.ImeWindowProps.Floating", imeWindowPropsFloatingSerializer, 4);
        generatedDescriptor.addElement("keyboardHeight", false);
        generatedDescriptor.addElement("keyboardWidth", false);
        generatedDescriptor.addElement("offsetLeft", false);
        generatedDescriptor.addElement("offsetBottom", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        FloatingWindowProps self = (FloatingWindowProps) value;
        // Throws NullPointerException on a null value before anything is encoded.
        self.getClass();
        SerialDescriptor serialDesc = descriptor;
        StructureEncoder output = encoder.beginStructure(serialDesc);

        DpSerializer floatSerializer = DpSerializer.INSTANCE;

        output.encodeElement(serialDesc, 0, floatSerializer, new Dp(self.keyboardHeight));
        output.encodeElement(serialDesc, 1, floatSerializer, new Dp(self.keyboardWidth));
        output.encodeElement(serialDesc, 2, floatSerializer, new Dp(self.offsetLeft));
        output.encodeElement(serialDesc, 3, floatSerializer, new Dp(self.offsetBottom));
        output.endStructure(serialDesc);
    }

    @Override
    public final Serializer[] childSerializers() {
        DpSerializer floatSerializer = DpSerializer.INSTANCE;
        return new Serializer[]{floatSerializer, floatSerializer, floatSerializer, floatSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        FieldReader inputClassDiscriminator = decoder.beginStructure(serialDesc);

        int index;
        Dp dp = null;
        boolean running = true;
        int fieldsFound = 0;
        Dp dp2 = null;
        Dp dp3 = null;
        Dp dp4 = null;
        while (running) {
            // Yields the next element index to read, or -1 once the input has no more elements,
            // which ends the loop.
            index = inputClassDiscriminator.getSize(serialDesc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // An index outside 0 to 3 aborts decoding.
                                ThrowHelper.throwUnknownField(index);
                                return null;
                            }
                            dp4 = (Dp) inputClassDiscriminator.readGroup(serialDesc, 3, DpSerializer.INSTANCE, dp4);
                            // Each index sets its own bit, so reading only keyboardHeight and
                            // offsetBottom leaves the mask at 1 | 8 = 9, and the elements that
                            // were absent stay null.
                            fieldsFound |= 8;
                        } else {
                            dp3 = (Dp) inputClassDiscriminator.readGroup(serialDesc, 2, DpSerializer.INSTANCE, dp3);
                            fieldsFound |= 4;
                        }
                    } else {
                        dp2 = (Dp) inputClassDiscriminator.readGroup(serialDesc, 1, DpSerializer.INSTANCE, dp2);
                        fieldsFound |= 2;
                    }
                } else {
                    dp = (Dp) inputClassDiscriminator.readGroup(serialDesc, 0, DpSerializer.INSTANCE, dp);
                    fieldsFound |= 1;
                }
            } else {
                running = false;
            }
        }

        // Pairs with the beginStructure call above and runs only after every element has been
        // read.
        inputClassDiscriminator.reset(serialDesc);
        return new FloatingWindowProps(fieldsFound, dp, dp2, dp3, dp4);
    }
}
