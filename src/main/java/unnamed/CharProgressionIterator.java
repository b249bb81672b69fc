/*
 * Iterates an inclusive range of characters from first to last by step, returning each one boxed
 * as a Character. The end is detected when a value equals last, so last must be reachable from
 * first in whole steps.
 */
package unnamed;

import java.util.Iterator;

public final class CharProgressionIterator implements Iterator, AttributeSpec {
    public final int last;
    public boolean notFinished;
    public int next;
    public final int step;

    public CharProgressionIterator(char first, char last, int step) {
        this.step = step;
        this.last = last;
        boolean z = false;
        // The range is non-empty when step is positive and first is at most last, or when step is
        // not positive and first is at least last; for example ('a', 'e', 2) yields a, c and e.
        if (step > 0 ? ObjectsUtil.compare(first, last) <= 0 : ObjectsUtil.compare(first, last) >= 0) {
            z = true;
        }
        this.notFinished = z;
        // An empty range starts at last, so a call to next takes the end branch and throws.
        this.next = !z ? last : first;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.notFinished;
    }

    @Override // java.util.Iterator
    public final Object next() {
        int current = this.next;
        if (current != this.last) {
            this.next = this.step + current;
        } else {
            // This branch is reached again only after last has already been returned.
            if (!this.notFinished) {
                ThrowHelper.throwNoSuchElement();
                return null;
            }
            this.notFinished = false;
        }
        return Character.valueOf((char) current);
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
