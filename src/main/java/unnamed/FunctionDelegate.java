/*
 * Adapts a ChangeHandler to the ChangeObserver interface and forwards every onChanged value to
 * that handler.
 */
package unnamed;

public final class FunctionDelegate implements ChangeObserver, FunctionWrapper
{
    public final ChangeHandler function;

    public FunctionDelegate(final ChangeHandler function) {
        this.function = function;
    }

    @Override
    public final boolean equals(final Object o) {
        // Equal only to an object that is both a ChangeObserver and a FunctionWrapper holding the
        // same handler instance; hashCode uses the handler's hash, which keeps it consistent with
        // this.
        if (o instanceof ChangeObserver && o instanceof FunctionWrapper) {
            return this.function == ((FunctionWrapper)o).getFunction();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(final Object o) {
        this.function.invoke(o);
    }

    @Override
    public final CallableFunction getFunction() {
        return this.function;
    }
}
