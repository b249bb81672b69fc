/*
 * invoke casts the lazily held value to the type its case expects, so caseIndex and the stored
 * value's type must agree or a ClassCastException is thrown. flag stays false, so every boolean
 * case answers true only on its own condition. Indices above 12 and negative ones share case 12's
 * positive-float test.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Derives a value from the lazily held state; the case index picks which derivation. */
public final class StateSelector implements Action0 {
    public final int caseIndex;
    public final LazyValue lazyState;

    public StateSelector(LazyValue lazyState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.lazyState = lazyState;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        boolean flag = false;
        LazyValue lazyState = this.lazyState;
        switch (caseIndex) {
            case 0:
                StoreHandle store = ((AppEnvironment) lazyState.getValue()).getStore();
                store.getClass();
                // Reports the length of the store's backing entries array.
                return ((StoreHandleImpl) store).entries.length;
            case 1: {
                PanelState value = (PanelState) lazyState.getValue();
                // The scale is layout size divided by the metrics unit; for example, size 48 and
                // unit 24 give 2. The offset comes from toOffset on that same size. Both are
                // wrapped as DpValue.
                float scale = ((PanelState) lazyState.getValue()).getLayout().getSize() / value.getMetrics().unit;
                float offset = ((PanelState) lazyState.getValue()).toOffset(((PanelState) lazyState.getValue()).getLayout().getSize());
                DpValue scaleDp = new DpValue(scale);
                DpValue offsetDp = new DpValue(offset);
                return new KeyedPreference(scaleDp, offsetDp);
            }
            case 2:
                return ((Number) ((PanelState) lazyState.getValue()).progress.getValue()).floatValue();
            case 3: {
                // Cases 3 and 4 test the concrete panel subtype, docked or floating respectively.
                return (PanelState) lazyState.getValue() instanceof DockedPanelState;
            }
            case 4: {
                return (PanelState) lazyState.getValue() instanceof FloatingPanelState;
            }
            case 5: {
                return ((ValueBox) lazyState.getValue()).value;
            }

            case 6: {
                PanelState value = (PanelState) lazyState.getValue();
                // A docked panel answers false. A floating panel answers true only when the
                // owner's current bounds differ from its own bounds in either component. Any other
                // PanelState subtype goes through noBranchMatched and yields null.
                if (value instanceof DockedPanelState) return flag;
                if (!(value instanceof FloatingPanelState)) {
                    Checks.noBranchMatched();
                    return null;
                }
                FloatingPanelState floating = (FloatingPanelState) value;
                PanelBounds current = (PanelBounds) floating.owner.boundsState.getValue();
                PanelBounds props = floating.bounds;
                if (DpValue.isEqual(current.first, props.first) && DpValue.isEqual(current.second, props.second)) return flag;
                return true;
            }
            case 7: {
                return ((ValueBox) lazyState.getValue()).value;
            }
            case 8:
                        // True only when the number equals 0.
                        return ((Number) lazyState.getValue()).intValue() == 0?true:flag;
            case 9: {
                Iterable items = (List) lazyState.getValue();
                ArrayList filtered = new ArrayList();
                for (Object item : items) {
                    Object typed;
                    Object original = typed = item;
                    // Keeps, in their original order, the destinations whose navigator name is
                    // exactly "composable".
                    if (ObjectsUtil.areEqual(((Destination) typed).navigator.name, "composable")) filtered.add(original);
                }
                return filtered;
            }
            case 10: {
                long value = ((PackedValue) lazyState.getValue()).bits;
                // Cases 10 and 11 both return a fresh PackedValue carrying the same bits.
                return new PackedValue(value);
            }

            case 11: {
                Spec source = SpecDefaults.DEFAULT;
                long raw = ((PackedValue) lazyState.getValue()).bits;
                return new PackedValue(raw);
            }

            case 12:
                return ((Number) lazyState.getValue()).floatValue() > 0.0f?true:flag;
            default:
        }
        return ((Number) lazyState.getValue()).floatValue() > 0.0f?true:flag;
    }
}
