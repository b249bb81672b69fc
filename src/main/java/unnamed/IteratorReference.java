/*
 * Exposes ActionIterable.iterator() as a one-argument function. The shared ITERATOR instance is
 * built once with arity 1; it takes an ActionIterable and returns that object's iterator.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IteratorReference extends FunctionReferenceBase implements Function1 {
    public static final IteratorReference ITERATOR;

    public IteratorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    static {
        ITERATOR = new IteratorReference(1, ActionIterable.class, "iterator", "iterator()Ljava/util/Iterator;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionIterable actionIterable = (ActionIterable) obj;
        // Calling getClass() throws NullPointerException for a null argument before iterator() is
        // reached.
        actionIterable.getClass();
        return actionIterable.iterator();
    }
}
