/*
 * Callable that runs a worker's job at background thread priority and then posts a null result; if
 * the job throws, it marks the worker failed, posts the result and rethrows.
 */
package unnamed;

import android.os.Binder;

import java.util.concurrent.Callable;

public final class ThreadPriorityTask implements Callable {
    public final MainThreadRunnable worker;

    public ThreadPriorityTask(MainThreadRunnable worker) {
        this.worker = worker;
    }

    @Override
    public final Object call() {
        MainThreadRunnable worker = this.worker;
        worker.cancelled.set(true);
        try {
            // 10 is Process.THREAD_PRIORITY_BACKGROUND.
            android.os.Process.setThreadPriority(10);
            worker.job.perform();
            // Sends any Binder commands still pending on this thread once the job is done.
            Binder.flushPendingCommands();
        } catch (Throwable e) {
            try {
                worker.failed.set(true);
                throw e;
            } finally {
                worker.postResult(null);
            }
        }
        worker.postResult(null);
        return null;
    }
}
