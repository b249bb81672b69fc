/*
 * Carries a suspended call's saved state for SuspendingTask.execute. When resumed, it stores the
 * result, sets the top bit of label and calls execute again, passing itself.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationBase {
    public final SuspendingTask owner;

    public boolean isInitialized;
    public ActionScope collector;
    public FlowOwner flow;
    public FlowOwner sharedFlow;
    public Object result;
    public int label;
    public Object savedArg;
    public Object savedState;
    public ParseIntKt state;

    public SuspendContinuation2(SuspendingTask owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object promise) {
        this.result = promise;
        // Or-ing in Integer.MIN_VALUE keeps the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(false, null, this);
    }
}
