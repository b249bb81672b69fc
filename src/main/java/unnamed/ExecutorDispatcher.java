/*
 * Adapts a plain Executor to a dispatcher that can also delay work. It checks the executor's
 * capabilities with instanceof on each call: delays need a ScheduledExecutorService and close
 * needs an ExecutorService. When a capability is missing, delayed work goes to
 * DispatcherHolder.DEFAULT. When the executor rejects work, the caller's scope is cancelled, and
 * the work is either moved to a fallback dispatcher or falls through to DEFAULT. Equality and
 * hashing both use the executor's identity.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends DispatcherBase implements DelayedExecution {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        // On a ScheduledThreadPoolExecutor the reflectively found method is called with true; if
        // it is absent, or the call throws, construction still succeeds.
        Method removeOnCancelMethod = ReflectionHelper.removeOnCancelMethod;
        if (!(executor instanceof ScheduledThreadPoolExecutor)) {
            // Only the local parameter is cleared here; the field already holds the original
            // executor.
            executor = null;
        }
        ScheduledThreadPoolExecutor executorAsPool = (ScheduledThreadPoolExecutor) executor;
        if (executorAsPool != null) {
            try {
                if (removeOnCancelMethod != null) {
                    removeOnCancelMethod.invoke(executorAsPool, Boolean.TRUE);
                }
            } catch (Throwable unused) {
            }
        }
    }

    @Override
    public final void scheduleResumeAfterDelay(long j, Continuation continuation) {
        Executor executor = this.executor;
        if (!(executor instanceof ScheduledExecutorService)) {
            executor = null;
        }
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) executor;
        ScheduledFuture futureSchedule = null;
        if (scheduledExecutorService != null) {
            ActionRunnable actionRunnable = new ActionRunnable(12, this, continuation, false);
            ActionScope actionScope = continuation.context;
            try {
                futureSchedule = scheduledExecutorService.schedule(actionRunnable, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                ScopeKt.cancel(actionScope, cancellationException);
            }
        }
        if (futureSchedule != null) {
            // A scheduled future is tied to the continuation's cancellation through
            // FutureCanceller; without a future, DEFAULT takes over the whole delay.
            continuation.invokeOnCancellation(new FutureCanceller(futureSchedule, 0));
        } else {
            DispatcherHolder.DEFAULT.scheduleResumeAfterDelay(j, continuation);
        }
    }

    @Override
    public final void close() {
        Executor executor = this.executor;
        if (!(executor instanceof ExecutorService)) {
            executor = null;
        }
        ExecutorService executorService = (ExecutorService) executor;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Uses reference identity, not the executor's own equals, which matches the
        // identityHashCode used in hashCode.
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    @Override
    public final DisposableHandle scheduleTask(long j, TimeoutTask runnable, ActionScope actionScope) {
        Executor executor = this.executor;
        if (!(executor instanceof ScheduledExecutorService)) {
            executor = null;
        }
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) executor;
        ScheduledFuture futureSchedule = null;
        if (scheduledExecutorService != null) {
            try {
                futureSchedule = scheduledExecutorService.schedule(runnable, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                ScopeKt.cancel(actionScope, cancellationException);
            }
        }
        // A scheduled future is wrapped as a disposable handle; otherwise DEFAULT schedules the
        // task and returns its handle.
        return futureSchedule != null ? new FutureDisposable(futureSchedule) : DispatcherHolder.DEFAULT.scheduleTask(j, runnable, actionScope);
    }

    @Override
    public final void dispatch(ActionScope actionScope, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            // A rejected dispatch cancels the scope and still runs the runnable on the unconfined
            // dispatcher, so the task is not dropped.
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            ScopeKt.cancel(actionScope, cancellationException);
            Object fallback = DispatcherFactory.fallback;
            UnconfinedHolder.INSTANCE.dispatch(actionScope, runnable);
        }
    }
}
