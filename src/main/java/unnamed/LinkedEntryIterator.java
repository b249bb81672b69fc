/*
 * Walks a linked map whose header node marks both the start and the end of the chain. It records
 * the map's modification count when created and refuses to advance once the map has changed, while
 * its own remove resynchronises that count. Type 1 yields each node's value; any other type yields
 * the nodes themselves.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedEntryIterator implements Iterator {
    public LinkedNode lastReturned;
    public LinkedNode next;
    public int expectedModCount;
    public final LinkedMap owner;
    public final int type;

    public LinkedEntryIterator(LinkedMap map, int type) {
        this.type = type;
        this.owner = map;
        this.next = map.header.next;
        this.lastReturned = null;
        this.expectedModCount = map.modCount;
    }

    @Override
    public Object next() {
        switch (type) {
            case 1:
                return nextNode().value;
            default:
                return nextValue();
        }
    }

    public final Object nextValue() {
        return nextNode();
    }

    public final LinkedNode nextNode() {
        LinkedNode next = this.next;
        LinkedMap map = this.owner;
        // Coming back to the header means the walk is finished, which is immediate for an empty
        // map where header.next is the header.
        if (next == map.header) {
            ThrowHelper.throwNoSuchElement();
            return null;
        }
        if (map.modCount == this.expectedModCount) {
            this.next = next.next;
            this.lastReturned = next;
            return next;
        } else {
            ModificationChecks.checkConcurrentModification();
            return null;
        }
    }

    @Override
    public final boolean hasNext() {
        return next != owner.header;
    }

    @Override
    public final void remove() {
        LinkedNode last = this.lastReturned;

        if (last != null) {
            owner.removeNode(last, true);
            this.lastReturned = null;
            // Resync so this iterator's own removal does not trip the modification check on the
            // next advance.
            this.expectedModCount = owner.modCount;
        } else {
            io.sentry.f2.d();
        }
    }
}
