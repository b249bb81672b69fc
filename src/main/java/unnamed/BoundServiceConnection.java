/*
 * Forwards service connection callbacks to its SessionProvider: each callback logs the component
 * name, then posts a task to the host's handler, so binder handling runs later on that handler's
 * thread rather than inside the callback.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BoundServiceConnection implements ServiceConnection {
    public final SessionProvider host;
    
    public BoundServiceConnection(final SessionProvider host) {
        this.host = host;
    }
    
    @Override
    public final void onServiceConnected(final ComponentName name, final IBinder binder) {
        final SessionProvider host = this.host;
        host.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", name);
        // The task carries this connection and the binder over to the handler.
        final ServiceConnectedTask oe = new ServiceConnectedTask(this, binder);
        host.handler().post(oe);
    }
    
    @Override
    public final void onServiceDisconnected(final ComponentName name) {
        final SessionProvider host = this.host;
        host.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        final ServiceDisconnectedTask pe = new ServiceDisconnectedTask(this, 0);
        host.handler().post(pe);
    }
}
