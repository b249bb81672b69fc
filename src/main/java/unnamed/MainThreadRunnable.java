/*
 * Wraps a Task: run calls task.execute directly, and postResult delivers a result to the main
 * thread by posting a ResultDispatch built with this runnable. The constructor pairs the runnable
 * with a TaskFuture and a ThreadPriorityTask forwarder.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MainThreadRunnable implements Runnable {
    public final AtomicBoolean cancelled;
    public final Task task;
    public final AtomicBoolean started;
    public volatile int state;
    public final TaskFuture callback;

    public static Handler mainHandler = null;

    public MainThreadRunnable(Task task) {
        this.task = task;
        this.state = 1;
        this.started = new AtomicBoolean();
        this.cancelled = new AtomicBoolean();
        final ThreadPriorityTask forwarder = new ThreadPriorityTask(this);

        this.callback = new TaskFuture(this, forwarder);
    }

    public final void postResult(Object result) {
        Handler handler;
        // The class lock lets concurrent first calls create a single main-looper Handler, which
        // every instance then shares.
        synchronized (MainThreadRunnable.class) {
            if (MainThreadRunnable.mainHandler == null) {
                MainThreadRunnable.mainHandler = new Handler(Looper.getMainLooper());
            }

            handler = MainThreadRunnable.mainHandler;
        }

        handler.post(new ResultDispatch(10, this, result));
    }

    @Override
    public final void run() {
        task.execute();
    }
}
