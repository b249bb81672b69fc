/*
 * Wraps a MediaTrackSelection and forwards nearly every call to it, while reporting its own
 * TrackGroupInfo in place of the delegate's. Indexes from the delegate are resolved against this
 * wrapper's group. getFormat and getSelectedFormat read trackGroup.formats at the delegate's
 * track-group index. indexOf(TrackFormat) first finds the format in trackGroup, then asks the
 * delegate. Two wrappers are equal when both their delegates and their track groups are equal, and
 * hashCode combines the same two values.
 */
package unnamed;

import java.util.List;

public final class ForwardingTrackSelection implements MediaTrackSelection {
    public final MediaTrackSelection delegate;
    /**
     * Track-group indexes reported by the delegate must fall within this group's formats array, or
     * the format getters throw.
     */
    public final TrackGroupInfo trackGroup;

    public ForwardingTrackSelection(final MediaTrackSelection delegate, final TrackGroupInfo trackGroup) {
        this.delegate = delegate;
        this.trackGroup = trackGroup;
    }

    @Override
    public final long getLatestBitrateEstimate() {
        return this.delegate.getLatestBitrateEstimate();
    }

    @Override
    public final boolean excludeTrack(final int n, final long n2) {
        return this.delegate.excludeTrack(n, n2);
    }

    @Override
    public final int getSelectionReason() {
        return this.delegate.getSelectionReason();
    }

    @Override
    public final boolean shouldCancelChunkLoad(final long n, final LoadingChunk chunk, final List list) {
        return this.delegate.shouldCancelChunkLoad(n, chunk, list);
    }

    @Override
    public final void disable() {
        this.delegate.disable();
    }

    @Override
    public final TrackFormat getFormat(final int n) {
        // Maps selection index n to a track-group index through the delegate, then reads the
        // format there. E.g. n 1 mapping to group index 3 returns formats[3].
        return this.trackGroup.formats[this.delegate.getIndexInTrackGroup(n)];
    }

    @Override
    public final void enable() {
        this.delegate.enable();
    }

    @Override
    public final boolean equals(final Object o) {
        // The same instance or a wrapper with an equal delegate passes isSameDelegate; equality
        // then also needs equal track groups.
        if (this.isSameDelegate(o)) {
            if (!(o instanceof ForwardingTrackSelection)) {
                return false;
            }
            final ForwardingTrackSelection forwardingTrackSelection = (ForwardingTrackSelection)o;
            if (this.trackGroup.equals(forwardingTrackSelection.trackGroup)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getIndexInTrackGroup(final int n) {
        return this.delegate.getIndexInTrackGroup(n);
    }

    @Override
    public final boolean isTrackExcluded(final int n, final long n2) {
        return this.delegate.isTrackExcluded(n, n2);
    }

    @Override
    public final void onPlaybackSpeed(final float n) {
        this.delegate.onPlaybackSpeed(n);
    }

    @Override
    public final int hashCode() {
        // Uses the trackGroup hash plus 31 times the delegate hash, matching the two fields equals
        // compares.
        return this.trackGroup.hashCode() + this.delegate.hashCode() * 31;
    }

    @Override
    public final Object getSelectionData() {
        return this.delegate.getSelectionData();
    }

    @Override
    public final void onDiscontinuity() {
        this.delegate.onDiscontinuity();
    }

    @Override
    public final int indexOf(final int n) {
        return this.delegate.indexOf(n);
    }

    @Override
    public final void updateSelectedTrack(final long n, final long n2, final long n3, final List list, final MediaChunkCursor[] array) {
        this.delegate.updateSelectedTrack(n, n2, n3, list, array);
    }

    @Override
    public final int length() {
        return this.delegate.length();
    }

    @Override
    public final TrackGroupInfo getTrackGroup() {
        return this.trackGroup;
    }

    @Override
    public final int indexOf(final TrackFormat format) {
        // The group index found by trackGroup.indexOf is passed to the delegate, which maps it to
        // a position in the selection.
        return this.delegate.indexOf(this.trackGroup.indexOf(format));
    }

    @Override
    public final void onPlayWhenReadyChanged(final boolean b) {
        this.delegate.onPlayWhenReadyChanged(b);
    }

    @Override
    public final int evaluateQueueSize(final long n, final List list) {
        return this.delegate.evaluateQueueSize(n, list);
    }

    @Override
    public final int getSelectedIndexInTrackGroup() {
        return this.delegate.getSelectedIndexInTrackGroup();
    }

    @Override
    public final TrackFormat getSelectedFormat() {
        return this.trackGroup.formats[this.delegate.getSelectedIndexInTrackGroup()];
    }

    @Override
    public final int getSelectedIndex() {
        return this.delegate.getSelectedIndex();
    }

    @Override
    public final void onRebuffer() {
        this.delegate.onRebuffer();
    }

    public final boolean isSameDelegate(final Object o) {
        // Accepts the same instance, or another wrapper whose delegate equals this one's; the
        // track group is not compared here.
        return this == o || o instanceof ForwardingTrackSelection && this.delegate.equals(((ForwardingTrackSelection)o).delegate);
    }
}
