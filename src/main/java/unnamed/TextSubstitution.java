/*
 * Holds an original string and its substitute, plus a shown-substitute flag and an optional layout
 * cache. Equality and hashing cover all four fields, while toString prints only the cache and the
 * flag.
 */
package unnamed;

public final class TextSubstitution {
    public final String original;
    /**
     * Starts null and is mutable, yet equals and hashCode include it; changing it while the object
     * sits in a hash-based collection breaks lookups.
     */
    public TextLayoutCache layoutCache;
    public String substitution;
    public boolean isShowingSubstitution;

    public TextSubstitution(String original, String substitution) {
        this.original = original;
        this.substitution = substitution;
        this.isShowingSubstitution = false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution textSubstitution = (TextSubstitution) other;
        return ObjectsUtil.areEqual(this.original, textSubstitution.original) && ObjectsUtil.areEqual(this.substitution, textSubstitution.substitution) && this.isShowingSubstitution == textSubstitution.isShowingSubstitution && ObjectsUtil.areEqual(this.layoutCache, textSubstitution.layoutCache);
    }

    @Override
    public int hashCode() {
        // Folds original, substitution and the flag together with multiplier 31, then adds the
        // cache's hash, or 0 when there is no cache; a null original makes this throw
        // NullPointerException.
        int result = HashUtil.mixBoolean(HashUtil.mixString(this.original.hashCode() * 31, 31, this.substitution), 31, this.isShowingSubstitution);
        TextLayoutCache cache = this.layoutCache;
        return result + (cache == null ? 0 : cache.hashCode());
    }

    @Override
    public String toString() {
        return "TextSubstitution(layoutCache=" + this.layoutCache + ", isShowingSubstitution=" + this.isShowingSubstitution + ")";
    }
}
