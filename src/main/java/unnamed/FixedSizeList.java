package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * Mutable list whose size and remove go to the subclass's count and removeAt.
 */
public abstract class FixedSizeList extends AbstractList implements List, MutableListMarker {
    public FixedSizeList() {
    }

    public abstract int count();

    public abstract Object removeAt(int index);

    @Override
    public final int size() {
        return this.count();
    }

    /**
     * Removes the element at index through removeAt and returns it.
     */
    @Override
    public final Object remove(int index) {
        return this.removeAt(index);
    }

    public FixedSizeList(int capacity) {
    }

}
