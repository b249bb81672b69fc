/*
 * Immutable set that holds its elements twice: in elements, whose first size entries give
 * iteration order, and in an open-addressed table used for lookups. hash is stored precomputed and
 * returned by hashCode. Iteration goes through a list view that is built once and kept in the
 * inherited cachedList.
 */
package unnamed;

import java.util.Iterator;

public final class SmallImmutableSet extends ArraySetBase {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Shared empty instance with size, hash and mask 0 and empty arrays, so contains returns false
     * without probing.
     */
    public static final SmallImmutableSet EMPTY = new SmallImmutableSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);
    public final transient Object[] elements;
    public final transient int hash;
    public final transient Object[] table;
    public final transient int mask;
    public final transient int size;

    public SmallImmutableSet(int hash, int mask, int size, Object[] elements, Object[] table) {
        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    /**
     * Copies the first size elements into target starting at index 0 and returns how many were
     * written; target must hold at least size slots.
     */
    @Override
    public final int copyInto(Object[] target) {
        Object[] source = this.elements;
        int count = this.size;
        System.arraycopy(source, 0, target, 0, count);
        return count;
    }

    /**
     * With arrayStart at 0, elements[0, size) is the live range of backingArray.
     */
    @Override
    public final int arrayEnd() {
        return this.size;
    }

    @Override
    public final boolean contains(Object candidate) {
        if (candidate != null) {
            Object[] table = this.table;
            if (table.length != 0) {
                // smeared hash, then linear probing through the table
                int index = (int) (Integer.rotateLeft((int) (candidate.hashCode() * -862048943L), 15) * 461845907L);
                while (true) {
                    // Masking again on each turn wraps the probe around the table. Example: with
                    // mask 7, a scrambled value of 13 probes slots 5, 6, 7, then 0. The loop ends
                    // at the first null slot, meaning absent, or at an equal entry.
                    index &= this.mask;
                    Object entry = table[index];
                    if (entry == null) {
                        return false;
                    }
                    if (entry.equals(candidate)) {
                        return true;
                    }
                    index++;
                }
            }
        }
        return false;
    }

    @Override
    public final Object[] backingArray() {
        return this.elements;
    }

    @Override
    public final int arrayStart() {
        return 0;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    /**
     * Builds the list view on the first call, using the shared ArrayBackedList.EMPTY for an empty
     * set, and stores it in cachedList so later calls only create an iterator from position 0.
     */
    @Override
    public final Iterator iterator() {
        ArrayListBase list = this.cachedList;
        if (list == null) {
            ListIteratorImpl emptyIterator = ArrayListBase.EMPTY_ITERATOR;
            int count = this.size;
            if (count == 0) {
                list = ArrayBackedList.EMPTY;
            } else {
                list = new ArrayBackedList(this.elements, count);
            }

            this.cachedList = list;
        }

        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
