/*
 * Holds the state of a suspending task's continuation. On resumption it stores the result, sets
 * the sign bit of label and re-enters SuspendingTask.run with itself, so run can continue from the
 * saved label.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public SavedValue saved;
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public SuspendContinuation(SuspendingTask owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return SuspendingTask.run(this.owner, this);
    }
}
