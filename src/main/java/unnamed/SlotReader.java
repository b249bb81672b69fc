/*
 * Declares reads and updates of slot-indexed entries: size, capacity, stamp, hash, index, key,
 * flags and per-slot values.
 */
package unnamed;

public interface SlotReader {
    int getSize();

    int getCapacity();

    long getStamp();

    boolean isFull();

    void update(int slot, int hash, int state, int size);

    int getHash();

    int getIndex();

    Object getKey();

    Object valueAt(int slot);

    void clear();

    long getLongValueAt(int slot);

    int getFlags();
}
