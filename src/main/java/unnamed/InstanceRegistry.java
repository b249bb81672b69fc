/*
 * Synchronized weak-keyed map; entries vanish once keys become otherwise unreachable.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class InstanceRegistry {
    public static final Map instances = Collections.synchronizedMap(new WeakHashMap());
}
