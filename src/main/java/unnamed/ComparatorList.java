/*
 * Passes the list to TypeSanitizer with the comparator wrapped in a ComparatorAdapter, and keeps
 * the raw comparator too.
 */
package unnamed;

import java.util.List;

public final class ComparatorList extends TypeSanitizer {
    public final ItemComparator comparator;

    public ComparatorList(List list, ItemComparator comparator) {
        super(list, new ComparatorAdapter(comparator, 1));
        this.comparator = comparator;
    }
}
