/*
 * Wraps a long monotonic reading as a comparable time mark. Static helpers compute elapsed time
 * and differences between readings with saturating arithmetic. A reading of Long.MAX_VALUE or
 * Long.MIN_VALUE counts as infinite and gives an infinite duration instead of wrapping.
 */
package unnamed;

public final class ValueTimeMark implements Comparable {
    public final long reading;

    public ValueTimeMark(long j) {
        this.reading = j;
    }

    /**
     * Gives the current reading minus j without overflowing. An infinite j gives the infinity of
     * the opposite sign.
     */
    public static final long elapsedFrom(long j) {
        long monotonicReading = MonotonicClock.read();
        // an infinite reading yields an infinite duration
        if ((1 | (j - 1)) == Long.MAX_VALUE) {
            return DurationUtil.unaryMinus(TimeMath.infinityOfSign(j));
        }
        return TimeMath.saturatingDiff(monotonicReading, j);
    }

    public static final long minusSafe(long j, long j2) {
        int state = MonotonicClock.state;
        // The test matches exactly Long.MAX_VALUE and Long.MIN_VALUE: MAX_VALUE - 1 with the low
        // bit set is MAX_VALUE, and MIN_VALUE - 1 wraps to MAX_VALUE.
        if ((1 | (j2 - 1)) == Long.MAX_VALUE) {
            // Two equal infinite readings give zero, where infinity minus infinity would have no
            // value.
            if (j == j2) {
                MultiKindHelper companion = DurationUtil.Companion;
                return 0L;
            }
            return DurationUtil.unaryMinus(TimeMath.infinityOfSign(j2));
        }
        // With j2 finite, an infinite j gives the infinity of j's own sign.
        if ((1 | (j - 1)) == Long.MAX_VALUE) {
            return TimeMath.infinityOfSign(j);
        }
        return TimeMath.saturatingDiff(j, j2);
    }

    @Override
    public int compareTo(Object obj) {
        ValueTimeMark other = (ValueTimeMark) obj;
        // Ordering comes from the sign of the safe difference, so infinite marks sort past all
        // finite ones without overflow.
        return DurationUtil.compare(minusSafe(this.reading, other.reading), 0L);
    }

    public final ValueTimeMark plus(long j) {
        int state = MonotonicClock.state;
        // The addition saturates, so moving a mark beyond the long range does not wrap around.
        return new ValueTimeMark(TimeMath.saturatingAdd(this.reading, j));
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashCode depend only on the reading, so marks with equal readings are
        // interchangeable as map keys.
        if (obj instanceof ValueTimeMark) {
            long otherReading = ((ValueTimeMark) obj).reading;
            if (this.reading == otherReading) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.reading);
    }

    public String toString() {
        return "ValueTimeMark(reading=" + this.reading + ')';
    }
}
