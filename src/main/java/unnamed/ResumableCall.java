/*
 * Continuation that stores its resumed value, sets the top bit of label and calls owner.D with
 * itself. This lets the owner recognise a resumed frame.
 */
package unnamed;

public final class ResumableCall extends ContinuationBase {
    public Object result;
    public int label;
    public final ki1 owner;

    public ki1 delegate;

    public ResumableCall(ki1 owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.D(this);
    }
}
