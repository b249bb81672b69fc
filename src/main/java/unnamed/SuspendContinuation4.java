/*
 * Continuation frame for SizeHolder2.process. On resumption it stores the result, sets the sign
 * bit of label while keeping its lower bits, and re-enters process with itself.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationBase {
    public Object result;
    public int label;
    public final SizeHolder2 owner;

    public SuspendContinuation4(SizeHolder2 sizeHolder2, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = sizeHolder2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
