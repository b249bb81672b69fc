/*
 * Presents the values of one of three map types as a Collection, chosen by kind: 0 for IndexedMap,
 * 1 for HashedArrayMap, and any other kind for SourceMap. Each operation switches on kind and
 * casts target, so target must match kind or a ClassCastException follows. Operations not
 * specialized for a kind fall back to AbstractCollection, which works through iterator() and
 * size(). For SourceMap, removals first try the iterator route; if that iterator refuses removal,
 * they change the map through its own key operations.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class WrappedCollection extends AbstractCollection {
    /**
     * Fixed at construction; decides how target is cast in every method.
     */
    public final int kind;
    public final Object target;

    public WrappedCollection(int i, Serializable serializable) {
        this.kind = i;
        this.target = serializable;
    }

    public final void clear() {
        switch (this.kind) {
            case 0:
                ((IndexedMap) this.target).clearAll();
                return;
            case 1:
                ((HashedArrayMap) this.target).clear();
                return;
            default:
                ((SourceMap) this.target).clear();
                return;
        }
    }

    /**
     * Kind 1 has no direct lookup here, so it scans the values through the iterator.
     */
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                return ((IndexedMap) this.target).containsValue(obj);
            case 2:
                return ((SourceMap) this.target).containsValue(obj);
            default:
                return super.contains(obj);
        }
    }

    /**
     * Kinds 0 and 1 inherit AbstractCollection.isEmpty, which tests size() against 0.
     */
    public boolean isEmpty() {
        switch (this.kind) {
            case 2:
                return ((SourceMap) this.target).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new IndexedMapValueIterator((IndexedMap) this.target);
            case 1:
                HashedArrayMap hashedMap = (HashedArrayMap) this.target;
                Map delegate = hashedMap.delegateMap();
                // When the map has a delegate, that delegate's own values view is iterated;
                // otherwise a HashedArrayMapIterator is built with argument 2.
                return delegate != null ? delegate.values().iterator() : new HashedArrayMapIterator(hashedMap, 2);
            default:
                SourceMap sourceMap = (SourceMap) this.target;
                // Wraps the entry iterator so that each step yields the entry's value.
                return new EntryValueIterator(sourceMap.entrySet().iterator());
        }
    }

    public boolean remove(Object obj) {
        switch (this.kind) {
            case 2:
                SourceMap map = (SourceMap) this.target;
                try {
                    // AbstractCollection.remove finds the first equal value and removes it through
                    // the iterator; an UnsupportedOperationException from that iterator leads to
                    // the fallback.
                    return super.remove(obj);
                } catch (UnsupportedOperationException unused) {
                    // The fallback deletes only the first entry whose value matches under
                    // ObjectUtil.equal, by removing its key. Returning right after keeps the loop
                    // from continuing over a changed entry set.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (ObjectUtil.equal(obj, entry.getValue())) {
                            map.remove(entry.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            default:
                return super.remove(obj);
        }
    }

    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 2:
                SourceMap map = (SourceMap) this.target;
                try {
                    // Throws NullPointerException on a null argument before anything changes.
                    collection.getClass();
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException unused) {
                    // Keys are gathered first and removed afterward through keySet, so the entry
                    // set is not changed while it is iterated. For example, with {a:1, b:2, c:1}
                    // and argument [1], keys a and c are removed.
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    Set keySet = map.keySet();
                    return keySet.removeAll(hashSet);
                }
            default:
                return super.removeAll(collection);
        }
    }

    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 2:
                SourceMap map = (SourceMap) this.target;
                try {
                    collection.getClass();
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException unused) {
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    Set keySet = map.keySet();
                    // Keeps only keys whose values appear in the argument; with {a:1, b:2} and
                    // [2], a is removed and the call returns true.
                    return keySet.retainAll(hashSet);
                }
            default:
                return super.retainAll(collection);
        }
    }

    /**
     * Kind 2 reports the size of the SourceMap's backingMap rather than calling a size method on
     * the map itself.
     */
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((IndexedMap) this.target).count;
            case 1:
                return ((HashedArrayMap) this.target).size();
            default:
                return ((SourceMap) this.target).backingMap.size();
        }
    }

    /**
     * Shortcut for a SourceMap view, the same as kind 2.
     */
    public WrappedCollection(SourceMap map) {
        this.kind = 2;
        this.target = map;
    }
}
