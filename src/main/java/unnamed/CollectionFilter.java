/*
 * Function object that either tests membership in a fixed collection or trims a list down to that
 * collection, depending on mode.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectionFilter implements Function1 {
    public final Collection items;
    public final int mode;

    public CollectionFilter(final int n, final Collection items) {
        this.mode = n;
        this.items = items;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.mode) {
            // Any mode other than 0 or 1 casts the argument to List, drops entries not in items,
            // and returns retainAll's boolean, which is true when the list changed.
            default: {
                final Collection items = this.items;
                final List list = (List) o;
                return list.retainAll(items);
            }
            // Modes 0 and 1 both return whether items contains the argument.
            case 0: {
                final Collection items2 = this.items;
                return items2.contains(o);
            }
            case 1: {
                final Collection items3 = this.items;
                return items3.contains(o);
            }
        }
    }
}
