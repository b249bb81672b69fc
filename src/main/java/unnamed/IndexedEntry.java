/*
 * Immutable pairing of an int index with an EntryValue, both fixed at construction.
 */
package unnamed;

public final class IndexedEntry {
    public final int index;
    public final EntryValue value;

    public IndexedEntry(int index, EntryValue value) {
        this.index = index;
        this.value = value;
    }
}
