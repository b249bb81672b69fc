/*
 * Immutable snapshot of a screen's state: layer, mode, optional variant, text list, three flags
 * and a chip epoch. The short constructor fills defaults chosen by bitmask. copy builds a modified
 * snapshot in which set mask bits keep current values. equals and hashCode cover all eight fields,
 * and toString prints them under the label WriterUi.
 */
package unnamed;

import java.util.List;

public final class ScreenState {
    public final String mode;
    public final Item variant;
    public final List texts;
    public final ScreenPhase layer;
    public final boolean thinking;
    public final boolean selectable;
    public final boolean catalogOpen;
    public final int chipEpoch;

    /**
     * layer, mode and texts must be non-null; getClass throws NullPointerException on null.
     * variant may be null.
     */
    public ScreenState(ScreenPhase layer, String mode, Item variant, List texts, boolean thinking, boolean selectable, boolean catalogOpen, int chipEpoch) {
        layer.getClass();
        mode.getClass();
        texts.getClass();
        this.layer = layer;
        this.mode = mode;
        this.variant = variant;
        this.texts = texts;
        this.thinking = thinking;
        this.selectable = selectable;
        this.catalogOpen = catalogOpen;
        this.chipEpoch = chipEpoch;
    }

    public ScreenState(ScreenPhase layer, String mode, Item variant, int defaults) {
        // Defaults bit 1 picks TOOLS, bit 2 an empty mode and bit 4 a null variant. thinking is
        // true unless bit 0x10 is set. texts is always empty, selectable true, catalogOpen false
        // and chipEpoch 0. For example, defaults 0x17 gives TOOLS, "", null and thinking false.
        this((defaults & 1) != 0 ? ScreenPhase.TOOLS : layer, (defaults & 2) != 0 ? "" : mode, (defaults & 4) != 0 ? null : variant, EmptyIterable.INSTANCE, (defaults & 0x10) == 0, true, false, 0);
    }

    // Bits set in mask keep the current value
    public static ScreenState copy(ScreenState state, Item variant, List texts, boolean thinking, boolean selectable, boolean catalogOpen, int chipEpoch, int mask) {
        // layer has no parameter, so a clear bit 1 forces RESULTS. For example, mask 0xFE gives
        // RESULTS and keeps every other field.
        ScreenPhase newLayer = (mask & 1) != 0 ? state.layer : ScreenPhase.RESULTS;
        // mode is always kept; bit 2 is ignored.
        String newMode = state.mode;
        Item newVariant = (mask & 4) != 0 ? state.variant : variant;
        List newTexts = (mask & 8) != 0 ? state.texts : texts;
        boolean newThinking = (mask & 0x10) != 0 ? state.thinking : thinking;
        boolean newSelectable = (mask & 0x20) != 0 ? state.selectable : selectable;
        boolean newCatalogOpen = (mask & 0x40) != 0 ? state.catalogOpen : catalogOpen;
        int newChipEpoch = (mask & 0x80) != 0 ? state.chipEpoch : chipEpoch;
        state.getClass();
        newLayer.getClass();
        newMode.getClass();
        newTexts.getClass();
        return new ScreenState(newLayer, newMode, newVariant, newTexts, newThinking, newSelectable, newCatalogOpen, newChipEpoch);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ScreenState)) {
            return false;
        }
        if(this.layer != ((ScreenState)other).layer) {
            return false;
        }
        if(!CoreUtils.areEqual(this.mode, ((ScreenState)other).mode)) {
            return false;
        }
        if(!CoreUtils.areEqual(this.variant, ((ScreenState)other).variant)) {
            return false;
        }
        if(!CoreUtils.areEqual(this.texts, ((ScreenState)other).texts)) {
            return false;
        }
        if(this.thinking != ((ScreenState)other).thinking) {
            return false;
        }
        if(this.selectable != ((ScreenState)other).selectable) {
            return false;
        }
        if(this.catalogOpen != ((ScreenState)other).catalogOpen) {
            return false;
        }
        return this.chipEpoch == ((ScreenState)other).chipEpoch;
    }

    @Override
    public final int hashCode() {
        // The hash folds in layer, mode, variant (0 when null), texts and the three flags with
        // multiplier 31, then adds the epoch's hash.
        int result = HashUtil.combineHashString(this.layer.hashCode() * 0x1F, 0x1F, this.mode);
        Item variant = this.variant;
        int withVariant = (result + (variant == null ? 0 : variant.hashCode())) * 0x1F;
        int withFlags = HashUtil.combineHashBoolean(HashUtil.combineHashBoolean(HashUtil.combineHashBoolean(HashUtil.combineHashList(this.texts, withVariant, 0x1F), 0x1F, this.thinking), 0x1F, this.selectable), 0x1F, this.catalogOpen);
        return Integer.hashCode(this.chipEpoch) + withFlags;
    }

    @Override
    public final String toString() {
        return "WriterUi(layer=" + this.layer + ", mode=" + this.mode + ", variant=" + this.variant + ", texts=" + this.texts + ", thinking=" + this.thinking + ", selectable=" + this.selectable + ", catalogOpen=" + this.catalogOpen + ", chipEpoch=" + this.chipEpoch + ")";
    }
}
