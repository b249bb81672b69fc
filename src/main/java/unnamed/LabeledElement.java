/*
 * Immutable value type that pairs a response with an optional label, an optional icon and two
 * indexes, with field-by-field equality, a matching hash and a readable string form.
 */
package unnamed;

public final class LabeledElement {
    public final Response2 data;
    public final String label;
    public final RenderParams icon;
    public final int orderedIndex;
    public final int adjustedIndex;

    public LabeledElement(Response2 data, String label, RenderParams icon, int orderedIndex, int adjustedIndex) {
        this.data = data;
        this.label = label;
        this.icon = icon;
        this.orderedIndex = orderedIndex;
        this.adjustedIndex = adjustedIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabeledElement)) {
            return false;
        }
        LabeledElement labeledElement = (LabeledElement) obj;
        // data is compared with its own equals, so a null data throws; label and icon are compared
        // through fs3.g, and the two indexes must match exactly.
        return this.data.equals(labeledElement.data) && fs3.g(this.label, labeledElement.label) && fs3.g(this.icon, labeledElement.icon) && this.orderedIndex == labeledElement.orderedIndex && this.adjustedIndex == labeledElement.adjustedIndex;
    }

    /**
     * Folds the fields in order with multiplier 31; a null label or icon adds 0, but a null data
     * throws because its hashCode is called directly.
     */
    public final int hashCode() {
        int hashCode2 = this.data.hashCode();
        String str = this.label;
        int i = 0;
        int hashCode3 = ((hashCode2 * 31) + (str == null ? 0 : str.hashCode())) * 31;
        RenderParams icon = this.icon;
        if (icon != null) {
            i = icon.hashCode();
        }
        // orderedIndex is mixed in through ComposerUtil.hashInt with the running total and 31, and
        // the hash of adjustedIndex is added last.
        return Integer.hashCode(this.adjustedIndex) + ComposerUtil.hashInt(this.orderedIndex, (hashCode3 + i) * 31, 31);
    }

    /**
     * Produces Element(data=..., label=..., icon=..., orderedIndex=..., adjustedIndex=...);
     * appendEnd receives the last index and the closing parenthesis.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Element(data=");
        sb.append(this.data);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", orderedIndex=");
        sb.append(this.orderedIndex);
        sb.append(", adjustedIndex=");
        return LogUtilKt.appendEnd(sb, this.adjustedIndex, ")");
    }
}
