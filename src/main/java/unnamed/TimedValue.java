/*
 * Immutable timestamp, scale and deadline copied from a TimeRangeBuilder, with equality over all
 * three fields.
 */
package unnamed;

import java.util.Objects;

public final class TimedValue {
    public final long timestamp;
    public final float scale;
    public final long deadline;

    public TimedValue(TimeRangeBuilder builder) {
        this.timestamp = builder.timestamp;
        this.scale = builder.scale;
        this.deadline = builder.deadline;
    }

    /**
     * Returns false if either the deadline or the time equals -9223372036854775807. Otherwise it
     * returns true when the deadline is at or after time; for example, deadline 100 gives true at
     * time 50 and false at 150.
     */
    public final boolean isExpiredAt(long time) {
        long deadline = this.deadline;
        return deadline != -9223372036854775807L && time != -9223372036854775807L && deadline >= time;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TimedValue)) {
            return false;
        } else {
            TimedValue value = (TimedValue) other;
            return this.timestamp == value.timestamp && this.scale == value.scale && this.deadline == value.deadline;
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.timestamp, this.scale, this.deadline);
    }

}
