/*
 * A single Function1 whose behaviour is chosen by type. Case 0 fills a ListContentScope with one
 * entry per list item. Every other case takes an Integer index and stores the item at that index
 * into the shared state holder. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedSelectionCallback implements Function1 {
    public final int type;
    public final List items;
    public final MutableStateHolder state;

    public IndexedSelectionCallback(List list, MutableStateHolder mutableState, int i) {
        this.type = i;
        this.items = list;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        UnitValue unit = UnitValue.INSTANCE;
        final MutableStateHolder mutableState = this.state;
        final List list = this.items;
        switch (i) {
            // Adds list.size() entries. The per-entry callback and the content both get the same
            // list, and the content also gets the state holder, so a selection made inside an
            // entry writes back to this state.
            case 0:
                ListContentScope scope = (ListContentScope) obj;
                scope.getClass();
                scope.addItems(list.size(), null, new IndexedListCallback(0, list), new CancelHandle(new IndexedItemContent(list, mutableState, 0), true, 802480018));
                return unit;
            case 1:
                // The index must lie inside the list or list.get throws IndexOutOfBoundsException,
                // and the element must be a LayoutRef.
                mutableState.setValue((LayoutRef) list.get(((Integer) obj).intValue()));
                return unit;
            case 2:
                int intValue = ((Integer) obj).intValue();
                String str = (String) list.get(intValue);
                // Both halves of the pair are the same string: index 1 of ["a", "b"] stores the
                // pair ("b", "b").
                mutableState.setValue(new ValuePair((String) list.get(intValue), str));
                return unit;
            case 3:
                mutableState.setValue((LayoutRef) list.get(((Integer) obj).intValue()));
                return unit;
            // Any type other than 0 to 3 behaves like cases 1 and 3.
            default:
                mutableState.setValue((LayoutRef) list.get(((Integer) obj).intValue()));
                return unit;
        }
    }
}
