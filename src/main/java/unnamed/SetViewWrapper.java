/*
 * Presents an OpenHashSet as a java.util.Set by delegating to it. origin and table are the same
 * object, set from one constructor argument. Reads use origin and writes use table, so changes
 * through the view land in the set and changes to the set show through the view. Bulk writes
 * return true only when the set's size changed.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class SetViewWrapper implements CollectionMarker, Set, SetMarker {
    public final OpenHashSet origin;
    public final OpenHashSet table;

    @Override
    public final Object[] toArray() {
        return PaddingLayoutUtils.toArray(this);
    }

    public SetViewWrapper(OpenHashSet set) {
        this.origin = set;
        this.table = set;
    }

    @Override
    public final boolean add(Object obj) {
        return this.table.add(obj);
    }

    /**
     * Inserts each element and compares sizes, so a collection whose elements are all already
     * present returns false. A null collection throws at getClass.
     */
    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        Iterable iterable = collection;
        OpenHashSet set = this.table;
        int i = set.size;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            set.insert(it.next());
        }
        return i != set.size;
    }

    @Override
    public final void clear() {
        this.table.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.origin.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!this.origin.contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Equal only to another SetViewWrapper over an equal set. Seen from this side, a plain Set
     * with the same elements compares unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj != null && SetViewWrapper.class == obj.getClass()) && this.origin.equals(((SetViewWrapper) obj).origin));
    }

    @Override
    public final int hashCode() {
        return this.origin.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.origin.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new SetViewIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.table.remove(obj);
    }

    /**
     * Discards each element and reports whether the size dropped.
     */
    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        Iterable iterable = collection;
        OpenHashSet set = this.table;
        int i = set.size;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            set.discard(it.next());
        }
        return i != set.size;
    }

    /**
     * Walks the set's metadata words directly and removes each full slot whose element the
     * collection lacks. length is metadata.length - 2, the index of the last word scanned.
     */
    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        OpenHashSet set = this.table;
        Object[] objArr = set.elements;
        int i = set.size;
        long[] jArr = set.metadata;
        int length = jArr.length - 2;
        if (length >= 0) {
            // Walks the control bytes eight slots at a time; a byte below 128 marks a full slot.
            for (int i2 = 0; i2 <= length; i2++) {
                long j = jArr[i2];
                // The word equals the mask only when every byte has its high bit set and its
                // lowest bit clear. Such a word holds no full slot and is skipped.
                if ((j & ((~j) << 7) & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Gives 8 for every word before the last and 7 for the last one: at i2 ==
                    // length, ~0 >>> 31 is 1.
                    int length2 = 8 - ((~(i2 - length)) >>> 31);
                    for (int i3 = 0; i3 < length2; i3++) {
                        if ((j & 255) < 128) {
                            // The slot index is the word index times 8 plus the byte position,
                            // e.g. word 2, byte 3 is slot 19.
                            int i4 = (i2 << 3) + i3;
                            if (!CollectionOpsKt.contains(collection, objArr[i4])) {
                                set.removeElementAt(i4);
                            }
                        }
                        j >>= 8;
                    }
                    if (length2 != 8) {
                        break;
                    }
                }
                if (i2 == length) {
                    break;
                }
            }
        }
        return i != set.size;
    }

    @Override
    public final int size() {
        // Reads the size field of the shared set directly.
        return this.origin.size;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        return PaddingLayoutUtils.toTypedArray(this, objArr);
    }

    @Override
    public final String toString() {
        return this.origin.toString();
    }
}
