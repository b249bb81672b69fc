/*
 * Continuation state for Loader.fetch: the L$ fields and label carry fetch's progress across a
 * suspension. invokeSuspend stores the result, sets the sign bit of label, then re-enters fetch
 * with this object.
 */
package unnamed;

public final class ResumableCall2 extends ContinuationBase {
    public Loader L$0;
    public LoaderCache L$1;
    public LoadRequest L$2;
    public PendingLoad L$3;
    public Object result;
    public int label;

    public final Loader loader;

    public ResumableCall2(Loader loader, Continuation2 continuation2) {
        super(continuation2);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return Loader.fetch(this.loader, null, this);
    }
}
