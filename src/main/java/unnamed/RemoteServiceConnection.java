/*
 * Binder proxy for RemoteService that passes the remote binder, descriptor and code to its base
 * class.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceConnection extends BaseBinderProxy implements RemoteService {
    public RemoteServiceConnection(IBinder remote, String descriptor, int code) {
        super(remote, descriptor, code);
    }
}
