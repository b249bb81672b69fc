/*
 * Bundles a NetworkTypeSink and an Executor with a weak reference to a ConnectivityListener, so
 * this holder alone does not keep the listener reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class WeakListenerHolder {
    public final NetworkTypeSink callback;
    public final Executor executor;
    public final WeakReference listenerRef;

    public WeakListenerHolder(NetworkTypeSink networkTypeSink, ConnectivityListener listener, Executor executor) {
        this.callback = networkTypeSink;
        this.listenerRef = new WeakReference<>(listener);
        this.executor = executor;
    }
}
