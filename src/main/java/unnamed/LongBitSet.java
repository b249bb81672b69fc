/*
 * Tracks with one bit each which of a descriptor's elements are marked: the first 64 in lowMarks
 * and the rest in highMarks.
 */
package unnamed;

public final class LongBitSet {
    public static final long[] EMPTY_MARKS = new long[0];
    public final SerialDescriptor descriptor;
    public final DescriptorParent parent;
    public long lowMarks;
    public final long[] highMarks;

    public LongBitSet(SerialDescriptor serialDescriptor, DescriptorParent descriptorParent) {
        serialDescriptor.getClass();
        this.descriptor = serialDescriptor;
        this.parent = descriptorParent;
        int elementsCount = serialDescriptor.getElementsCount();
        // Bits past the element count are preset so they never count as unmarked.
        if (elementsCount <= 64) {
            // Java masks shift counts to six bits, so -1L << 64 would stay -1. With three
            // elements, -1L << 3 leaves bits 0 to 2 clear.
            this.lowMarks = elementsCount != 64 ? -1L << elementsCount : 0L;
            this.highMarks = EMPTY_MARKS;
            return;
        }
        this.lowMarks = 0L;
        // With 70 elements this allocates one extra word, and -1L << 70 shifts by 6, leaving bits
        // clear for elements 64 to 69.
        long[] marks = new long[(elementsCount - 1) >>> 6];
        if ((elementsCount & 63) != 0) {
            int length = marks.length - 1;
            marks[length] = (-1L << elementsCount) | marks[length];
        }
        this.highMarks = marks;
    }
}
