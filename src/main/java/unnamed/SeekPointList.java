/*
 * Holds a list of SeekPoint items and presents it as a single-entry index whose only entry is at
 * time 0. The ProtoMessage constructor takes the message's items and, when the lowest bit of
 * bitField0 is set, rebuilds each item at or beyond the priority position with bit 2 set and
 * hidden true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SeekPointList implements RecordIndex {
    public final List items;

    /**
     * Stores the given list as it is, without copying.
     */
    public SeekPointList(List items) {
        this.items = items;
    }

    public SeekPointList(ArrayList list) {
        // Wraps the list in an unmodifiable view: writes through items throw, but later changes to
        // the passed list still show through.
        this.items = Collections.unmodifiableList(list);
    }

    public SeekPointList(ProtoMessage message) {
        message.getClass();
        List<SeekPoint> items = message.items;

        if ((message.bitField0 & 1) == 1) {
            // With priority 2, items 0 and 1 are kept as they are, and items 2 onward are rebuilt
            // as hidden.
            int limit = message.priority;
            items.getClass();
            List updated = new ArrayList(CollectionSizeKt.collectionSizeOrDefault(items, 10));
            int index = 0;

            for (SeekPoint point : items) {
                int next = index + 1;
                // Stops if the running index has wrapped past Integer.MAX_VALUE into negative
                // values.
                if (index < 0) {
                    ArrayIterablesKt.throwIndexOverflow();
                    throw null;
                }

                // Entries from the limit on are rebuilt with the extra flag set.
                if (index >= limit) {
                    point.getClass();
                    SeekPointBuilder builder = SeekPoint.newBuilder(point);
                    builder.bitField0 |= 2;
                    builder.hidden = true;
                    point = builder.build();

                    // A rebuilt point that fails isInitialized throws UninitializedError and
                    // aborts construction.
                    if (!point.isInitialized()) {
                        throw new UninitializedError();
                    }
                }

                updated.add(point);
                index = next;
            }

            items = updated;
        }

        items.getClass();
        this.items = items;
    }

    @Override
    public int indexOfId(long timeUs) {
        boolean negative;
        if (timeUs >= 0L) {
            negative = false;
        } else {
            negative = true;
        }

        byte result;
        if (negative) {
            result = 0;
        } else {
            result = -1;
        }

        return result;
    }

    public SeekPoint getItem(int index) {
        return (SeekPoint) this.items.get(index);
    }

    @Override
    public List listByKey(long timeUs) {
        boolean negative;
        if (timeUs >= 0L) {
            negative = false;
        } else {
            negative = true;
        }

        Object result;
        if (negative) {
            result = Collections.EMPTY_LIST;
        } else {
            result = this.items;
        }

        return (List<SeekPoint>) result;
    }

    @Override
    public long idAt(int index) {
        boolean first;
        if (index == 0) {
            first = true;
        } else {
            first = false;
        }

        // Only index 0 passes checkArgument, and it maps to time 0.
        PreconditionUtil.checkArgument(first);
        return 0L;
    }

    @Override
    public int count() {
        // Always reports one entry, which matches idAt accepting only index 0.
        return 1;
    }

}
