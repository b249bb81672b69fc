/*
 * A binder proxy with no added behaviour, passing its binder, token and class id to BinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends BinderProxy implements ServiceInterface {

    public ServiceProxy(IBinder binder, String interfaceToken, int classId) {
        super(binder, interfaceToken, classId);
    }
}
