/*
 * Read-only collection base: every mutator throws UnsupportedOperationException, and subclasses
 * supply size, iteration, containment and a copyInto routine. toArray sizes its result from
 * size(). If getBackingArray returns an array, it copies that array's index range. Otherwise it
 * allocates or reuses an array and fills it through copyInto.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class AbstractArrayCollection extends AbstractCollection implements Serializable {
  public static final Object[] EMPTY_ARRAY = new Object[0];

  public abstract ReadOnlyIterator createIterator();

  @Override
  public Iterator iterator() {
    return createIterator();
  }

  @Override
  public final boolean add(Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(Collection c) {
    throw new UnsupportedOperationException();
  }

  @Override
  public abstract boolean contains(Object element);

  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  /**
   * Returning null makes toArray fill through copyInto; an override that returns an array must
   * also override both index getters below, whose defaults throw.
   */
  public Object[] getBackingArray() {
    return null;
  }

  public int getStartIndex() {
    throw new UnsupportedOperationException();
  }

  public int getEndIndex() {
    throw new UnsupportedOperationException();
  }

  public abstract int copyInto(Object[] destination, int offset);

  public abstract IndexedView createIndexedIterator();

  public abstract boolean hasFixedSize();

  @Override
  public final boolean remove(Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean removeAll(Collection c) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean retainAll(Collection c) {
    throw new UnsupportedOperationException();
  }

  @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

  @Override
    public final Object[] toArray(Object[] array) {
    int size = size();
    if (array.length < size) {
      Object[] backingArray = getBackingArray();
      if (backingArray != null) {
        // Passing the caller's array class keeps its runtime component type; for example, start 2
        // and end 5 give a new 3-element array.
        return Arrays.copyOfRange(backingArray, getStartIndex(), getEndIndex(), array.getClass());
      }
      // Truncating to length zero first means the resized copy below carries none of the caller's
      // old elements, only nulls of the same component type, before copyInto fills it.
      if (array.length != 0) {
        array = Arrays.copyOf(array, 0);
      }
      array = Arrays.copyOf(array, size);
    } else if (array.length > size) {
      // Under the Collection.toArray contract, a null just past the last element marks the end;
      // for example, size 3 in a length-5 array sets index 3 to null.
      array[size] = null;
    }
    copyInto(array, 0);
    return array;
  }

    @Override
    public final Spliterator spliterator() {
        return Spliterators.spliterator(this, 1296);
    }

}
