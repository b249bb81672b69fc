/*
 * Stores a listener and, when the state is already cancellable, calls onCancel on the newly set
 * listener at once. While suspended is true the caller blocks on this object's monitor. An
 * interrupt does not end that wait.
 */
package unnamed;

public final class CancellationState {
    public boolean cancellable;
    public CancelListener listener;
    public boolean suspended;

    public final void setCancellationListener(CancelListener cancelListener) {
        synchronized (this) {
            while (this.suspended) {
                try {
                    wait();
                } catch (InterruptedException unused) {
                }
            }
            // Setting the same listener again changes nothing and fires nothing.
            if (this.listener == cancelListener) {
                return;
            }
            this.listener = cancelListener;
            if (!this.cancellable) {
                return;
            }
        }
        // the listener is notified outside the lock
        cancelListener.onCancel();
    }
}
