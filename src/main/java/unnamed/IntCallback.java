/*
 * Callback that calls dispatch(1) on its target for every kind and returns UnitResult.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntCallback implements Function1 {
    public final int kind;
    public final CallbackTarget manager;

    public IntCallback(int i, CallbackTarget callbackTarget) {
        this.kind = i;
        this.manager = callbackTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        CallbackTarget callbackTarget = this.manager;
        // The cast requires an Entry or null; any other argument throws ClassCastException before
        // dispatch runs.
        Entry entry = (Entry) obj;
        switch (i) {
            case 0:
                callbackTarget.dispatch(1);
                return unit;
            default:
                callbackTarget.dispatch(1);
                return unit;
        }
    }
}
