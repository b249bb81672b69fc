/*
 * Resumes a suspended collect call: invokeSuspend stores the delivered result, sets the top bit of
 * label while keeping its lower bits, and calls flow.collect again with null and this frame.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationBase {
    public final SuspendingFlow flow;
    public Object result;
    public int label;
    public SuspendingFlow owner;

    public ContinuationWrapper(SuspendingFlow suspendingFlow, ContinuationBase frame) {
        super(frame);
        this.flow = suspendingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
