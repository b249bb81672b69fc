package unnamed;

/**
 * Continuation that stores the spilled state and result of a suspending call.
 * This is generated at compile time.
 */
public final class SuspendContinuation3 extends ContinuationBase {
    public int labelBits;
    public final SuspendTarget owner;
    public Object spilledResult;
    public int[] spilledInts;

    public SuspendContinuation3(SuspendTarget owner, t61 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.spilledResult = result;
        // The sign bit tells owner.invoke that this is a resumption, so it reads spilledResult
        // instead of starting over.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
