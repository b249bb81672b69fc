/*
 * A queued UI operation. When executed, it sends one view tag's command id, arguments and callback
 * to the mounting controller.
 */
package unnamed;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;

public final class ViewCommand extends UiOperation {

    public final int viewTag;
    public final ReadableMap args;
    public final Callback callback;
    public final int commandId;

    public ViewCommand(int viewTag, ReadableMap args, Callback callback, int commandId) {
        this.viewTag = viewTag;
        this.commandId = commandId;
        this.args = args;
        this.callback = callback;
    }

    @Override
    public final void execute(MountingController mountingManager) {
        // A null controller throws here, before dispatching.
        mountingManager.getClass();
        mountingManager.dispatchCommand(this.viewTag, this.args, this.callback, commandId);
    }
}
