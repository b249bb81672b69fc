/*
 * Continuation frame for SuspendTasks.runTask whose fields keep locals across suspension.
 * invokeSuspend stores the resumed result, sets label's sign bit and re-enters runTask with this
 * frame.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationBase {
    public ScopeRef flowState;
    public Object result;
    public int label;

    public JobHandle job;
    public TimingSource timeSource;
    public StateStream stateFlow;
    public float progress;
    public int pageIndex;

    public SuspendStateMachine(Continuation3 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendTasks.runTask(null, null, null, this);
    }
}
