/*
 * Iterates the first iterator to its end and then the second, as one sequence; hasNext stays true
 * while either one still has elements.
 */
package unnamed;

import java.util.Iterator;

/**
 * remove is not overridden, so Iterator's default applies and throws
 * UnsupportedOperationException.
 */
public final class ConcatIterator implements Iterator {
    public final Iterator firstIterator;
    public final Iterator secondIterator;

    public ConcatIterator(Iterator firstIterator, Iterator secondIterator) {
        this.firstIterator = firstIterator;
        this.secondIterator = secondIterator;
    }

    @Override
    public final boolean hasNext() {
        return firstIterator.hasNext() || secondIterator.hasNext();
    }

    @Override
    public final Object next() {
        Iterator firstIterator = this.firstIterator;
        if (firstIterator.hasNext()) {
            return firstIterator.next();
        }
        return this.secondIterator.next();
    }
}
