/*
 * Keeps HeapEntry objects in a growable array as a binary min-heap ordered by compareTo. Each
 * entry stores its own slot number, so it can be removed from any position. push appends at the
 * end and climbs with siftUp. pop(i) moves the last entry into slot i and then sifts it up or
 * down. swap is the only place that moves entries after insertion, and it updates both index
 * fields, which keeps every entry's index equal to its slot.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class BinaryHeap {
    /**
     * Every read and write of the entry count goes through this updater on the volatile field.
     */
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(BinaryHeap.class, "_size$volatile");
    private volatile int _size$volatile;
    /**
     * Allocated on the first push; slots at or past the current size hold null.
     */
    public HeapEntry[] heap;

    public final void push(HeapEntry entry) {
        entry.setHeap((EntryHeap) this);
        HeapEntry[] entries = this.heap;
        AtomicIntegerFieldUpdater updater = sizeUpdater;
        // The first push allocates 4 slots, and a push into a full array doubles it: size 4 in 4
        // slots grows to 8 before the entry lands in slot 4.
        if (entries == null) {
            entries = new HeapEntry[4];
            this.heap = entries;
        } else if (updater.get(this) >= entries.length) {
            entries = (HeapEntry[]) Arrays.copyOf(entries, updater.get(this) * 2);
            this.heap = entries;
        }
        int i = updater.get(this);
        updater.set(this, i + 1);
        entries[i] = entry;
        entry.index = i;
        siftUp(i);
    }

    public final HeapEntry pop(int i) {
        HeapEntry[] entries = this.heap;
        // Throws NullPointerException when pop is called before anything was ever pushed.
        entries.getClass();
        AtomicIntegerFieldUpdater updater = sizeUpdater;
        // The size drops first, so it then indexes the last live entry. Removing that last slot
        // itself needs no reordering. Example: with size 5, pop(1) makes the size 4, swaps slots 1
        // and 4, and compares the moved entry with its parent at 0.
        updater.set(this, updater.get(this) - 1);
        if (i < updater.get(this)) {
            swap(i, updater.get(this));
            int i2 = (i - 1) / 2;
            // the moved entry either sifts up or, failing that, sifts down
            boolean movedUp = false;
            if (i > 0) {
                HeapEntry current = entries[i];
                current.getClass();
                HeapEntry parent = entries[i2];
                parent.getClass();
                if (current.compareTo(parent) < 0) {
                    swap(i, i2);
                    siftUp(i2);
                    movedUp = true;
                }
            }
            if (!movedUp) {
                while (true) {
                    int i3 = (i * 2) + 1;
                    if (i3 >= updater.get(this)) {
                        break;
                    }
                    HeapEntry[] entries2 = this.heap;
                    entries2.getClass();
                    int i4 = (i * 2) + 2;
                    if (i4 < updater.get(this)) {
                        HeapEntry right = entries2[i4];
                        right.getClass();
                        HeapEntry left = entries2[i3];
                        left.getClass();
                        // Picks the smaller child; on a tie the left child is kept.
                        if (right.compareTo(left) < 0) {
                            i3 = i4;
                        }
                    }
                    HeapEntry current = entries2[i];
                    current.getClass();
                    HeapEntry child = entries2[i3];
                    child.getClass();
                    // Stops once the entry is no larger than its smaller child, so equal keys
                    // never swap.
                    if (current.compareTo(child) <= 0) {
                        break;
                    }
                    swap(i, i3);
                    i = i3;
                }
            }
        }
        // The removed entry now sits in the old last slot, which is cleared so that slots from
        // size onward stay null.
        HeapEntry removed = entries[updater.get(this)];
        removed.getClass();
        removed.setHeap(null);
        removed.index = -1;
        entries[updater.get(this)] = null;
        return removed;
    }

    public final void siftUp(int i) {
        while (i > 0) {
            HeapEntry[] entries = this.heap;
            entries.getClass();
            int i2 = (i - 1) / 2;
            HeapEntry parent = entries[i2];
            parent.getClass();
            HeapEntry current = entries[i];
            current.getClass();
            // A tie with the parent ends the climb.
            if (parent.compareTo(current) <= 0) {
                return;
            }
            swap(i, i2);
            i = i2;
        }
    }

    public final void swap(int i, int i2) {
        HeapEntry[] entries = this.heap;
        entries.getClass();
        HeapEntry second = entries[i2];
        second.getClass();
        HeapEntry first = entries[i];
        first.getClass();
        entries[i] = second;
        entries[i2] = first;
        second.index = i;
        first.index = i2;
    }
}
