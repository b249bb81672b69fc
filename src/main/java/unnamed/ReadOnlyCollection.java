/*
 * Base for read-only collections: every mutator throws UnsupportedOperationException, and toArray
 * sizes the target array before the subclass fills it through writeTo.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

public abstract class ReadOnlyCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public abstract int writeTo(Object[] array);

    @Override
    public final boolean add(Object element) { throw new UnsupportedOperationException(); }

    @Override
    public final boolean addAll(Collection c) { throw new UnsupportedOperationException(); }

    public int endIndex() { throw new UnsupportedOperationException(); }

    public int startIndex() { throw new UnsupportedOperationException(); }

    @Override
    public final void clear() { throw new UnsupportedOperationException(); }

    /**
     * A subclass returning a non-null array here must also override startIndex and endIndex,
     * because toArray slices the array with them.
     */
    public Object[] backingArray() { return null; }

    @Override
    public final boolean remove(Object o) { throw new UnsupportedOperationException(); }

    @Override
    public final boolean removeAll(Collection c) { throw new UnsupportedOperationException(); }

    @Override
    public final boolean retainAll(Collection c) { throw new UnsupportedOperationException(); }

    @Override
    public final Object[] toArray() {
        // For an empty collection the size equals length 0, so the shared EMPTY_ARRAY itself is
        // returned.
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] launcherBlockWrapper) {
        int size = size();
        int length = launcherBlockWrapper.length;
        // A target that is too small is replaced by a backing-array slice or by a fresh array of
        // the same type; for size 3 and length 1, a new length-3 array is filled.
        if (length < size) {
            Object[] backingArray = backingArray();
            if (backingArray != null) {
                return Arrays.copyOfRange(backingArray, startIndex(), endIndex(), launcherBlockWrapper.getClass());
            }

            if (length != 0)
                launcherBlockWrapper = Arrays.copyOf(launcherBlockWrapper, 0);

            launcherBlockWrapper = Arrays.copyOf(launcherBlockWrapper, size);
        }
        else if (length > size) {
            // When the array has spare room, the slot after the last element is nulled; length 5
            // and size 3 nulls index 3.
            launcherBlockWrapper[size] = null;
        }

        writeTo(launcherBlockWrapper);

        return launcherBlockWrapper;
    }
}
