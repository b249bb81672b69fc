/*
 * Adds a fixed, reported arity to a suspend lambda and changes its text form.
 */
package unnamed;

public abstract class SuspendLambda extends SuspendLambda2 implements ArityProvider {
    public final int arity;

    public SuspendLambda(int arity, Continuation3 completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // With a completion present, the base class text is used; without one, the lambda is
        // rendered through the reflection factory.
        if (getCompletion() != null) {
            return super.toString();
        }
        return ReflectionSupport.factory.renderLambdaToString(this);
    }
}
