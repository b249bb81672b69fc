/*
 * Serializable model of a group of key slots, with an id and a label. The static block creates the
 * companion, a lazy serializer used for the slots list only, and FALLBACK_SYMBOLS, a group of six
 * currency-sign slots built through the one-argument constructor. The four-argument constructor is
 * the deserialization path, and it requires all three fields to be present.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

@SerializableModel
public final class SymbolGroup {

    public static final SymbolGroupCompanion Companion;
    public static final SymbolGroup FALLBACK_SYMBOLS;
    public static final Lazy[] childSerializers;
    public final String id;
    public final String label;
    public final List slots;

    static {
        SymbolGroupCompanion companion = new SymbolGroupCompanion();
        Companion = companion;
        SerializerSupplier slotsSerializer = new SerializerSupplier(3);
        // Index 2 lines up with slots. id and label are strings, so their entries stay null.
        childSerializers = new Lazy[]{null, null, LazyFactory.lazy(LazyMode.PUBLICATION, slotsSerializer)};
        FALLBACK_SYMBOLS = new SymbolGroup(ListFactory.asList(new KeySlot[]{new KeySlot(null, 36, "$", 25), new KeySlot(null, 162, "¢", 25), new KeySlot(null, 8364, "€", 25), new KeySlot(null, 163, "£", 25), new KeySlot(null, 165, "¥", 25), new KeySlot(null, 8369, "₱", 25)}));
    }

    public SymbolGroup(int i, String id, String label, List slots) {
        // Bits 0, 1 and 2 of i mark id, label and slots as present, and all three are required.
        // For i = 3 the slots bit is missing: 3 & 7 is 3, not 7, so throwMissingFields reports the
        // gap.
        if (7 != (i & 7)) {
            XmlPrefsKt.throwMissingFields(i, 7, SymbolGroupSerializer.INSTANCE.descriptor());
            throw null;
        }
        this.id = id;
        this.label = label;
        this.slots = slots;
    }

    /**
     * Builds a group with the fixed id "fallback" and label "Fallback"; only the slots vary.
     */
    public SymbolGroup(List slots) {
        this.id = "fallback";
        this.label = "Fallback";
        this.slots = slots;
    }

    @Override
    public final String toString() {
        return RenderUtils.INSTANCE.classOf(SymbolGroup.class).simpleName() + " { id=" + this.id + ", label=\"" + this.label + "\", slots=" + this.slots + " }";
    }
}
