/*
 * Random-access List view over an au9 source. Element reads go to source.get and the size to
 * source.b, so changes to the source show through. AbstractList's mutators are not overridden, so
 * add, set and remove throw UnsupportedOperationException. toUnmodifiableList wraps source.b in an
 * unmodifiable view rather than copying it.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyListView extends AbstractList implements RandomAccess, bu9 {
    public final au9 source;

    public ReadOnlyListView(au9 source) {
        this.source = source;
    }

    @Override
    public final Object get(int index) {
        return this.source.get(index);
    }

    @Override
    public final Iterator iterator() {
        return new bv8(this);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new av8(this, index);
    }

    @Override
    public final int size() {
        return this.source.b.size();
    }

    @Override
    public final bu9 asRandomAccessList() {
        return this;
    }

    @Override
    public final List toUnmodifiableList() {
        return Collections.unmodifiableList(this.source.b);
    }
}
