/*
 * Keeps a strong reference to its owning component. liveInstances is a static set backed by a
 * WeakHashMap, so its entries can drop out once nothing else holds them strongly.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class WeakTracker {

  public final TrackedComponent owner;
  public static final Set liveInstances = Collections.newSetFromMap(new WeakHashMap<>());

  public WeakTracker(TrackedComponent owner) {
    this.owner = owner;
  }
}
