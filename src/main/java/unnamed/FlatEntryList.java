/*
 * Read-only list over every second slot of an array: element i is table[offset + 2i], so offset 1
 * and index 2 read slot 5, and a null slot throws.
 */
package unnamed;

import java.util.Objects;

public final class FlatEntryList extends ImmutableListBase {

    public final transient Object[] table;
    public final transient int offset;
    public final transient int length;

    public FlatEntryList(Object[] table, int offset, int length) {
        super(1);
        this.table = table;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int i) {
        Source2.checkIndex(i, this.length);
        Object obj = this.table[(i * 2) + this.offset];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
