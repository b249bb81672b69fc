/*
 * Serializer for PopupMappingComponent with four elements in fixed index order: id 0, label 1,
 * authors 2 and mappingFile 3. The static block builds one shared instance and the element
 * descriptor, which serialize, deserialize and getDescriptor all use. The serializer for authors
 * comes lazily from PopupMappingComponent.e at index 2.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class PopupMappingComponentSerializer implements GeneratedSerializer {
    public static final PopupMappingComponentSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PopupMappingComponentSerializer obj = new PopupMappingComponentSerializer();
        INSTANCE = obj;
        // The 4 matches the four j calls below, and the boolean is true only for label and
        // mappingFile.
        PluginDescriptor pluginDesc = new PluginDescriptor("dev.example.florisboard.ime.popup.PopupMappingComponent", obj, 4);
        pluginDesc.j("id", false);
        pluginDesc.j("label", true);
        pluginDesc.j("authors", false);
        pluginDesc.j("mappingFile", true);
        descriptor = pluginDesc;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PopupMappingComponent component = (PopupMappingComponent)value;
        component.getClass();
        SerialDescriptor desc = PopupMappingComponentSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.b(desc);
        Lazy[] serializers = PopupMappingComponent.e;
        // id and authors are written every time. label is written only when d(desc) is true or
        // ObjectsUtil.g(label, id) is false. mappingFile is written only when d(desc) is true or
        // it is non-null.
        compositeEncoder.o(desc, 0, component.a);
        if(compositeEncoder.d(desc) || !ObjectsUtil.g(component.b, component.a)) {
            compositeEncoder.o(desc, 1, component.b);
        }
        compositeEncoder.j(desc, 2, (Serializer) serializers[2].getValue(), component.c);
        if(compositeEncoder.d(desc) || component.d != null) {
            compositeEncoder.p(desc, 3, StringSerializer.a, component.d);
        }
        compositeEncoder.a(desc);
    }

    @Override
    public Object deserialize(FieldValue decoder) {
        boolean decoding = true;
        int seen = 0;
        SerialDescriptor desc = PopupMappingComponentSerializer.descriptor;
        FieldReader compositeDecoder = decoder.b(desc);
        Lazy[] serializers = PopupMappingComponent.e;
        String label = null;
        String mappingFile = null;
        List authors = null;
        String id = null;
        // Reads element indices from getSize until it returns -1, in any order. Each index sets
        // one bit in seen: id 1, label 2, authors 4, mappingFile 8. Input holding only id and
        // authors yields seen 5, which the constructor receives along with the values.
        while(decoding) {
            int elem = compositeDecoder.getSize(desc);
            switch(elem) {
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    id = compositeDecoder.i(desc, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    label = compositeDecoder.i(desc, 1);
                    seen |= 2;
                    break;
                }
                case 2: {
                    // The previous authors value is passed back in, so a repeated index sees what
                    // was decoded before.
                    authors = (List) compositeDecoder.x(desc, 2, (Serializer) serializers[2].getValue(), authors);
                    seen |= 4;
                    break;
                }
                case 3: {
                    mappingFile = (String) compositeDecoder.n(desc, 3, StringSerializer.a, mappingFile);
                    seen |= 8;
                    break;
                }
                default: {
                    // Any other index calls DecodingErrors.c and returns null without reaching
                    // reset.
                    DecodingErrors.c(elem);
                    return null;
                }
            }
        }
        // reset(desc) runs only after the -1 index ends the loop.
        compositeDecoder.reset(desc);
        return new PopupMappingComponent(seen, id, label, authors, mappingFile);
    }

    @Override
    public Serializer[] childSerializers() {
        Lazy[] lazies = PopupMappingComponent.e;
        // Entries follow element index order; the mappingFile entry is StringSerializer.a passed
        // through ColorFactory.v, matching the separate n call used to decode it.
        return new Serializer[]{StringSerializer.a, StringSerializer.a, (Serializer) lazies[2].getValue(), ColorFactory.v(StringSerializer.a)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return PopupMappingComponentSerializer.descriptor;
    }
}
