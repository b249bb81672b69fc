/*
 * Growable boolean storage; only the first size entries are live and copied.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanBuffer extends GrowableBuffer {
  public boolean[] values;
  public int size;
  @Override
  public Object copy() {
    return Arrays.copyOf(values, size);
  }

  @Override
  public void ensureCapacity(int capacity) {
    if (values.length >= capacity) return;
    // Doubles, or takes capacity if larger: length 4 asking 10 gives 10, not 8.
    int newCap = values.length * 2;
    if (capacity > newCap) newCap = capacity;
    values = Arrays.copyOf(values, newCap);
  }

  @Override
  public int size() {
    return size;
  }


}
