/*
 * Continuation frame for ScopeKt.await: invokeSuspend records the result, sets the label's top bit
 * and calls await again with itself.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return ScopeKt.await(this);
    }

    public ResumeContinuation(Continuation3 continuation) {
        super(continuation);
    }
}
