/*
 * Pooled record holding flags and before and after ItemInfo, backed by a static pool of capacity
 * 20.
 */
package unnamed;

import androidx.core.util.Pools$SimplePool;

public final class PooledEntry {
    public int flags;
    public ItemInfo before;
    public ItemInfo after;
    public static final Pools$SimplePool pool = new Pools$SimplePool(20);

    /**
     * Reuses a pooled instance when one is available, else allocates; a reused entry keeps
     * whatever fields it last held.
     */
    public static PooledEntry obtain() {
        Pools$SimplePool pools$SimplePool = pool;
        PooledEntry pooledEntry = (PooledEntry) pools$SimplePool.acquire();
        return pooledEntry == null ? new PooledEntry() : pooledEntry;
    }
}
