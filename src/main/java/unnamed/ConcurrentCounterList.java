/*
 * Keeps per-key counts and an item list behind one shared lock object, and reads take that lock so
 * they see a consistent map and list. Counts are looked up by Coordinates key, and iteration walks
 * the current item list.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ConcurrentCounterList implements Iterable {
    public final Object lock;
    public final HashMap counts;
    public Set keys;
    public List items;

    public ConcurrentCounterList() {
        this.lock = new Object();
        this.counts = new HashMap();
        this.keys = Collections.EMPTY_SET;
        this.items = Collections.EMPTY_LIST;
    }

    public final int getCount(Coordinates t) {
        int n;
        Object object = this.lock;
        synchronized (object) {
            // A key that is absent counts as zero rather than failing on a null Integer.
            n = this.counts.containsKey(t) ? ((Integer)this.counts.get(t)).intValue() : 0;
        }
        return n;
    }

    @Override
    public final Iterator iterator() {
        Object object = this.lock;
        synchronized (object) {
            // Only obtaining the iterator happens under the lock; the walk itself runs after the
            // lock is released.
            return this.items.iterator();
        }
    }
}
