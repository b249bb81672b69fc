/*
 * Runs one of three parameterless actions, chosen by the constructor that was used. Kind 0 checks
 * the list item at an index. If it is enabled, the code blocks until a coroutine decides success,
 * then launches background work for the item in the session's scope and returns whether it
 * succeeded. Kind 1 measures the window's visible frame, inset by index, and reports the largest
 * vertical space beside an anchor. Kind 2 writes a selected index into toolbar state, shifted by
 * one when a sticky action occupies the first slot.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.List;

import kotlin.Lazy;

public final class ActionTask implements Action0 {
    /**
     * Fixed by the constructor: 0 for the (index, holder, Lazy, Lazy) form, 1 for the WindowHolder
     * form and 2 for the (index, Lazy, holder, holder) form.
     */
    public final int kind;
    public final Object source;
    public final Object target;
    public final StateHolder2 holder;
    public final int index;

    /**
     * Here source lazily supplies the toolbar state, holder gives the display mode and target
     * holds the action arrangement.
     */
    public ActionTask(int index, Lazy source, StateHolder2 holder, StateHolder2 target) {
        this.kind = 2;
        this.index = index;
        this.source = source;
        this.holder = holder;
        this.target = target;
    }

    public ActionTask(int index, StateHolder2 holder, Lazy source, Lazy target) {
        this.kind = 0;
        this.index = index;
        this.holder = holder;
        this.source = source;
        this.target = target;
    }

    /**
     * Here index is used as a pixel margin, cut from both the top and bottom of the visible frame.
     */
    public ActionTask(WindowHolder source, int index, StateHolder2 holder, PositionSetter target) {
        this.kind = 1;
        this.source = source;
        this.index = index;
        this.holder = holder;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Serves as the false result in kind 0 and as the fallback index 0 in kind 2.
        int sign = 0;
        Object target = this.target;
        StateHolder2 holder = this.holder;
        Object source = this.source;
        int index = this.index;
        switch (kind) {
            case 0: {
                Lazy sessionLazy = (Lazy) source;
                Lazy settingLazy = (Lazy) target;
                // The holder must contain a list, and index must point into it.
                ListItem item = (ListItem) ((List) holder.getValue()).get(index);
                if (item.isEnabled()) {
                    Session session = (Session) sessionLazy.getValue();
                    NetworkClient client = (NetworkClient) ((SubtypeManager) settingLazy.getValue()).getDefaultSubtypeFlow
                            .getValue();
                    session.getClass();
                    client.getClass();
                    CoroutineStateMachine machine = new CoroutineStateMachine(item, client, null, 15);
                    // runBlocking holds the calling thread until the coroutine produces its
                    // Boolean. Unboxing a null result would throw.
                    Boolean result = (Boolean) CoroutineUtils.runBlocking(DispatcherHolder.context, machine);
                    if (result) {
                        CoroutineUtils.launch(session.scope, null, new BackgroundTaskLambda(item, session, null, 13), 3);
                    }
                    sign = result.booleanValue() ? 1 : 0;
                }
                // A disabled item skips all work, so the result is false.
                return sign != 0;
            }
            case 1: {
                WindowHolder window = (WindowHolder) source;
                PositionSetter setter = (PositionSetter) target;
                View view = window.view;
                Rect rect = new Rect();
                view.getWindowVisibleDisplayFrame(rect);
                int top = rect.top;
                int bottom = rect.bottom;
                Interval interval = (Interval) holder.getValue();
                Bounds bounds;
                // An anchor that is missing or detached gives Bounds.ZERO, so its position in
                // window coordinates is never asked for.
                if (interval != null && interval.isAttached()) {
                    bounds = Matches.rectOf(interval.toWindowOffset(0L), PreconditionUtil.toSize(interval.getSize()));
                } else {
                    bounds = Bounds.ZERO;
                }
                int min = top + index;
                int max = bottom - index;
                float boundsTop = bounds.top;
                float boundsBottom;
                int height;
                // Largest free space above or below the anchor inside the visible frame
                if (!(boundsTop > bottom) && !((boundsBottom = bounds.bottom) < top)) {
                    // Example: frame top 100, bottom 900, index 16 gives min 116 and max 884. An
                    // anchor spanning 300 to 400 yields max(184, 484) = 484. An anchor lying
                    // wholly outside the frame yields 884 - 116 = 768 instead.
                    height = MathUtils.roundToInt(Math.max(boundsTop - min, max - boundsBottom));
                } else {
                    height = max - min;
                }
                // Margins larger than half the frame can make height negative, so it is clamped to
                // 0.
                setter.set(Math.max(height, 0));
                return unit;
            }
            default: {
                Lazy toolbarLazy = (Lazy) source;
                StateHolder2 arrangementHolder = (StateHolder2) target;
                ToolbarState state = (ToolbarState) toolbarLazy.getValue();
                if ((DisplayMode) holder.getValue() == DisplayMode.ACTIONS_ONLY
                        && ((QuickActionArrangement) arrangementHolder.getValue()).stickyAction != null) {
                    // The sticky action is excluded from the count in actions-only mode. For
                    // example, index 3 becomes 2, and index 0 becomes -1 and then falls back to 0.
                    index--;
                }
                int selected = index >= 0 ? index : sign;
                state.selectedIndex.set(selected);
                return unit;
            }
        }
    }
}
