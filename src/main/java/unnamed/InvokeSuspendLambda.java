/*
 * Suspend lambda that runs a no-argument block. invoke builds a fresh instance bound to the given
 * continuation, then calls invokeSuspend with unit. invokeSuspend rethrows a failed incoming
 * result, then returns whatever the block returns. classId picks a branch in each method, and
 * create keeps 0 as 0 and turns any other value into 1.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class InvokeSuspendLambda extends SuspendLambdaBase implements Function2 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int classId;
    public final NoArgFunction block;

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        switch (classId) {
            case 0:
                return new InvokeSuspendLambda(this.block, continuation, 0);
            default:
                return new InvokeSuspendLambda(this.block, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                LaunchScope launchScope = (LaunchScope) obj;
                CoroutineContinuation continuation = (CoroutineContinuation) obj2;
                return ((InvokeSuspendLambda) create(launchScope, continuation)).invokeSuspend(unit);
            default:
                LaunchScope defaultScope = (LaunchScope) obj;
                CoroutineContinuation defaultContinuation = (CoroutineContinuation) obj2;
                return ((InvokeSuspendLambda) create(defaultScope, defaultContinuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.classId;
        NoArgFunction action = this.block;
        switch (i) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                return action.invoke();
            default:
                ResultChecks.throwOnFailure(obj);
                return action.invoke();
        }
    }

    public InvokeSuspendLambda(NoArgFunction block, CoroutineContinuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.block = block;
    }
}
