/*
 * A continuation frame that stores the value it resumes with and hands control back to its owner's
 * process method.
 */
package unnamed;

public final class ContinuationState extends ContinuationBase {
    public final SuspendOwner owner;
    public Object result;
    public Throwable error;
    public int label;

    public int suspendFlags;

    public Object savedResult;

    public ContinuationState(SuspendOwner coroutine, ContinuationBase parent) {
        super(parent);
        this.owner = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the highest bit of label and keeps the lower bits before re-entering owner.process.
        this.label |= 0x8000_0000;
        return owner.process(null, null, this);
    }
}
