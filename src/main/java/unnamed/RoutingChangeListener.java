/*
 * Passes audio routing changes on to the owner's capabilities receiver. The new routed device is
 * forwarded only while the owner's listener field is set, and a null device is ignored.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;

public final class RoutingChangeListener implements AudioRouting.OnRoutingChangedListener {

    public final RoutingHelper owner;

    public RoutingChangeListener(RoutingHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onRoutingChanged(final AudioRouting routing) {
        // The cast does not change the check, which only tests that the owner's listener is not
        // null.
        if ((RoutingChangeListener) owner.listener != null) {
            final AudioDeviceInfo device = routing.getRoutedDevice();
            if (device != null) {
                ((CapabilitiesReceiver) owner.capabilitiesReceiver).setRoutedDevice(device);
            }
        }
    }
}
