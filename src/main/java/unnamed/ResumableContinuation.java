/*
 * Continuation that records the resumed result, sets the high bit of resumeLabel and re-enters
 * ResumableOwner.runSuspend with itself.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationBase {
    public ResumableOwner delegate;
    public Object result;
    public int resumeLabel;
    public final ResumableOwner owner;

    public ResumableContinuation(ResumableOwner owner2, ContinuationBase completion) {
        super(completion);
        this.owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves the label's lower bits
        // unchanged.
        this.resumeLabel |= Integer.MIN_VALUE;
        ResumableOwner owner2 = this.owner;
        return ResumableOwner.runSuspend(owner2, this);
    }
}
