/*
 * Lists data usage policies; the static block pairs 0 to 4 with the first five constants in
 * declaration order, and -1 with UNRECOGNIZED, in a local SparseArray.
 */
package unnamed;

import android.util.SparseArray;

public enum DataUsagePolicy {
    DEFAULT,
    UNMETERED_ONLY,
    UNMETERED_OR_DAILY,
    FAST_IF_RADIO_AWAKE,
    NEVER,
    UNRECOGNIZED;

    static {
        SparseArray array = new SparseArray();
        array.put(0, DataUsagePolicy.DEFAULT);
        array.put(1, DataUsagePolicy.UNMETERED_ONLY);
        array.put(2, DataUsagePolicy.UNMETERED_OR_DAILY);
        array.put(3, DataUsagePolicy.FAST_IF_RADIO_AWAKE);
        array.put(4, DataUsagePolicy.NEVER);
        array.put(-1, DataUsagePolicy.UNRECOGNIZED);
    }
}
