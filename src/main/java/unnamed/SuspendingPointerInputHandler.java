/*
 * Pointer input handler whose invoke runs one of three suspending bodies chosen by mode, reading
 * four untyped slots differently per mode. Mode 0 runs a SuspendLambdaTask over a Theme,
 * ItemLayout, Item and ItemPalette. Mode 1 builds callbacks from a scope and a SuggestRequest and
 * runs them only while a Boolean state is false. Other modes collect a ScopedAction around a
 * ThemeLauncher. Each branch returns COROUTINE_SUSPENDED when its work suspends and su8.a
 * otherwise.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SuspendingPointerInputHandler implements PointerInputEventHandler {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Slots must hold the types the chosen mode casts to, or invoke throws ClassCastException.
     */
    public SuspendingPointerInputHandler(Object first, Object second, Object third, Object fourth, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes mode 2, which lands in the default branch; the Theme goes into first and the scope
     * into second, the slot order that branch reads.
     */
    public SuspendingPointerInputHandler(r81 scope, yb5 state, Theme theme, yb5 otherState) {
        this.mode = 2;
        this.second = scope;
        this.third = state;
        this.first = theme;
        this.fourth = otherState;
    }

    @Override
    public final Object invoke(ExtendedListener extendedListener, t61 completion) {
        int mode = this.mode;
        s81 suspended = s81.COROUTINE_SUSPENDED;
        Object fourthValue = this.fourth;
        Object firstValue = this.first;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object unit = su8.a;
        switch (mode) {
            case 0:
                Object coroutineScope = CoroutineUtils.runSuspend(extendedListener, new SuspendLambdaTask((Theme) firstValue, (ItemLayout) secondValue, (Item) thirdValue, (ItemPalette) fourthValue, null, 1), completion);
                return coroutineScope == suspended ? coroutineScope : unit;
            case 1:
                yb5 mutableState = (yb5) firstValue;
                // While the state holds true, nothing starts and unit is returned at once.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    r81 coroutineScope2 = (r81) secondValue;
                    SuggestRequest suggestRequest = (SuggestRequest) thirdValue;
                    KindedPair kindedPair = new KindedPair(26, coroutineScope2, suggestRequest);
                    Action action = (Action) fourthValue;
                    Invokable invokable = new Invokable(coroutineScope2, suggestRequest, action, 19);
                    AnchorHolder anchorHolder = new AnchorHolder(28, coroutineScope2, suggestRequest);
                    DrawCallback drawCallback = new DrawCallback(11, coroutineScope2, suggestRequest);
                    float f = ry1.a;
                    Object coroutineScope3 = CoroutineUtils.runSuspend(extendedListener, new SuspendLambdaTask(kindedPair, drawCallback, invokable, anchorHolder, null, 0), completion);
                    // These two checks reduce to returning COROUTINE_SUSPENDED if the task
                    // suspended and unit otherwise.
                    if (coroutineScope3 != suspended) {
                        coroutineScope3 = unit;
                    }
                    if (coroutineScope3 == suspended) {
                        unit = coroutineScope3;
                    }
                }
                return unit;
            default:
                // Slots are read as scope, state, Theme, matching the second constructor's layout.
                ThemeLauncher themeLauncher = new ThemeLauncher((r81) secondValue, (yb5) thirdValue, (Theme) firstValue, null);
                yb5 mutableState2 = (yb5) fourthValue;
                StateUpdater3 stateUpdater3 = new StateUpdater3(mutableState2, 8);
                MainDispatcher rootCoroutine = e78.a;
                ListenerHolder listenerHolder = new ListenerHolder(extendedListener);
                // Collects with the listener, the launcher, a state updater over the fourth slot
                // and a listener holder, then maps the result to suspended or unit.
                Object collect = ComposeModifier.collect(new ScopedAction(extendedListener, themeLauncher, stateUpdater3, listenerHolder, null, 15), completion);
                if (collect != suspended) {
                    collect = unit;
                }
                return collect == suspended ? collect : unit;
        }
    }
}
