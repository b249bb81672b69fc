/*
 * Pairs a weakly held owner with a map of values and a long timestamp, all fixed at construction;
 * the weak reference does not keep the owner alive.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakOwnerEntry {

    public final WeakReference ownerRef;

    public final Map values;

    public final long timestamp;

    public WeakOwnerEntry(WeakReference weakReference, Map map, long j) {
        ownerRef = weakReference;
        values = map;
        timestamp = j;
    }
}
