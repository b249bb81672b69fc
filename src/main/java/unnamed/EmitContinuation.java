/*
 * Continuation used when owner.emit suspends. On resume it stores the result, sets the top bit of
 * stateBits and calls owner.emit again with itself, so that call can carry on from its saved
 * state.
 */
package unnamed;

public final class EmitContinuation extends ContinuationBase {

    public Object result;
    public int stateBits;

    public final pw1 owner;

    public EmitContinuation(pw1 owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
