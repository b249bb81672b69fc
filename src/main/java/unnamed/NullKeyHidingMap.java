/*
 * Map view over a delegate that hides any entry stored under a null key from lookups, size,
 * emptiness and the key and entry sets. Writes, removal, values and toString go straight to the
 * delegate, unfiltered. The entry and key sets come from SetUtils.filtered with NullKeyFilter
 * modes 0 and 1. equals, hashCode and containsValue all work through the filtered entry set.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NullKeyHidingMap implements Map {
  public final Map delegate;

  public NullKeyHidingMap(Map map) {
    delegate = map;
  }

  @Override
  public final void clear() {
    delegate.clear();
  }

  @Override
  public final boolean containsKey(Object key) {
    return key != null && delegate.containsKey(key);
  }

  @Override
  public final Set entrySet() {
    return SetUtils.filtered(delegate.entrySet(), new NullKeyFilter(0));
  }

  @Override
  public final boolean equals(Object object) {
    return object != null && MapEquality.equalsMap(object, this);
  }

  @Override
  public final Object get(Object key) {
    // A null key returns null without asking the delegate; the cast means each other value found
    // must be a List.
    return key == null ? null : (List) delegate.get(key);
  }

  @Override
  public final Object put(Object key, Object value) {
    return delegate.put(key, value);
  }

  @Override
  public final int hashCode() {
    // Hashing the filtered entries keeps the hash consistent with equals, which also sees only
    // non-null keys.
    return SetUtils.hashCodeOf(entrySet());
  }

  @Override
  public final boolean isEmpty() {
    // Counts as empty when the delegate is empty or holds only the null-key entry; for example,
    // {null=x} is empty here.
    return delegate.isEmpty() || (delegate.size() == 1 && delegate.containsKey(null));
  }

  @Override
  public final Set keySet() {
    return SetUtils.filtered(delegate.keySet(), new NullKeyFilter(1));
  }

  @Override
  public final void putAll(Map map) {
    delegate.putAll(map);
  }

  @Override
  public final Object remove(Object key) {
    return delegate.remove(key);
  }

  @Override
  public final int size() {
    // For example, a delegate {null=a, k=b} has size 2, and this reports 1.
    return delegate.size() - (delegate.containsKey(null) ? 1 : 0);
  }

  @Override
  public final String toString() {
    return delegate.toString();
  }

  @Override
  public final Collection values() {
    // Values come unfiltered, so a value stored under the null key still appears here.
    return delegate.values();
  }

    @Override
    public final boolean containsValue(Object object) {
        Iterator<Map.Entry> entryIterator;
        // Scanning the filtered entries means a value held only under the null key is not found; a
        // null argument matches an entry whose value is null.
        entryIterator = ((FilteredSet) entrySet()).iterator();
        if (object == null) {
            do {
                if (!entryIterator.hasNext()) {
                    return false;
                }
            } while (entryIterator.next().getValue() != null);
        } else {
            do {
                if (!entryIterator.hasNext()) {
                    return false;
                }
            } while (!object.equals(entryIterator.next().getValue()));
        }
        return true;
    }
}
