/*
 * Forwards a task's events to the wrapped callback and then frees or reuses the pool's running
 * slot. A cancellation, a failure, or a result with bit 0 of its event type set counts as finished
 * and drains the pool's pending queue. Every drain either starts the next queued pair on the
 * pool's executor or lowers the running count.
 */
package unnamed;

import android.util.Pair;

public final class PairQueueRunner extends TaskRunner {
    public final PairPool pool;

    public PairQueueRunner(PairPool pool, RunnerCallback callback) {
        super(callback);
        this.pool = pool;
    }

    @Override
    public final void onCancellation() {
        callback.onCancellation();
        drainQueue();
    }

    @Override
    public final void onFailure(Throwable th) {
        callback.onFailure(th);
        drainQueue();
    }

    @Override
    public final void onNewResult(int eventType, Object eventData) {
        callback.onNewResult(eventType, eventData);
        // Only results with bit 0 set end the task. Other results leave the slot occupied.
        if ((eventType & 1) == 1) {
            drainQueue();
        }
    }

    // Starts the next waiting request, or frees the running slot when none is queued
    public final void drainQueue() {
        Pair queueTuple;

        // Polling and decrementing under the pool lock keeps runningCount consistent with the
        // queue for concurrent runners.
        synchronized (pool) {
            queueTuple = (Pair) pool.pendingQueue.poll();

            if (queueTuple == null) {
                // The count drops only when nothing is waiting. Otherwise the slot passes straight
                // to the next request.
                pool.runningCount--;
            }
        }

        if (queueTuple != null) {
            // The executor is called after the lock is released, so the pool stays unlocked while
            // the task is submitted.
            pool.executor.execute(new PairTask(15, this, queueTuple));
        }
    }
}
