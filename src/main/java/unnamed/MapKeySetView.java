/*
 * A live key-set view over a multimap's backing map from keys to value collections. Reads delegate
 * to the map or its key set. Removals go through the map or through KeySetIterator, and remove
 * keeps the owner's totalSize in step with the values discarded.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MapKeySetView extends SetBase {
	public final Map map;
	public final MapBasedMultimap owner;

	public MapKeySetView(MapBasedMultimap owner, Map map) {
		super();
		this.owner = owner;
		map.getClass();
		// The view keeps the caller's map rather than a copy, so changes show through in both
		// directions.
		this.map = (Map)map;
	}

	@Override
	public final void clear() {
		// The view is cleared one key at a time through its own iterator instead of with
		// map.clear(), so each removal takes the iterator's remove path.
		Iterator iterator = this.iterator();
		while(true) {
			KeySetIterator keys = (KeySetIterator)iterator;
			if (!keys.hasNext()) {
				return;
			}

			keys.next();
			keys.remove();
		}
	}

	@Override
	public final boolean contains(Object obj) {
		return this.map.containsKey(obj);
	}

	@Override
	public final boolean containsAll(Collection collection) {
		return this.map.keySet().containsAll(collection);
	}

	@Override
	public final boolean equals(Object obj) {
		// Equality and hash follow the map's key set, so the view compares equal to any set that
		// has the same keys.
		return this == obj || this.map.keySet().equals(obj);
	}

	@Override
	public final int hashCode() {
		return this.map.keySet().hashCode();
	}

	@Override
	public final boolean isEmpty() {
		return this.map.isEmpty();
	}

	@Override
	public final Iterator iterator() {
		Iterator entries = this.map.entrySet().iterator();
		// Iterates over the map's entries and wraps them in KeySetIterator, which takes the view
		// as its context.
		return new KeySetIterator(this, entries);
	}

	@Override
	public final boolean remove(Object obj) {
		int removed;
		// The removed value collection is emptied and its size is subtracted from the owner's
		// total. For example, a key with 3 values lowers totalSize by 3 and returns true.
		Collection values = (Collection)this.map.remove(obj);
		if (values != null) {
			removed = values.size();
			values.clear();
			MapBasedMultimap owner = this.owner;
			owner.totalSize -= removed;
		} else {
			removed = 0;
		}

		// An absent key, or a key whose collection was already empty, returns false, although in
		// the second case the key is still removed from the map.
		return removed > 0;
	}

	@Override
	public final int size() {
		return this.map.size();
	}
}
