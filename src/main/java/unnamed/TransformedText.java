/*
 * Immutable pair of a text source and its offset mapping, with value equality over both fields and
 * a matching hash.
 */
package unnamed;

public final class TransformedText {
    public final TextSource text;
    public final OffsetMapping offsetMapping;

    public TransformedText(TextSource text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TransformedText) {
                TransformedText other = (TransformedText) o;
                TextSource otherText = other.text;
                // Text is compared through ObjectsUtil.areEqual and the mapping through its own
                // equals; both must match.
                if (ObjectsUtil.areEqual(this.text, otherText) && offsetMapping.equals(other.offsetMapping)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // text.hashCode() * 31 plus offsetMapping.hashCode(), built from the same two fields that
        // equals compares.
        int result = text.hashCode() * 31;
        return offsetMapping.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "TransformedText(text=" + text + ", offsetMapping=" + offsetMapping + ")";
    }
}
