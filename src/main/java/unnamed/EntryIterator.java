/*
 * Walks a LruPool by index and returns itself from each next(), so one object serves both as the
 * iterator and as the Map.Entry for the current slot. getKey, getValue, setValue, equals and
 * hashCode read the container at index. They work only after next() has set entryValid; otherwise
 * they call CoroutineStateError.fail. remove() deletes the current slot and moves index and
 * lastIndex back by one. Because the same object is reused, a held entry follows the iterator to
 * each new position.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterator over the entries of a container that also serves as the current entry.
 */
public final class EntryIterator implements Iterator<Object>, Map.Entry {

    public final LruPool container;
    public int index;
    public int lastIndex;
    public boolean entryValid = false;

    /**
     * Creates an iterator over the entries of the given container.
     */
    public EntryIterator(LruPool container) {
        this.container = container;
        // The bound is read once from size. An empty container gives -1, so hasNext() (-1 < -1) is
        // false at once.
        this.lastIndex = container.size - 1;
        // Starts before the first slot so the first next() lands on index 0.
        this.index = -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this.entryValid == true) {
            return other instanceof Map.Entry && ObjectsUtil.areEqual(((Map.Entry)other).getKey(), this.container.keyAt(this.index)) && ObjectsUtil.areEqual(((Map.Entry)other).getValue(), this.container.valueAt(this.index));
        } else {
            CoroutineStateError.fail("This container does not support retaining Map.Entry objects");
            return false;
        }
    }

    @Override
    public final Object getKey() {
        if (this.entryValid == true) {
            return this.container.keyAt(this.index);
        } else {
            CoroutineStateError.fail("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    @Override
    public final Object getValue() {
        if (this.entryValid == true) {
            return this.container.valueAt(this.index);
        } else {
            CoroutineStateError.fail("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.lastIndex;
    }

    @Override
    public final int hashCode() {
        if (this.entryValid == true) {
            Object key = this.container.keyAt(this.index);
            Object value = this.container.valueAt(this.index);
            // Combines the key and value hashes with XOR, counting null as 0, as the Map.Entry
            // contract requires.
            return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        } else {
            CoroutineStateError.fail("This container does not support retaining Map.Entry objects");
            return 0;
        }
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            ThrowHelper.throwNoSuchElement();
            return null;
        }
        this.index++;
        this.entryValid = true;
        return this;
    }

    @Override
    public final void remove() {
        if (this.entryValid == true) {
            this.container.removeAt(this.index);
            // Both bounds drop by one. Removing at index 2 with lastIndex 4 leaves index 1 and
            // lastIndex 3, so the next call to next() visits index 2 again.
            this.index--;
            this.lastIndex--;
            // Clearing the flag makes a second remove(), or an entry accessor call before the next
            // next(), take the failure branch.
            this.entryValid = false;
        } else {
            io.sentry.f2.d();
        }
    }

    @Override
    public final Object setValue(Object newValue) {
        if (entryValid) {
            return this.container.setValueAt(this.index, newValue);
        } else {
            CoroutineStateError.fail("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    @Override
    public final String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}
