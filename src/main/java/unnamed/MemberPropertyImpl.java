/*
 * Property implementation whose getter is created lazily. get, invoke, getCallable and
 * getDescriptor all return, or call through, the GetterImpl held by lazyCallable.
 */
package unnamed;

import kotlin.Lazy;

public class MemberPropertyImpl extends PropertyImplBase implements MemberProperty {
    public final Lazy lazyCallable;
    public final Lazy lazyDescriptor;

    @Override
    public final VoiceEventHandler getCallable() {
        return (GetterImpl) this.lazyCallable.getValue();
    }

    public MemberPropertyImpl(ContainerImpl container, String str, Object obj, PropertyDescriptorRef descriptorRef) {
        super(container, str, obj, descriptorRef);
        // The null checks on the name and the descriptor reference run after the superclass
        // constructor has already received them.
        str.getClass();
        descriptorRef.getClass();
        LazyMode lazyMode = LazyMode.PUBLICATION;
        // Both initializers receive this instance and differ only in their index argument, 0 or 1;
        // nothing runs until getValue is first called.
        this.lazyCallable = LazyFactory.lazy(lazyMode, new PropertyGetterInitializer(this, 0));
        this.lazyDescriptor = LazyFactory.lazy(lazyMode, new PropertyGetterInitializer(this, 1));
    }

    @Override
    public final PropertyGetter getDescriptor() {
        return (GetterImpl) this.lazyCallable.getValue();
    }

    @Override
    public final Object get(Object obj) {
        // Casts the lazily created getter to GetterImpl and calls it with the receiver object.
        return ((GetterImpl) this.lazyCallable.getValue()).call(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        // Delegates to get, so calling the property as a function reads its value through the same
        // getter.
        return get(obj);
    }
}
