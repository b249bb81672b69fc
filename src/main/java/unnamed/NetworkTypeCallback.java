/*
 * Listens for TelephonyDisplayInfo changes and reports them to a target chosen by kind. Kind 0
 * reduces the override network type to one of two codes for a NetworkTypeSink. Any other kind
 * derives a cellular generation label from the override type, falls back to the base network type
 * when needed, and writes the label to the target's f field.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class NetworkTypeCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final int kind;
    public final Object target;

    public NetworkTypeCallback(Object listener, int i) {

        this.kind = i;

        this.target = listener;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        boolean isConnected;
        switch (this.kind) {
            case 0:
                // Override types 3, 4 and 5 send 10 to the sink; every other override type sends
                // 5.
                switch (telephonyDisplayInfo.getOverrideNetworkType()) {
                    case 3:
                    case 4:
                    case 5:
                        isConnected = true;
                        break;
                    default:
                        isConnected = false;
                }

                ((NetworkTypeSink) this.target).updateNetworkType(isConnected ? 10 : 5);
                break;
            default:
                io.sentry.android.core.internal.util.i state = (io.sentry.android.core.internal.util.i) this.target;
                int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
                // Generation label of the cellular connection; null when it cannot be told.
                String networkType = "4g";
                // Override types 1 and 2 keep "4g", and types 3 to 5 give "5g", without checking
                // the base network type. Only other override values fall through to the base-type
                // switch.
                if (overrideNetworkType != 1 && overrideNetworkType != 2) {
                    if (overrideNetworkType != 3 && overrideNetworkType != 4 && overrideNetworkType != 5) {
                        // Base types 13 and 18 leave the "4g" default and 20 gives "5g". The
                        // listed groups give "2g" or "3g", and any unlisted value, such as 0 or
                        // 19, stores null.
                        switch (telephonyDisplayInfo.getNetworkType()) {
                            case 1:
                            case 2:
                            case 4:
                            case 7:
                            case 11:
                            case 16:
                                networkType = "2g";
                                break;
                            case 3:
                            case 5:
                            case 6:
                            case 8:
                            case 9:
                            case 10:
                            case 12:
                            case 14:
                            case 15:
                            case 17:
                                networkType = "3g";
                                break;
                            case 13:
                            case 18:
                                break;
                            case 20:
                                networkType = "5g";
                                break;
                            default:
                                networkType = null;
                                break;
                        }
                    } else {
                        networkType = "5g";
                    }
                }
                state.f = networkType;

        }
    }
}
