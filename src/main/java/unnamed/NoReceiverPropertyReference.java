/*
 * Property reference with no bound receiver: it obtains its reflected form from
 * ReflectionRegistry.factory and reads its value by calling the reflected session with no
 * arguments; invoke() returns get().
 */
package unnamed;

public class NoReceiverPropertyReference extends ReflectionBase implements SessionProvider {
    public NoReceiverPropertyReference(String name, int flags, String sig, Class owner) {
        // Binds ReceiverMarker.NO_RECEIVER and reorders the arguments into the base order of
        // receiver, owner, name, signature and flags.
        super(ReceiverMarker.NO_RECEIVER, owner, name, sig, flags);
    }

    @Override
    public final CompositeSupplier getSession() {
        return ((SessionProvider)this.getReflected()).getSession();
    }

    @Override
    public final ReflectedCallable computeReflected() {
        return ReflectionRegistry.factory.createReflection(this);
    }

    @Override
    public Object get() {
        return ((AbstractDescriptor)this.getSession()).call(new Object[0]);
    }

    @Override
    public final Object invoke() {
        return this.get();
    }

    public NoReceiverPropertyReference(Object receiver, Class owner, String name, String sig, int flags) {
        super(receiver, owner, name, sig, flags);
    }
}
