/*
 * Modifier node with a shared DEFAULT instance whose apply step only schedules a handler at the
 * reader's current position.
 */
package unnamed;

public final class FixedWindowSampler extends ModifierNode {
    public static final FixedWindowSampler DEFAULT = new FixedWindowSampler(
            0,
            0,
            3
    );

    public FixedWindowSampler(int capacity, int window, int windowSize) {
        super(capacity, window, windowSize);
    }

    @Override
    public final void apply(DensitySource density, ComposeModifier modifier, SlotTableReader scope, ItemList list, KeyTracker keys) {
        // Only the list and scope reach the handler; the density, modifier and key arguments are
        // not passed on.
        scope.runAt(scope.position, new ReactEventHandler(5, list, scope));
    }
}
