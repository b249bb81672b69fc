/*
 * Holds one snapshot of scroll state: two non-null Points, top and bottom padding, and four
 * mutable fields for cancellation, completion, deceleration rate and whether the update came from
 * a scroll. Equality and hashing read all eight fields.
 */
package unnamed;

import android.graphics.Point;

public final class ScrollViewState {
    public final Point finalAnimatedPositionScroll;
    public final int scrollAwayPaddingBottom;
    public final Point lastStateUpdateScroll;
    /**
     * These four fields are non-final and can change after construction; because equals and
     * hashCode read them, an instance's hash code changes when they do.
     */
    public boolean isCanceled;
    public boolean isFinished;
    public float decelerationRate;
    public boolean isUpdatedByScroll;

    public final int scrollAwayPaddingTop;

    public ScrollViewState() {
        // Defaults are a (0, 0) Point, zero padding, a (-1, -1) last-update Point, not canceled,
        // finished, a deceleration rate of 0.985f and not updated by a scroll.
        this(new Point(), 0, 0, new Point(-1, -1), false, true, 0.985f, false);
    }

    public ScrollViewState(Point finalAnimatedPositionScroll, int scrollAwayPaddingTop,
                            int scrollAwayPaddingBottom, Point lastStateUpdateScroll,
                            boolean isCanceled, boolean isFinished, float decelerationRate,
                            boolean isUpdatedByScroll) {
        super();
        // Calling getClass throws NullPointerException for a null Point, so both Point fields are
        // non-null for the life of the instance.
        finalAnimatedPositionScroll.getClass();
        lastStateUpdateScroll.getClass();
        this.finalAnimatedPositionScroll = finalAnimatedPositionScroll;
        this.scrollAwayPaddingTop = scrollAwayPaddingTop;
        this.scrollAwayPaddingBottom = scrollAwayPaddingBottom;
        this.lastStateUpdateScroll = lastStateUpdateScroll;
        this.isCanceled = isCanceled;
        this.isFinished = isFinished;
        this.decelerationRate = decelerationRate;
        this.isUpdatedByScroll = isUpdatedByScroll;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ScrollViewState)) {
            return false;
        }

        ScrollViewState scrollViewState = (ScrollViewState) obj;
        if (!ObjectsUtil.areEqual(finalAnimatedPositionScroll, scrollViewState.finalAnimatedPositionScroll)) {
            return false;
        }

        if (scrollAwayPaddingTop != scrollViewState.scrollAwayPaddingTop) {
            return false;
        }

        if (scrollAwayPaddingBottom != scrollViewState.scrollAwayPaddingBottom) {
            return false;
        }

        if (!ObjectsUtil.areEqual(lastStateUpdateScroll, scrollViewState.lastStateUpdateScroll)) {
            return false;
        }

        if (isCanceled != scrollViewState.isCanceled) {
            return false;
        }

        if (isFinished != scrollViewState.isFinished) {
            return false;
        }

        // Float.compare makes two NaN rates equal and treats 0.0f and -0.0f as different.
        if (Float.compare(decelerationRate, scrollViewState.decelerationRate) != 0) {
            return false;
        }

        return isUpdatedByScroll == scrollViewState.isUpdatedByScroll;
    }


    @Override
    public int hashCode() {
        // The hash is built from the inside out: the final Point's hash times 31 is mixed with top
        // and then bottom padding, the last-update Point's hash is added and the sum multiplied by
        // 31, isCanceled and then isFinished are folded in, the rate is mixed, and
        // Boolean.hashCode of isUpdatedByScroll (1231 or 1237) is added last.
        return Boolean.hashCode(isUpdatedByScroll) + MathUtils.mixFloat(decelerationRate, HashUtil.combineHashBoolean(
                HashUtil.combineHashBoolean((lastStateUpdateScroll.hashCode() + MathUtils.mix(this.scrollAwayPaddingBottom,
                        MathUtils.mix(this.scrollAwayPaddingTop, finalAnimatedPositionScroll.hashCode() * 31, 31),
                        31)) * 31,
                31, this.isCanceled), 31, this.isFinished), 31);
    }


    @Override
    public String toString() {
        return "ReactScrollViewScrollState(finalAnimatedPositionScroll=" + this.finalAnimatedPositionScroll + ", scrollAwayPaddingTop=" + this.scrollAwayPaddingTop + ", scrollAwayPaddingBottom=" + this.scrollAwayPaddingBottom + ", lastStateUpdateScroll=" + this.lastStateUpdateScroll + ", isCanceled=" + this.isCanceled + ", isFinished=" + this.isFinished + ", decelerationRate=" + this.decelerationRate + ", isUpdatedByScroll=" + this.isUpdatedByScroll + ")";
    }
}
