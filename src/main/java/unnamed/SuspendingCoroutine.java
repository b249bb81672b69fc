/*
 * Continuation used with TypeUtilsKt.awaitResult: invokeSuspend stores the resumed result, sets
 * the sign bit of label, and calls awaitResult again with this object.
 */
package unnamed;

public final class SuspendingCoroutine extends ContinuationBase {

    public StateHolder stateHolder;
    public SuggestSource corpus;

    public JobHandle job;

    public boolean started;

    public Object result;

    public int label;

    public SuspendingCoroutine(CallerContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return TypeUtilsKt.awaitResult(null, null, false, this);
    }

}
