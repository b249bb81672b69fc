/*
 * Function object whose mode selects between publishing a UiState and registering a callback on a
 * StateHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateUpdater2 implements Function1 {
    public final StateHolder state;
    public final Function1 callback;
    public final int mode;

    public StateUpdater2(final StateHolder state, final Function1 callback, final int n) {
        this.mode = n;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object o) {
        final int mode = this.mode;
        final Function1 callback = this.callback;
        final StateHolder state = this.state;
        switch (mode) {
            // The default mode adds the callback to state.c and returns a CallbackRemoval built
            // from the same state and callback; the argument is only cast to Subscriber, so any
            // other type throws ClassCastException.
            default: {
                final Subscriber subscriber = (Subscriber) o;
                state.c.add(callback);
                return new CallbackRemoval(13, state, callback);
            }
            // Mode 0 tolerates a null state or callback: it stores the UiState in state.a first,
            // then notifies the callback.
            case 0: {
                final UiState uiState = (UiState) o;
                if (state != null) {
                    state.a.setValue(uiState);
                }
                if (callback != null) {
                    callback.invoke(uiState);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
