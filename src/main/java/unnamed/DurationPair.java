/*
 * Immutable start and end pair; UNSET uses the same value, Long.MIN_VALUE + 1, for both.
 */
package unnamed;

public final class DurationPair {
    public static final DurationPair UNSET = new DurationPair(-9223372036854775807L, -9223372036854775807L);
    public final long end;
    public final long start;

    public DurationPair(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
