package unnamed;

import java.util.List;

/**
 * Holds three emoji lists. Equality and hashing follow the list contents.
 */
public final class EmojiMappingForView {
    public final List pinned;
    public final List recent;
    public final List simple;

    public EmojiMappingForView(List pinned, List recent, List simple) {
        this.pinned = pinned;
        this.recent = recent;
        this.simple = simple;
    }

    /**
     * All three lists must be non-null, because equals and hashCode dereference them.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof EmojiMappingForView) {
                EmojiMappingForView other = (EmojiMappingForView) o;
                if (pinned.equals(other.pinned) && recent.equals(other.recent) && simple.equals(other.simple)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Uses the same three lists as equals, so equal mappings hash alike.
     */
    @Override
    public final int hashCode() {
        int result = pinned.hashCode() * 31;
        int combined = HashCodes.combine(recent, result, 31);
        return simple.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "EmojiMappingForView(pinned=" + pinned + ", recent=" + recent + ", simple=" + simple + ")";
    }
}
