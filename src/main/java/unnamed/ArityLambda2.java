/*
 * Abstract base that keeps a fixed arity for getArity; when no completion is set, its string form
 * comes from su6.a.j instead of the superclass.
 */
package unnamed;

public abstract class ArityLambda2 extends v61 implements k23 {
    private final int arity;

    public ArityLambda2(int arity, t61 completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        if (getCompletion() == null) {
            return su6.a.j(this);
        }
        return super.toString();
    }
}
