/*
 * Suspend lambda that checks the resumed result with ResultKt.ensureNoFailure, then returns it
 * unchanged.
 */
package unnamed;

public final class SuspendStep extends SuspendLambda2 {
    public SuspendStep(Continuation3 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.ensureNoFailure(result);
        return result;
    }
}
