/*
 * Adapts a two-argument call to a lazily resolved target: invoke reads owner.callerLazy's value,
 * casts it to BoundFunction and forwards both arguments to its call method; owner is reported as
 * owner and container.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class BoundFunction extends FunctionBase implements Function2 {
    public final LazyCallableDescriptor owner;

    public BoundFunction(LazyCallableDescriptor owner) {
        this.owner = owner;
    }

    @Override
    public final CallableBase getOwner() {
        return this.owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        BoundFunction function = (BoundFunction) this.owner.callerLazy.getValue();
        return function.call(p1, p2);
    }

    @Override
    public final ReflectedContainer getContainer() {
        return this.owner;
    }
}
