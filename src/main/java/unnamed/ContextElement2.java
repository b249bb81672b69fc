/*
 * Context element tagged with a kind; it delegates lookup, key removal and combination to
 * PanelRegistry and folds by passing itself to the given function. The static constants share this
 * class: KEY is a ContextKey, while FIRST and SECOND are instances with kinds 1 and 2. Only getKey
 * depends on kind, because fold, get, minusKey and plus do the same thing in every branch.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContextElement2 implements ContextBase, StateProvider {
    /**
     * Returned as the key of kind-0 elements.
     */
    public static final ContextKey KEY = new ContextKey(17);
    public static final ContextElement2 FIRST = new ContextElement2(1);
    public static final ContextElement2 SECOND = new ContextElement2(2);
    public final int kind;

    public ContextElement2(int i) {
        this.kind = i;
    }

    @Override
    public final Object fold(Object o, Function2 function) {
        // Calls the function once with the accumulator and this element, which is the fold of a
        // single-element context.
        switch (this.kind) {
            case 0:
                return function.invoke(o, this);
            case 1:
                return function.invoke(o, this);
            default:
                return function.invoke(o, this);
        }
    }

    @Override
    public final ContextBase get(StateProvider key) {
        switch (this.kind) {
            case 0:
                return PanelRegistry.getByKey(this, key);
            case 1:
                return PanelRegistry.getByKey(this, key);
            default:
                return PanelRegistry.getByKey(this, key);
        }
    }

    @Override
    public final StateProvider getKey() {
        // Kind 0 reports KEY and kind 1 reports FIRST, so all kind-1 instances share FIRST as
        // their key; any other kind, such as SECOND, reports itself.
        switch (this.kind) {
            case 0:
                return KEY;
            case 1:
                return FIRST;
            default:
                return this;
        }
    }

    @Override
    public final ActionScope minusKey(StateProvider key) {
        switch (this.kind) {
            case 0:
                return PanelRegistry.minusKey(this, key);
            case 1:
                return PanelRegistry.minusKey(this, key);
            default:
                return PanelRegistry.minusKey(this, key);
        }
    }

    @Override
    public final ActionScope plus(ActionScope other) {
        switch (this.kind) {
            case 0:
                return PanelRegistry.plus(this, other);
            case 1:
                return PanelRegistry.plus(this, other);
            default:
                return PanelRegistry.plus(this, other);
        }
    }
}
