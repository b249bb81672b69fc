/*
 * Tells the base client class which service to bind and how to wrap it. j() returns the service
 * start action, i() returns the interface descriptor, and a(IBinder) turns the bound binder into a
 * NotificationTelemetryProxy. The constructor passes all its arguments straight to the base class.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ClientNotificationTelemetryClient extends com.google.android.gms.common.internal.a {
    @Override
    public final int f() {
        return 253600000;
    }

    @Override
    public final RolloutInfo[] d() {
        return PanelRegistry.TELEMETRY_ROLLOUT_INFOS;
    }

    @Override
    public final boolean k() {
        return true;
    }

    @Override
    public final String j() {
        return "com.google.android.gms.common.telemetry.notification.service.START";
    }

    @Override
    public final String i() {
        return "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService";
    }

    /**
     * A null binder gives null instead of a proxy.
     */
    @Override
    public final IInterface a(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // The descriptor here must match the one returned by i(), or the local lookup will not
        // find the in-process object.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientNotificationTelemetryService");
        // An in-process object that is already a NotificationTelemetryProxy is reused. Otherwise
        // the binder is wrapped in a new proxy with the same descriptor.
        return queryLocalInterface instanceof NotificationTelemetryProxy ? (NotificationTelemetryProxy) queryLocalInterface : new NotificationTelemetryProxy(iBinder, "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService", 1);
    }

    public ClientNotificationTelemetryClient(Context context, Looper looper, int i, ServiceLocator serviceLocator, ClientConnectionCallbacks connectionCallbacks, ClientFailureListener failureListener, int i2) {
        super(context, looper, i, serviceLocator, connectionCallbacks, failureListener, i2);
    }
}
