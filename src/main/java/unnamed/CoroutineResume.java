/*
 * Continuation that, when resumed, stores the result, sets the top bit of label and calls owner.b
 * again with itself. This lets the owner tell a resumed frame apart from a fresh call.
 */
package unnamed;

public final class CoroutineResume extends ContinuationBase {
    public Object result;
    public int label;
    public final je owner;

    public CoroutineResume(je owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.b(null, this);
    }
}
