/*
 * A callable descriptor whose caller and signature are computed lazily on first use, each by a
 * LazyInitializer selected by index 0 or 1. Both constructors set up the same two lazy values.
 * getCaller, getLazyCaller and invoke all read the caller value, and invoke forwards its two
 * arguments to that caller. substitute and withStorage create a new descriptor with the same
 * container and name but different overridden storage, so its lazy values are computed afresh.
 */
package unnamed;

import kotlin.Lazy;

public class LazyCallableDescriptor extends CallableDescriptorBase implements BinaryFunction {

    public final Lazy callerLazy;
    public final Lazy signatureLazy;

    public LazyCallableDescriptor(ClassContainer classContainer, String name, String signature) {
        super(classContainer, name, signature, Receivers.NO_RECEIVER);
        LazyInitializer lazyInitializer = new LazyInitializer(this, 0);
        LazyMode publication = LazyMode.PUBLICATION;
        this.callerLazy = LazyFactory.lazy(publication, lazyInitializer);
        this.signatureLazy = LazyFactory.lazy(publication, new LazyInitializer(this, 1));
    }

    public LazyCallableDescriptor(ClassContainer classContainer, DescriptorName descriptorName, OverriddenStorage overriddenStorage) {
        super(classContainer, descriptorName, overriddenStorage);
        LazyInitializer lazyInitializer = new LazyInitializer(this, 0);
        LazyMode publication = LazyMode.PUBLICATION;
        this.callerLazy = LazyFactory.lazy(publication, lazyInitializer);
        this.signatureLazy = LazyFactory.lazy(publication, new LazyInitializer(this, 1));
    }

    @Override
    public CallableImplBase substitute(OverriddenStorage overriddenStorage) {
        return withStorage(overriddenStorage);
    }

    @Override
    public final CallerBase getCaller() {
        return (LazyCaller) this.callerLazy.getValue();
    }

    public LazyCallableDescriptor withStorage(OverriddenStorage overriddenStorage) {
        return new LazyCallableDescriptor(this.container, getDescriptorName(), overriddenStorage);
    }

    @Override
    public final LazyCaller getLazyCaller() {
        return (LazyCaller) this.callerLazy.getValue();
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return ((LazyCaller) this.callerLazy.getValue()).call(first, second);
    }
}
