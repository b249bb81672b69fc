/*
 * Continuation frame for StateFlows.awaitState. On resume it stores the result, sets the top bit
 * of label, and calls awaitState again with itself.
 */
package unnamed;

public final class StateContinuation extends ContinuationBase {
    public FlowOwner flowOwner;
    public Object result;
    public int label;

    public StateContinuation(Continuation3 continuation3) {
        super(continuation3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StateFlows.awaitState(null, null, this);
    }
}
