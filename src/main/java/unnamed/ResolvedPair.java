/*
 * Immutable pairing of an ec5 key with an lw3 value.
 */
package unnamed;

public final class ResolvedPair {
    public final ec5 key;
    public final lw3 value;

    public ResolvedPair(ec5 k, lw3 v) {
        this.key = k;
        this.value = v;
    }
}
