/*
 * Immutable lookup key pairing a string with a map of extras, compared by value so that equal keys
 * land in the same hash bucket.
 */
package unnamed;

import java.util.Map;

public final class CacheKey {
    public final String key;
    public final Map extras;

    public CacheKey(final String key, final Map extras) {
        this.key = key;
        // Extras pass through CoroutineUtils.toMap before being stored, so equality, hashing and
        // toString all use the map that toMap returns.
        this.extras = CoroutineUtils.toMap(extras);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof CacheKey) {
            final CacheKey cacheKey = (CacheKey)o;
            if (ObjectsUtil.areEqual(this.key, cacheKey.key) && ObjectsUtil.areEqual(this.extras, cacheKey.extras)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.key.hashCode();
        final int hashCode2 = this.extras.hashCode();
        // Uses the usual 31-multiplier combination: a key hash of 2 and an extras hash of 5 give 5
        // + 2 * 31 = 67, consistent with equals comparing both fields.
        return hashCode2 + hashCode * 31;
    }

    @Override
    public final String toString() {
        final String key = this.key;
        final Map extras = this.extras;
        final StringBuilder sb = new StringBuilder("Key(key=");
        sb.append(key);
        sb.append(", extras=");
        sb.append(extras);
        sb.append(")");
        return sb.toString();
    }
}
