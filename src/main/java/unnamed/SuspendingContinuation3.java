/*
 * Continuation object for a suspended SuspendingTask.execute call. It keeps the resumed result,
 * the state label and a saved long between resumptions.
 */
package unnamed;

public final class SuspendingContinuation3 extends ContinuationBase {
    public long savedValue;
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public SuspendingContinuation3(SuspendingTask task, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of label before re-entering execute with
        // this continuation and 0L.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0L, this);
    }
}
