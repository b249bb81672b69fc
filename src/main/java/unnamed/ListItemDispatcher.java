/*
 * Maps a selected integer index to a list entry and hands it to a callback, wrapping the entry
 * first for some kinds; every kind returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemDispatcher implements Function1 {
    public final Function1 callback;
    public final List items;
    public final int kind;

    public ListItemDispatcher(final int kind, final List items, final Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.items = items;
    }

    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final List items = this.items;
        final Function1 callback = this.callback;
        // The argument must be a boxed Integer; unboxing any other type throws ClassCastException.
        final int intValue = (int)o;
        switch (kind) {
            default: {
                // The default kind treats index 0 as a fixed extra entry placed ahead of the list,
                // so the other indices shift by one: index 3 reads items.get(2) and wraps it as a
                // CustomFontFamilyValue.
                if (intValue == 0) {
                    callback.invoke(new CustomFontFamilyValue("```"));
                    return instance;
                }
                final Object o2 = items.get(intValue - 1);
                callback.invoke(new CustomFontFamilyValue((String)o2));
                return instance;
            }
            // Kinds 2 and 0 pass items.get(index) through unchanged; an index outside the list
            // throws IndexOutOfBoundsException.
            case 2: {
                final Object value2 = items.get(intValue);
                callback.invoke(value2);
                return instance;
            }
            case 1: {
                final Function1 function1 = callback;
                // Kind 1 expects String entries and wraps each one in a VariableKeyValue.
                final VariableKeyValue variableKeyValue = new VariableKeyValue((String) items.get(intValue));
                function1.invoke(variableKeyValue);
                return instance;
            }
            case 0: {
                final Object value3 = items.get(intValue);
                callback.invoke(value3);
                return instance;
            }
        }
    }
}
