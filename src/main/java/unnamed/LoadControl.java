/*
 * Declares the buffering policy a player queries: an allocator, the buffered duration, whether to
 * keep loading or begin playback, and lifecycle callbacks keyed by PlayerToken.
 */
package unnamed;

public interface LoadControl {
    BufferAllocator getAllocator();

    long getBufferedDurationUs();

    boolean isLoading();

    void onReleased(PlayerToken playerToken);

    void onStartedLoading(PlayerToken playerToken);

    void onStoppedLoading(PlayerToken playerToken);

    void selectTracks(PlaybackLoadState loadState, TrackGroupSet trackGroups, SelectedTrack[] selections);

    /**
     * Implementations that do not override this log a message and refuse preloading.
     */
    default boolean shouldContinuePreloading() {
        TimeUtils.logMessage("LoadControl", "shouldContinuePreloading needs to be implemented when playlist preloading is enabled");
        return false;
    }

    boolean shouldContinueLoading(PlaybackLoadState loadState);

    boolean shouldStartPlayback(PlaybackLoadState loadState);
}
