package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * Read-only list backed by count and getItem.
 */
public abstract class FixedSizeList extends AbstractList implements List, MutableListMarker {
    public FixedSizeList() {
    }

    public abstract int count();

    public abstract Object getItem(int index);

    @Override
    public final int size() {
        return this.count();
    }

    /**
     * Returns the element at index without removing it, so size never changes.
     */
    @Override
    public final Object remove(int index) {
        return this.getItem(index);
    }

    public FixedSizeList(int capacity) {
    }

}
