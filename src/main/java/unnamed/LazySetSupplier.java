package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Supplier that builds the set once from the pending providers.
 */
public final class LazySetSupplier implements ValueProvider2 {
    public volatile Set pendingSet;
    
    public volatile Set resolvedSet;

    @Override
    public final Object get() {
        // Volatile check that skips the lock once the set exists.
        if (this.resolvedSet == null) {
            // Initialize the set if it hasn't been initialized yet.
              synchronized (this) {
              if (this.resolvedSet == null) {
            // Filled before it is assigned, so a reader that skips the lock sees only a complete set.
            Set set = Collections.newSetFromMap(new ConcurrentHashMap());
                // Resolve every pending provider into the set, then drop the pending set.
              synchronized (this) {
                for (ValueProvider2 provider : (Set<ValueProvider2>) this.pendingSet) {
                    set.add(provider.get());
                }
                this.resolvedSet = set;
                // Dropped after use; pendingSet must not be null on the first get.
                this.pendingSet = null;
              }
              }
            }
        }
        // Callers get a read-only view of the set.
        return Collections.unmodifiableSet(this.resolvedSet);
    }
}
