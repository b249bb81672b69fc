/*
 * Singleton serializer for floats: serialize accepts any Number and writes its float value,
 * deserialize reads a float, and the descriptor is named "kotlin.Float".
 */
package unnamed;

public final class FloatSerializer implements Serializer {

    public static final FloatSerializer instance = new FloatSerializer();

    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Float", TextStyleKind.LEVEL_FIVE);

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        encoder.encodeFloat(((Number) obj).floatValue());
    }

    @Override
    public final Object deserialize(FieldValue fieldValue) {
        return fieldValue.decodeFloat();
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
