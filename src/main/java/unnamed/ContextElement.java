/*
 * A context entry that pairs a StateProvider key with a non-null ElementValue. fold hands this
 * element to the operation exactly once. Lookup, removal and combination delegate to PanelRegistry
 * helpers, with this element as the receiver.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContextElement implements ContextBase {
    public final StateProvider key;
    public final ElementValue value;

    public ContextElement(StateProvider key, ElementValue value) {
        // Throws NullPointerException on a null value.
        value.getClass();
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextBase get(StateProvider key) {
        return PanelRegistry.o(this, key);
    }

    @Override // unnamed.ContextBase
    public final StateProvider getKey() {
        return this.key;
    }

    @Override
    public final ActionScope minusKey(StateProvider key) {
        return PanelRegistry.x(this, key);
    }

    @Override
    public final ActionScope plus(ActionScope context) {
        return PanelRegistry.B(this, context);
    }
}
