/*
 * WebRTC video sink that only counts delivered frames. onFrame increments an atomic counter and
 * does nothing else with the frame.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public final class FrameCounterSink implements VideoSink {
    public final FrameCallback callback;
    public FrameRenderer renderer;
    /**
     * Atomic, so increments from the frame callback and reads from other code need no lock.
     */
    public final AtomicInteger frameCount = new AtomicInteger();
    public boolean mirrored = false;
    /**
     * Volatile, so a write on one thread becomes visible to others; onFrame never reads it.
     */
    public volatile boolean stopped = false;
    public final String trackId;

    public FrameCounterSink(FrameCallback callback, String trackId) {
        this.callback = callback;
        this.trackId = trackId;
    }

    @Override // org.webrtc.VideoSink
    public final void onFrame(VideoFrame videoFrame) {
        this.frameCount.addAndGet(1);
    }
}
