/*
 * A RandomAccess list backed by an Object array plus a separate size, which can be frozen. Every
 * mutator checks isMutable first and fails through Guards when it is false, as it is for the
 * shared EMPTY list. When the array is full, capacity grows to about one and a half times plus
 * one, with a minimum of 10. mutableCopyWithCapacity is the way to get a writable list from a
 * frozen one. The bulk operations inherited from AbstractList reach the array through the add,
 * remove and set overrides here.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class MutableObjectList extends AbstractList implements RandomAccess, CopyableList {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final MutableObjectList EMPTY = new MutableObjectList(MutableObjectList.EMPTY_ARRAY, 0, false);
    /**
     * When false, every mutating method throws before touching content.
     */
    public boolean isMutable;
    /**
     * Only slots below size hold elements; content may be longer than size, and the extra slots
     * are spare capacity.
     */
    public Object[] content;
    public int size;

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureIsMutable();
        return super.addAll(i, collection);
    }

    @Override
    public final boolean remove(Object object) {
        ensureIsMutable();
        int index = indexOf(object);
        if (index == -1) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public final boolean add(Object object) {
        ensureIsMutable();
        int size = this.size;
        Object[] content = this.content;
        if (size == content.length) {
            // A full array of 10 grows to 16 (10*3/2+1); an empty array would grow to 1, so the
            // minimum of 10 is used.
            int capacity = Math.max(content.length * 3 / 2 + 1, 10);
            this.content = Arrays.copyOf(this.content, capacity);
        }
        this.content[this.size++] = object;
        modCount++;
        return true;
    }

    public MutableObjectList(Object[] content, int size, boolean isMutable) {
        this.isMutable = isMutable;
        this.content = content;
        this.size = size;
    }

    public final boolean listEquals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof List)) {
            return false;
        }
        if (!(object instanceof RandomAccess)) {
            // Lists without random access are compared by AbstractList.equals instead.
            return super.equals(object);
        }
        List list = (List) object;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            // Elements are compared by calling equals on this list's element, so every element
            // here must be non-null.
            if (!get(i).equals(list.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void add(int i, Object object) {
        ensureIsMutable();
        // Valid indices run from 0 to size inclusive; i == size appends.
        if (i >= 0) {
            int size = this.size;
            if (i <= size) {
                Object[] content = this.content;
                if (size < content.length) {
                    // With spare room, the tail is shifted right by one within the same array.
                    System.arraycopy(content, i, content, i + 1, size - i);
                } else {
                    // When full, the head and the tail are copied into a larger array around a gap
                    // at i, so each element moves only once.
                    Object[] grown = new Object[Math.max(content.length * 3 / 2 + 1, 10)];
                    System.arraycopy(this.content, 0, grown, 0, i);
                    System.arraycopy(this.content, i, grown, i + 1, this.size - i);
                    this.content = grown;
                }
                this.content[i] = object;
                this.size++;
                modCount++;
                return;
            }
        }
        // Reached for any negative index or any index above size.
        Exceptions.indexOutOfBounds(Formats.indexAndSize("Index:", i, this.size, ", Size:"));
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        return super.addAll(collection);
    }

    // Returns a mutable copy whose backing array holds the given capacity.
    public final MutableObjectList mutableCopyWithCapacity(int i) {
        // A capacity below size is rejected. A capacity of 0 is only possible for an empty list
        // and reuses EMPTY_ARRAY, which is never written to, because the first add copies into a
        // new array.
        if (i >= size) {
            Object[] copy = i == 0 ? EMPTY_ARRAY : Arrays.copyOf(content, i);
            return new MutableObjectList(copy, size, true);
        }
        Failures.illegalArgument();
        return null;
    }

    public final void ensureIsMutable() {
        if (isMutable) {
            return;
        }
        Guards.unsupportedOperation();
    }

    @Override
    public final void clear() {
        ensureIsMutable();
        super.clear();
    }

    public final void ensureIndexInRange(int i) {
        if (i >= 0 && i < size) {
            return;
        }
        Exceptions.indexOutOfBounds(Formats.indexAndSize("Index:", i, size, ", Size:"));
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof List)) {
            return false;
        }
        // Non-RandomAccess lists go through listEquals, which hands them to AbstractList.equals.
        if (!(object instanceof RandomAccess)) {
            return listEquals(object);
        }
        List list = (List) object;
        int size = this.size;
        if (size != list.size()) {
            return false;
        }
        // When both lists are this type, the backing arrays are read directly, which skips the
        // per-index range checks.
        if (object instanceof MutableObjectList) {
            MutableObjectList other = (MutableObjectList) object;
            for (int i = 0; i < size; i++) {
                if (!content[i].equals(other.content[i])) {
                    return false;
                }
            }
            return true;
        }
        for (int i = 0; i < size; i++) {
            if (!content[i].equals(list.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        ensureIndexInRange(i);
        return content[i];
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based formula as List.hashCode, so lists that are equal produce equal
        // hashes; a single element a gives 31 + a.hashCode(). A null element throws
        // NullPointerException.
        int size = this.size;
        int hash = 1;
        for (int i = 0; i < size; i++) {
            hash = hash * 31 + content[i].hashCode();
        }
        return hash;
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        ensureIndexInRange(i);
        Object[] content = this.content;
        Object removed = content[i];
        int size = this.size;
        // Removing the last element needs no shift; otherwise the tail moves left by one.
        if (i < size - 1) {
            System.arraycopy(content, i + 1, content, i, size - i - 1);
        }
        this.size--;
        modCount++;
        return removed;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        ensureIsMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        ensureIsMutable();
        return super.retainAll(collection);
    }

    @Override
    public final Object set(int i, Object object) {
        ensureIsMutable();
        ensureIndexInRange(i);
        Object[] content = this.content;
        Object previous = content[i];
        content[i] = object;
        // modCount is bumped on set too, so an iterator open during a set fails on its next step.
        modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return size;
    }
}
