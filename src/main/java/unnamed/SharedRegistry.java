/*
 * Holds one static SharedPool; clearPool, locked on the class, clears it only when it has no
 * values and otherwise throws instead of clearing.
 */
package unnamed;

import java.util.Iterator;

public abstract class SharedRegistry {

    public static final SharedPool pool = new SharedPool(0);

    public synchronized static void clearPool() {
        SharedPool pool = SharedRegistry.pool;
        Iterator it = ((PoolValues) pool.values()).iterator();

        if (!it.hasNext()) {
            pool.clear();
            return;
        }

        // Any remaining entry cannot be handled here.
        if (it.next() == null) {
            // throw null raises NullPointerException for a null first value; any other value
            // raises ClassCastException.
            throw null;
        }

        throw new ClassCastException();
    }
}
