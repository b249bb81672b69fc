/*
 * Popup callback whose kind chooses the action. Kind 0 updates the watcher's parent coordinates
 * from a layout result. Kind 1 stores a new content size and repositions. Any other kind runs an
 * action on the watcher's handler thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function1;

public final class PopupCallbackFunction extends ArityLambda implements Function1 {
    public final int kind;
    public final ScrollWatcher popup;

    public PopupCallbackFunction(ScrollWatcher scrollWatcher, int i) {
        super(1);
        this.kind = i;
        this.popup = scrollWatcher;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ScrollWatcher scrollWatcher = this.popup;
        switch (i) {
            case 0:
                LayoutResult parentCoordinates = ((LayoutResult) obj).parentCoordinates();
                parentCoordinates.getClass();
                scrollWatcher.updateParentCoordinates(parentCoordinates);
                return unit;
            case 1:
                // The size arrives as a packed long and is rewrapped before being stored, and
                // position is recomputed afterwards.
                long j = ((IntPair) obj).packedValue;
                scrollWatcher.setPopupContentSize_fhxjrPA(new IntPair(j));
                scrollWatcher.updatePosition();
                return unit;
            default:
                Action0 action0 = (Action0) obj;
                Handler handler = scrollWatcher.getHandler();
                // The action runs inline when the current thread owns the handler's looper;
                // otherwise it is posted. With no handler it runs inline only on a thread without
                // a looper, and is otherwise dropped.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    action0.invoke();
                } else {
                    Handler handler2 = scrollWatcher.getHandler();
                    if (handler2 != null) {
                        handler2.post(new PostedAction(5, action0));
                    }
                }
                return unit;
        }
    }
}
