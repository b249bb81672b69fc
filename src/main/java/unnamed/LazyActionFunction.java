/*
 * Action0 whose invoke picks one of five behaviors by actionIndex, reads its input from
 * stateHolder and resolves lazyTarget only when a branch needs it. Index 0 clears flags in a
 * FlagController, indexes 1 to 3 act on a ClipboardItem through a ClipboardViewModel, and any
 * other index hands a NetworkClient to a RequestHandler. Every branch except 0 clears stateHolder
 * afterwards, so the held input is used once.
 */
package unnamed;

import kotlin.Lazy;

/**
 * Runs one of several actions on the lazily resolved target, selected by [actionIndex], using the value held in
 * [stateHolder].
 */
public final class LazyActionFunction implements Action0 {
    public final int actionIndex;
    public final Lazy lazyTarget;
    public final StateHolder2 stateHolder;

    public LazyActionFunction(Lazy lazyTarget, StateHolder2 stateHolder, int actionIndex) {
        this.actionIndex = actionIndex;
        this.lazyTarget = lazyTarget;
        this.stateHolder = stateHolder;
    }

    /**
     * Sets the same fields as the other constructor, with its first two parameters swapped.
     */
    public LazyActionFunction(StateHolder2 stateHolder, Lazy lazyTarget, int actionIndex) {
        this.actionIndex = actionIndex;
        this.stateHolder = stateHolder;
        this.lazyTarget = lazyTarget;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionIndex;
        UnitValue unit = UnitValue.INSTANCE;
        Lazy component2 = this.lazyTarget;
        StateHolder2 component1 = this.stateHolder;
        switch (actionId) {
            case 0:
                // The two flags are checked separately and both branches may run: the first clears
                // every flag, the second clears only its own.
                if (((Repository) component1.getValue()).hasFlag(131072L)) {
                    ((FlagController) component2.getValue()).flagState.setAll(false);
                }
                if (((Repository) component1.getValue()).hasFlag(4294967296L)) {
                    ((FlagController) component2.getValue()).flagState.setFlag(4294967296L, false);
                }
                return unit;
            case 1:
                {
                    // getClass() fails with NullPointerException when the holder is empty, before
                    // any task is launched.
                    ClipboardItem vs = (ClipboardItem) component1.getValue();
                    vs.getClass();
                    // A flagged item launches ClipboardItemTask with argument 2 and an unflagged
                    // one with argument 1, both in the view model's scope.
                    if (vs.flagged) {
                        ClipboardViewModel value2 = (ClipboardViewModel) component2.getValue();
                        ClipboardItem vs3 = (ClipboardItem) component1.getValue();
                        vs3.getClass();
                        value2.getClass();
                        Coroutines.launch(value2.scope, null, new ClipboardItemTask(value2, vs3, null, 2), 3);
                    } else {
                        ClipboardViewModel value2 = (ClipboardViewModel) component2.getValue();
                        ClipboardItem vs4 = (ClipboardItem) component1.getValue();
                        vs4.getClass();
                        value2.getClass();
                        Coroutines.launch(value2.scope, null, new ClipboardItemTask(value2, vs4, null, 1), 3);
                    }
                    component1.setValue(null);
                    return unit;
                }
            case 2:
                {
                    ClipboardViewModel value2 = (ClipboardViewModel) component2.getValue();
                    ClipboardItem vs5 = (ClipboardItem) component1.getValue();
                    vs5.getClass();
                    // Launches a ClipboardItemUpdate with false for the held item in the view
                    // model's scope.
                    Coroutines.launch(value2.scope, null, new ClipboardItemUpdate(false, value2, vs5, null, 0), 3);
                    component1.setValue(null);
                    return unit;
                }
            case 3:
                {
                    ClipboardViewModel value = (ClipboardViewModel) component2.getValue();
                    ClipboardItem vs6 = (ClipboardItem) component1.getValue();
                    vs6.getClass();
                    // Deletion is called directly on the view model rather than launched as a
                    // coroutine.
                    value.deleteItem(vs6);
                    component1.setValue(null);
                    return unit;
                }
            default:
                {
                    NetworkClient z = (NetworkClient) component1.getValue();
                    // A null value skips the handler, but the holder is still cleared.
                    if (z != null) {
                        ((RequestHandler) component2.getValue()).handle(z);
                    }
                    component1.setValue(null);
                    return unit;
                }
        }
    }
}
