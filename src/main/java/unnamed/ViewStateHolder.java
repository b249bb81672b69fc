/*
 * Keeps one SlotEntry per slot reported by a SlotReader and reconciles the array on each update.
 * Entries beyond the new slot count are released and the array is resized. Each remaining slot is
 * then cleared, created or refreshed from its SlotSpec. applyState is the entry point: it derives
 * a layout token from the reader's first packed offset, then delegates to updateSlots.
 */
package unnamed;

import java.util.Arrays;

public final class ViewStateHolder {
    public final SlotHost host;
    public SlotEntry[] slots;
    public int mode;
    public int generation;
    public static void applyState(ViewStateHolder holder, SlotReader reader, LaunchScope callback, SlotScope parentControl, int index, int anchor) {
        holder.host.getClass();

        long desc = reader.getOffset(0);

        // Offset 0 is split by orientation: vertical readers use the high 32 bits and others the
        // low 32. For example, 0x0000000A00000014 gives 10 when vertical and 20 otherwise.
        holder.updateSlots(reader, callback, parentControl, index, anchor, (int) ( !reader.isVertical() ? desc & 0xFFFFFFFFL : desc >> 32));
    }
    public int extraFlags;
    public PackedConstraints constraints;
    public int anchorX;
    public int anchorY;

    public ViewStateHolder(SlotHost host) {
        this.host = host;
        this.slots = EmptyArrays.EMPTY_SLOTS;
        this.generation = 1;
    }

    /**
     * width and height receive applyState's index and anchor and are used only for anchorX and
     * anchorY.
     */
    public final void updateSlots(SlotReader reader, LaunchScope scope, SlotScope sink, int width, int height, int layoutToken) {
        SlotEntry[] arr = this.slots;
        int i = 0;
        boolean needsReset = false;
        for (int length = arr.length; i < length; ++i) {
            SlotEntry slot = arr[i];
            if (slot == null || !slot.isMovingAway) {
                continue;
            }
            needsReset = true;
            break;
        }
        // The anchors only follow the new values while no entry is moving away.
        if (!needsReset) {
            this.anchorX = width;
            this.anchorY = height;
        }
        int firstUnused = reader.getSlotCount();

        SlotEntry[] existing = this.slots;

        // Release happens before the resize because copyOf would drop the entries at those
        // indices. With 5 entries and 3 slots, entries 3 and 4 are released and the array shrinks
        // to length 3.
        for (int i1 = firstUnused, existingLen = existing.length; i1 < existingLen; i1++) {
            SlotEntry entry = existing[i1];

            if (entry != null) {
                entry.release();
            }
        }
        if (this.slots.length != reader.getSlotCount()) {
            this.slots = Arrays.copyOf(this.slots, reader.getSlotCount());
        }

        long packed = reader.getConstraints();
        this.constraints = new PackedConstraints(packed);

        this.extraFlags = layoutToken;

        this.mode = reader.getMode();

        this.generation = reader.getGeneration();

        int count = reader.getSlotCount();
        for (int slotIndex = 0; slotIndex < count; ++slotIndex) {


            Object object = reader.getSlotData(slotIndex);

            SlotSpec slotSpec;

            // Slot data that is not a SlotSpec, including null, releases any existing entry and
            // leaves the slot empty.
            if (object instanceof SlotSpec) {



                slotSpec = (SlotSpec) object;
            } else {
                slotSpec = null;
            }

            SlotEntry entry = this.slots[slotIndex];

            if (slotSpec == null) {
                if (entry != null) {
                    entry.release();
                }
                this.slots[slotIndex] = null;
            } else {



                if (entry == null) {



                    // Each new entry gets its own SlotCallbacks on the shared host. Existing
                    // entries keep their callbacks and only have the three specs replaced.
                    SlotCallbacks callbacks = new SlotCallbacks(this.host, 0);

                    entry = new SlotEntry(scope, sink, callbacks);
                    this.slots[slotIndex] = entry;
                }

                entry.fadeInSpec = slotSpec.fadeInSpec;

                entry.placementSpec = slotSpec.placementSpec;

                entry.fadeOutSpec = slotSpec.fadeOutSpec;
            }
        }
    }
}
