/*
 * Schedules prefetch requests for item indexes through the executor of the attached owner state.
 * When no owner is set, it returns a no-op handle. On the Android executor, each request is queued
 * with tag 1 or 0 depending on the flag, and the executor posts itself to its view. Any other
 * executor receives the request through schedule.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PrefetchScheduler {
    public final Function1 callback;
    public final PrefetchStats pending = new PrefetchStats(16);
    public int nextIndex;
    public int firstIndex = -1;
    public int lastIndex = -1;
    public PrefetchState owner;

    public PrefetchScheduler(Function1 function1) {
        this.callback = function1;
    }

    public final PrefetchHandle schedulePrefetch(int i, long j, boolean z, Function1 function1) {
        PrefetchState state = this.owner;
        if (state != null) {
            PrefetchExecutor executor = (PrefetchExecutor) state.executor;
            boolean z2 = executor instanceof AndroidPrefetchExecutor;
            PrefetchStats stats = this.pending;
            // Every request shares this scheduler's pending stats. The long argument becomes the
            // request's constraints.
            PrefetchRequest request = new PrefetchRequest(state, i, stats, function1);
            request.constraints = new Constraints(j);
            if (z2) {
                // The flag only changes the tag stored with the queued request, 1 when true and 0
                // when false.
                if (z) {
                    AndroidPrefetchExecutor androidExecutor = (AndroidPrefetchExecutor) executor;
                    androidExecutor.queue.add(new QueuedRequest(1, request));
                    // The posted flag means the executor is posted only once, however many
                    // requests arrive before that post runs.
                    if (!androidExecutor.posted) {
                        androidExecutor.posted = true;
                        androidExecutor.view.post(androidExecutor);
                    }
                } else {
                    AndroidPrefetchExecutor androidExecutor2 = (AndroidPrefetchExecutor) executor;
                    androidExecutor2.queue.add(new QueuedRequest(0, request));
                    if (!androidExecutor2.posted) {
                        androidExecutor2.posted = true;
                        androidExecutor2.view.post(androidExecutor2);
                    }
                }
            } else {
                executor.schedule(request);
            }
            // Records the scheduled index in a trace.
            BubbleExtractorKt.traceValue("compose:lazy:schedule_prefetch:index", i);
            return request;
        }
        // No owner means nothing is scheduled; callers still get a handle they can use.
        return NoPrefetchHandle.INSTANCE;
    }
}
