/*
 * Forwards each MotionEvent to the owner's touch callback; both kind values behave the same.
 */
package unnamed;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;

public final class TouchEventHandler extends ArityLambda implements Function1 {
    public final int kind;
    public final TouchConfig owner;

    public TouchEventHandler(final TouchConfig owner, final int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final TouchConfig owner = this.owner;
        switch (kind) {
            default: {
                final MotionEvent event = (MotionEvent) o;
                // owner.b is read on every call rather than at construction, so a callback
                // assigned later still receives events.
                final Function1 onTouchEvent = owner.b;
                if (onTouchEvent != null) {
                    onTouchEvent.invoke(event);
                    return instance;
                }
                // With no callback set, throwUninitializedProperty is called with the property
                // name, and throw null raises NullPointerException if it returns, so the call
                // never completes normally and the event is not delivered.
                ObjectsUtil.throwUninitializedProperty("onTouchEvent");
                throw null;
            }
            case 0: {
                final MotionEvent event2 = (MotionEvent) o;
                final Function1 onTouchEvent2 = owner.b;
                if (onTouchEvent2 != null) {
                    onTouchEvent2.invoke(event2);
                    return instance;
                }
                ObjectsUtil.throwUninitializedProperty("onTouchEvent");
                throw null;
            }
        }
    }
}
