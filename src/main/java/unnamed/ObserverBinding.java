/*
 * Pairs a registry with a listener and passes the listener to registry.a as soon as the binding is
 * constructed.
 */
package unnamed;

public final class ObserverBinding {
    public ChangeListener listener;
    public final ul4 registry;

    public ObserverBinding(ul4 registry, ChangeListener listener) {
        this.registry = registry;
        this.listener = listener;
        registry.a(listener);
    }
}
