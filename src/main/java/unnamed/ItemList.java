/*
 * Holds a list of items; EMPTY is a shared instance wrapping EmptyLists.LIST.
 */
package unnamed;

import java.util.List;

public final class ItemList {
    public static final ItemList EMPTY = new ItemList(EmptyLists.LIST);
    public final List items;

    public ItemList(List items) {
        this.items = items;
    }
}
