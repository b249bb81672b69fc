/*
 * Binder proxy type that passes binder, descriptor and int straight to BaseInterfaceProxy.
 */
package unnamed;

import android.os.IBinder;

public final class NotificationTelemetryProxy extends BaseInterfaceProxy {
    public NotificationTelemetryProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
