/*
 * Routes playback clock queries between a standalone clock and at most one renderer-supplied
 * clock. Enabling a renderer that has its own clock adopts it and seeds it with the standalone
 * clock's parameters, while a second, different renderer clock is rejected. Parameter writes go to
 * the renderer clock first, and the standalone clock then mirrors what that clock reports.
 * usingStandaloneClock picks which clock answers position and ended queries.
 */
package unnamed;

import android.content.Context;

public final class MediaClockRouter implements MediaClock {
    public final Object standaloneClock;
    public final Object owner;
    public Object rendererClock;
    public Object clockRenderer;
    public boolean usingStandaloneClock;
    public boolean started;

    public MediaClockRouter(Context context, ClockEventListener eventListener) {
        this.standaloneClock = context.getApplicationContext();
        this.owner = eventListener;
        this.rendererClock = HandlerFactory.DEFAULT;
    }

    public void onRendererEnabled(Renderer renderer) {
        try {
            MediaClock clock = renderer.getMediaClock();
            if (clock != null) {
                MediaClock current = (MediaClock) this.rendererClock;
                // Re-enabling the renderer whose clock is already held does nothing; a different
                // clock while one is held throws PlaybackException.
                if (clock != current) {
                    if (current != null) {
                        IllegalStateException e1 = new IllegalStateException("Multiple renderer media clocks enabled.");
                        throw new PlaybackException(2, e1, 1000);
                    }
                    this.rendererClock = clock;
                    this.clockRenderer = renderer;
                    PlaybackParameters parameters = (PlaybackParameters) ((StandaloneClock) this.standaloneClock).parameters;
                    ((RendererClock) clock).setPlaybackParameters(parameters);
                    return;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return this.rendererClock != null ? (PlaybackParameters)((MediaClock) this.rendererClock).getPlaybackParameters() : (PlaybackParameters)((StandaloneClock) this.standaloneClock).parameters;
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        if (this.rendererClock != null) {
            ((MediaClock) this.rendererClock).setPlaybackParameters(playbackParameters);
            // The renderer clock may adjust the request, so its reported value, not the argument,
            // is what the standalone clock receives.
            playbackParameters = ((MediaClock) this.rendererClock).getPlaybackParameters();
        }
        ((StandaloneClock) this.standaloneClock).setPlaybackParameters(playbackParameters);
    }

    @Override
    public long getPositionUs() {
        // With usingStandaloneClock false this reads rendererClock, which must then be set.
        return this.usingStandaloneClock ? ((StandaloneClock) this.standaloneClock).getPositionUs() : ((MediaClock) this.rendererClock).getPositionUs();
    }

    @Override
    public boolean isEnded() {
        if (this.usingStandaloneClock) {
            ((StandaloneClock) this.standaloneClock).getClass();
            // The standalone clock never reports ended.
            return false;
        }
        return ((MediaClock) this.rendererClock).isEnded();
    }

    public MediaClockRouter(RendererOwner owner, HandlerFactory handlerFactory) {
        this.owner = owner;
        this.standaloneClock = new StandaloneClock(handlerFactory);
        // Here rendererClock starts null, so parameter reads use the standalone clock until a
        // renderer clock is adopted.
        this.usingStandaloneClock = true;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
