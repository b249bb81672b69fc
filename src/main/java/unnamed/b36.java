/*
 * Continuation for owner.perform: invokeSuspend stores the resumed result, sets label's sign bit,
 * and re-enters perform with false and this continuation.
 */
package unnamed;

public final class b36 extends ContinuationBase {
    public boolean savedFlag;
    public FileStore delegate;
    public Object result;
    public int label;
    public final PendingStore owner;

    public b36(PendingStore owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.perform(false, this);
    }
}
