/*
 * Holds a mutable pair of start and end times.
 */
package unnamed;

public final class TimestampPair {
    public long endTime;
    public long startTime;

    public TimestampPair() {
        // Both fields start at Long.MIN_VALUE + 1.
        this.startTime = -9223372036854775807L;
        this.endTime = -9223372036854775807L;
    }

    /**
     * The int argument is ignored.
     */
    public TimestampPair(long startTime, int i, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public TimestampPair(long start, long end) {
        this.startTime = start;
        this.endTime = end;
    }

    /**
     * Leaves both times at zero and ignores the argument.
     */
    public TimestampPair(int i) {
    }
}
