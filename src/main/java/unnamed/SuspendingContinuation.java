/*
 * Continuation frame for owner.withLockSuspending, with fields for the suspended call's scope,
 * value, state and lock. On resume it stores the result, sets the top bit of label, and re-enters
 * withLockSuspending with null arguments and itself.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public SharedHolder2 scope;
    public Object value;
    public Object state;
    public LockHandle lock;
    public Object result;
    public int label;
    public final SharedHolder2 owner;

    public SuspendingContinuation(SharedHolder2 sharedHolder2, ContinuationBase continuation) {
        super(continuation);
        this.owner = sharedHolder2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.withLockSuspending(null, null, this);
    }
}
