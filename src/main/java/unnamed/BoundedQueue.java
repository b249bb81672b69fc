/*
 * Keeps items first-in, first-out: add appends to the linked list's tail and takeItem removes its
 * head.
 */
package unnamed;

import java.util.LinkedList;

public class BoundedQueue {
  public final int maxSize;
  public final LinkedList items;
  public int currentSize;

  public BoundedQueue(int size, int maxSize, int currentSize) {
    Checks.checkArgument(size > 0);
    Checks.checkArgument(maxSize >= 0);
    Checks.checkArgument(currentSize >= 0);
    this.maxSize = maxSize;
    this.items = new LinkedList();
    this.currentSize = currentSize;
  }

  public void add(Object item) {
    this.items.add(item);
  }

  public Object takeItem() {
    // poll yields null on an empty list instead of throwing.
    return this.items.poll();
  }
}
