/*
 * Pairs an IntentFilter with its BroadcastReceiver and carries two mutable flags, registered and
 * dead. Both flags start false and are changed only by callers. toString prints the receiver and
 * filter, and adds DEAD when that flag is set.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * Holds the IntentFilter and BroadcastReceiver that represent one client.
 */
public final class ReceiverRecord {

    public boolean dead;
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    public boolean registered;

    public ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
        this.filter = filter;
        this.receiver = receiver;
    }

    @Override
    public final String toString() {
        // 128 is only an initial capacity; longer text still grows the builder.
        StringBuilder sb = new StringBuilder(128);
        sb.append("Receiver{");
        sb.append(this.receiver);
        sb.append(" filter=");
        sb.append(this.filter);
        if (this.dead) {
            sb.append(" DEAD");
        }

        sb.append("}");
        return sb.toString();
    }
}
