/*
 * Timeline decorator that shifts a source timeline later by a fixed offset. Durations gain the
 * offset. Lookups at times before the offset return one of the caller's fallback arguments, while
 * later times are passed to the source minus the offset. Equality and hash use both source and
 * offset.
 */
package unnamed;

public final class OffsetTimeline implements pz8 {
    public final pz8 source;
    public final long offset;

    public OffsetTimeline(pz8 source, long offset) {
        this.source = source;
        this.offset = offset;
    }

    @Override
    public final boolean isExhausted() {
        return this.source.isExhausted();
    }

    @Override
    public final long durationFor(qk handle, qk period, qk count) {
        return this.source.durationFor(handle, period, count) + this.offset;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof OffsetTimeline)) {
            return false;
        } else {
            OffsetTimeline other = (OffsetTimeline) o;
            return other.offset == this.offset && ObjectsUtil.equal(other.source, this.source);
        }
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode() * 31 + Long.hashCode(this.offset);
    }

    @Override
    public final qk startAt(long internalTime, qk handle, qk period, qk count) {
        // With offset 100, time 250 asks the source at 150, while time 40 returns count unchanged.
        return internalTime < this.offset ? count : this.source.startAt(internalTime - this.offset, handle, period, count);
    }

    @Override
    public final qk endAt(long internalTime, qk handle, qk period, qk count) {
        // Before the offset, handle is returned as the fallback rather than count.
        return internalTime < this.offset ? handle : this.source.endAt(internalTime - this.offset, handle, period, count);
    }
}
