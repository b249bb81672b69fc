/*
 * Pairs a slot owner with an index as an immutable slot entry.
 */
package unnamed;

public final class SlotHolder implements SlotEntry {
    public final int index;
    public final SlotOwner owner;

    public SlotHolder(SlotOwner owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
