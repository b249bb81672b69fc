/*
 * Lifecycle observer that ties a coroutine job to two lifecycle events. On startEvent it launches
 * a SuspendTask built from launchArgs and handler in scope and stores the job in jobRef. On
 * stopEvent it cancels that job and clears jobRef. ON_DESTROY also resumes resultSink with su8.a.
 */
package unnamed;

public final class LifecycleJobObserver implements cm4 {
    public final sl4 startEvent;
    public final FlowOwner jobRef;
    public final LaunchScope scope;
    public final sl4 stopEvent;
    public final sf0 resultSink;
    public final ItemState launchArgs;
    public final y handler;

    public LifecycleJobObserver(sl4 startEvent, FlowOwner jobRef, LaunchScope scope,
                                sl4 stopEvent, sf0 resultSink, ItemState launchArgs,
                                y handler) {
        this.startEvent = startEvent;
        this.jobRef = jobRef;
        this.scope = scope;
        this.stopEvent = stopEvent;
        this.resultSink = resultSink;
        this.launchArgs = launchArgs;
        this.handler = handler;
    }

    @Override
    public final void b(hm4 source, sl4 event) {
        if (event == this.startEvent) {
            y observer = handler;
            ItemState args = launchArgs;
            SuspendTask task = new SuspendTask(args, observer, null, 15);
            this.jobRef.value = CoroutineUtils.launch(this.scope, null, task, 3);
            // Returning here skips the ON_DESTROY check below, so an event equal to startEvent
            // never resumes resultSink.
            return;
        } else if (event == this.stopEvent) {
            lw3 job = (lw3) this.jobRef.value;
            if (job != null)
                job.cancel(null);
            this.jobRef.value = null;
        }

        // This runs after the stop branch, so when stopEvent is ON_DESTROY the job is cancelled
        // before resultSink resumes.
        if (event == sl4.ON_DESTROY)
            this.resultSink.resumeWith(su8.a);
    }
}
