/*
 * Describes one value parameter of a callable by pairing the callable with the parameter's
 * metadata, its flags and its visibility. The name is taken from the parameter unless it starts
 * with "<", in which case it is null. The parameter type is not resolved in the constructor: a
 * DeferredComputation holding this object and the resolver is wrapped in a lazy value, which runs
 * on the first getLazyReturnType call. isAccessible first limits which kinds of callable are
 * handled, then reads a metadata flag from the parameter data.
 */
package unnamed;

import kotlin.Lazy;

public final class CallableInfo extends ParameterBase {
    public final CallableDescriptor callable;
    public final ValueParameterData parameter;
    public final int flags;
    public final ParameterVisibility visibility;
    public final String name;
    public final Lazy lazyType;

    public CallableInfo(CallableDescriptor callable, ValueParameterData parameter, int flags, ParameterVisibility visibility, TypeResolver typeResolver) {
        super();
        this.callable = callable;
        this.parameter = parameter;
        this.flags = flags;
        this.visibility = visibility;
        String parameterName = parameter.name;
        // names in angle brackets are synthetic and have no source name
        this.name = StringMatchUtil.startsWith(parameterName, "<", false) ? null : parameterName;
        // Captures this instance and the resolver so that type resolution can refer to the
        // finished object later, instead of running while the constructor is still assigning
        // fields.
        DeferredComputation typeComputation = new DeferredComputation(16, this, typeResolver);
        this.lazyType = LazyFactory.lazy(LazyMode.PUBLICATION, typeComputation);
    }

    @Override
    public final CallableRef getCallable() {
        return this.callable;
    }

    @Override
    public final int getFlags() {
        return this.flags;
    }

    @Override
    public final ParameterType getLazyReturnType() {
        // The first call triggers the deferred computation, and later calls reuse the stored
        // result.
        return (ParameterType) this.lazyType.getValue();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final ParameterVisibility getVisibility() {
        return this.visibility;
    }

    @Override
    public final boolean hasDefault() {
        // A parameter whose metadata carries no default value object reports false.
        return this.parameter.defaultValue != null;
    }

    @Override
    public final boolean isAccessible() {
        CallableRef callable = this.callable;
        // Constructors and callables whose container is a PackageContainer go on to the flag
        // check. Any other callable goes on only when CoroutineUtils.isSupported accepts it;
        // otherwise it is reported and treated as not accessible.
        if (!(callable instanceof ConstructorRef) && !(callable.container() instanceof PackageContainer) && !CoroutineUtils.isSupported(callable)) {
            Assertions.reportUnsupported(callable, "Only constructors and top-level callables are supported for now: ");
            return false;
        }
        ValueParameterData parameter = this.parameter;
        // getClass() throws NullPointerException when parameter is null, so a missing parameter
        // fails here instead of inside the flag reader.
        parameter.getClass();
        return MetadataFlags.FLAG_READER.read(MetadataFlags.PROPERTIES[54], parameter);
    }

    @Override
    public final boolean isInlineFlag() {
        ValueParameterData parameter = this.parameter;
        parameter.getClass();
        return MetadataFlags.FLAG_READER.read(MetadataFlags.PROPERTIES[54], parameter);
    }
}
