/*
 * Immutable pair of an int index and a long offset, both fixed at construction.
 */
package unnamed;

public final class IndexOffsetPair {
    public final long offset;
    public final int index;

    public IndexOffsetPair(int index, long offset) {
        this.index = index;
        this.offset = offset;
    }
}
