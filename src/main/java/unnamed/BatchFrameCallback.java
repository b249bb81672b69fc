/*
 * Frame callback that, on each frame while not paused, reposts the owner's frame callback to the
 * timers-and-events queue. It then notifies every batch-dispatch listener of the owner inside a
 * trace section.
 */
package unnamed;

import android.os.Trace;
import android.view.Choreographer;

import com.facebook.react.bridge.UiThreadUtil;

import java.util.Iterator;

public final class BatchFrameCallback implements Choreographer.FrameCallback {
    /**
     * Volatile, so a cleared flag written on the UI thread is seen by other threads.
     */
    public volatile boolean scheduled;
    public boolean paused;
    public final BatchEventDispatcher owner;

    public BatchFrameCallback(BatchEventDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        UiThreadUtil.assertOnUiThread();
        // A paused frame clears scheduled and skips the repost, but it still notifies the
        // listeners below.
        if (this.paused) {
            this.scheduled = false;
        } else {
            ReactFrameScheduler f = ReactFrameScheduler.instance;
            if (f == null) {
                CoroutineStateError.report("ReactChoreographer needs to be initialized.");
                // Without a scheduler instance, the method returns before any listener is
                // notified.
                return;
            }
            f.post(FrameCallbackType.TIMERS_EVENTS, this.owner.frameCallback);
        }
        Trace.beginSection(TraceTags.section("BatchEventDispatchedListeners"));
        try {
            Iterator it = this.owner.listeners.iterator();
            while (it.hasNext()) {
                ((BatchDispatchListener) it.next()).onBatchEventDispatched();
            }
        } finally {
            Trace.endSection();
        }
    }
}
