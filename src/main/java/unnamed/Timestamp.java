/*
 * Holds a seconds-plus-nanoseconds time value that can be read from an 8-byte record and turned
 * into a Moment. read fills the buffer, rewinds it and parses nanos, then seconds. toInstant folds
 * the nanoseconds into the seconds with floor semantics and clamps the sum to Moment's limits.
 */
package unnamed;

public final class Timestamp implements TimeValue {
    public final int nanos;
    public final long seconds;

    public Timestamp(int n, long timestamp, boolean unchecked) {
        this.nanos = n;
        this.seconds = timestamp;
    }

    public Timestamp(long timestamp, int n) {
        this.seconds = timestamp;
        this.nanos = n;
    }

    public Timestamp(final int n, final long timestamp) {
        // Only this constructor requires non-negative seconds; a negative value fails the check.
        PreconditionUtil.checkArgument(timestamp >= 0L);
        this.nanos = n;
        this.seconds = timestamp;
    }

    public static Timestamp read(ByteSource src, Buffer buffer) {
        // An 8-byte header: an int, then a 4-byte size that readLong returns as a long.
        src.readFully(buffer.data, 0, 8);
        // Rewinds to the start so the reads parse the bytes just copied, not whatever came before.
        buffer.setPosition(0);
        int nanos = buffer.readInt();
        long seconds = buffer.readLong();
        // Uses the constructor without the check, so negative seconds from the source are
        // accepted.
        return new Timestamp(nanos, seconds, false);
    }

    public boolean isSimpleKind() {
        int nanos = this.nanos;
        // True only for nanos 0 or 1.
        return nanos == 0 || nanos == 1;
    }

    /**
     * Clamps the value to [Moment.MIN, Moment.MAX]; throws if the seconds lie outside that range.
     */
    @Override
    public Moment toInstant() {
        Moment min = Moment.MIN;
        long minSeconds = min.epochSeconds;
        long seconds = this.seconds;
        if (seconds >= minSeconds) {
            Moment max = Moment.MAX;
            if (seconds <= max.epochSeconds) {
                long nanos = this.nanos;
                // floor division of the nanoseconds into whole seconds
                long carry = nanos / 1000000000L;
                // The constant is positive, so the XOR test is true only for negative nanos.
                // Subtracting one when nanos is negative and not a whole multiple turns truncation
                // into floor: nanos -1 gives a carry of 0, then -1.
                if ((nanos ^ 0x3b9aca00L) < 0L && carry * 1000000000L != nanos) {
                    carry += -1L;
                }
                long total = seconds + carry;
                // Detects long overflow of seconds + carry, seen as a sign change from same-sign
                // operands. It answers max for positive seconds and falls through to min
                // otherwise.
                if ((seconds ^ total) < 0L && (carry ^ seconds) >= 0L) {
                    if (seconds > 0L) {
                        return max;
                    }
                } else if (total >= -31557014167219200L) {
                    // Sums above the upper bound clamp to max, and sums below the lower bound fall
                    // through to min.
                    if (total > 31556889864403199L) {
                        return max;
                    }
                    // The branch-free term adds 1000000000 only when the remainder is negative;
                    // for example, nanos -1 yields seconds minus one and 999999999 nanoseconds.
                    long remainder = nanos % 1000000000L;
                    return new Moment(total, (int) (remainder + (((remainder ^ 0x3b9aca00L) & (-remainder | remainder)) >> 63 & 0x3b9aca00L)));
                }
                return min;
            }
        }
        throw new InstantRangeException("The parsed date is outside the range representable by Instant (Unix epoch second " + seconds + ")");
    }
}
