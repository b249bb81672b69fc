/*
 * Adapts a FutureTask to the ScheduledFuture interface: run, get, cancel and the status checks all
 * forward to the wrapped task. getDelay and compareTo throw UnsupportedOperationException, so any
 * code that asks for the delay or orders these tasks fails.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ScheduledFutureTask implements RunnableFuture, ScheduledFuture {
    public final FutureTask task;

    public final boolean cancel(final boolean b) {
        return this.task.cancel(b);
    }

    public final int compareTo(final Object o) {
        final Delayed delayed = (Delayed) o;
        throw new UnsupportedOperationException();
    }

    public final Object get() throws InterruptedException, ExecutionException {
        return this.task.get();
    }

    public final Object get(final long n, final TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.task.get(n, timeUnit);
    }

    public final long getDelay(final TimeUnit timeUnit) {
        throw new UnsupportedOperationException();
    }

    public final boolean isCancelled() {
        return this.task.isCancelled();
    }

    public final boolean isDone() {
        return this.task.isDone();
    }

    public final void run() {
        this.task.run();
    }

    /**
     * get() yields result once the runnable completes normally.
     */
    public ScheduledFutureTask(final Runnable runnable, final Object result) {
        this.task = new FutureTask(runnable, result);
    }

    /**
     * get() yields the callable's return value, or throws ExecutionException wrapping the
     * exception it threw.
     */
    public ScheduledFutureTask(final Callable task) {
        this.task = new FutureTask(task);
    }
}
