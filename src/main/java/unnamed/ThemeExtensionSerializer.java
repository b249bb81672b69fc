/*
 * Serializes ThemeExtension as a structure with three elements: meta, optional dependencies, and
 * themes. A static descriptor names the elements. deserialize reads them in whatever order the
 * decoder reports until it signals the end, recording in a bitmask which ones were seen, and
 * passes that mask to the ThemeExtension constructor. serialize writes meta and themes
 * unconditionally.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class ThemeExtensionSerializer implements StructSerializer {
    public static final ThemeExtensionSerializer INSTANCE;
    private static final ie7 descriptor;

    static {
        ThemeExtensionSerializer themeExtensionSerializer = new ThemeExtensionSerializer();
        INSTANCE = themeExtensionSerializer;
        // The order of addElement calls fixes indexes 0, 1 and 2 used by both serialize and
        // deserialize; only dependencies is added with true.
        DescriptorBuilder builder = new DescriptorBuilder("ime.extension.theme", themeExtensionSerializer, 3);
        builder.addElement("meta", false);
        builder.addElement("dependencies", true);
        builder.addElement("themes", false);
        descriptor = builder;
    }

    @Override
    public w34[] childSerializers() {
        Lazy[] lazyArr = ThemeExtension.lazySerializers;
        // Entries in lazySerializers are indexed by element position; index 1 is wrapped as
        // nullable to match the dependencies element that may be null.
        return new w34[]{MetaSerializer.INSTANCE, SerializerUtils.nullable((w34) lazyArr[1].getValue()), (w34) lazyArr[2].getValue()};
    }

    @Override
    public Object deserialize(FieldValue decoder) {
        ie7 serialDescriptor = descriptor;
        FieldReader reader = decoder.beginDecoding(serialDescriptor);
        Lazy[] lazyArr = ThemeExtension.lazySerializers;
        boolean decoding = true;
        int seen = 0;
        ExtensionMeta meta = null;
        List dependencies = null;
        List themes = null;
        while (decoding) {
            // getSize yields the next element index to read here; -1 ends the loop.
            int index = reader.getSize(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                meta = (ExtensionMeta) reader.readGroup(serialDescriptor, 0, MetaSerializer.INSTANCE, meta);
                // Bits 1, 2 and 4 mark meta, dependencies and themes; for example, input holding
                // only meta and themes gives seen = 5.
                seen |= 1;
            } else if (index == 1) {
                dependencies = (List) reader.readMessage(serialDescriptor, 1, (w34) lazyArr[1].getValue(), dependencies);
                seen |= 2;
            } else {
                if (index != 2) {
                    // An index outside 0 to 2 is reported to SerializationErrors, and decoding
                    // stops by returning null instead of an object.
                    SerializationErrors.unknownIndex(index);
                    return null;
                }
                themes = (List) reader.readGroup(serialDescriptor, 2, (w34) lazyArr[2].getValue(), themes);
                seen |= 4;
            }
        }
        reader.reset(serialDescriptor);
        return new ThemeExtension(seen, meta, dependencies, themes);
    }

    @Override
    public ie7 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object obj) {
        ThemeExtension value = (ThemeExtension) obj;
        ie7 serialDescriptor = descriptor;
        StructureEncoder output = encoder.beginEncoding(serialDescriptor);
        Lazy[] lazyArr = ThemeExtension.lazySerializers;
        output.encodeElement(serialDescriptor, 0, MetaSerializer.INSTANCE, value.meta);
        // A null dependencies value is omitted unless the encoder asks for defaults, so the key
        // appears only when it has a value or defaults are forced.
        if (output.shouldEncodeDefault(serialDescriptor) || value.dependencies != null) {
            output.encodeNullableElement(serialDescriptor, 1, (w34) lazyArr[1].getValue(), value.dependencies);
        }
        output.encodeElement(serialDescriptor, 2, (w34) lazyArr[2].getValue(), value.themes);
        output.endEncoding(serialDescriptor);
    }
}
