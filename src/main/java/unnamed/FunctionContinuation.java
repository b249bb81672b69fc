/*
 * Suspension state for Editor.edit. The L$ and I$ fields hold locals across suspension points,
 * label records the resume point, and result carries the value the continuation was resumed with.
 */
package unnamed;

public final class FunctionContinuation extends ContinuationBase {
    public CharSequence L$0;
    public CharSequence L$1;
    public CharSequence L$2;
    public EditTarget L$3;
    public int I$0;
    public Object result;
    public int label;
    public final Editor this$0;

    public FunctionContinuation(Editor editor, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = editor;
    }

    // Stores the resume value, flags the continuation as resumed and re-enters edit.
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.edit(null, null, null, null, null, this);
    }
}
