/*
 * Runs one frame of React Native native-animation work for a NativeAnimatedModule. It clears the
 * module's enqueued flag, and has the nodes manager run updates only when there are active
 * animations or updated nodes. It then schedules the next frame through enqueueFrameCallback, so
 * it keeps running as a per-frame loop.
 */
package unnamed;

import com.facebook.react.animated.NativeAnimatedModule;
import com.facebook.react.bridge.ReactApplicationContext;

public final class NativeAnimatedFrameCallback extends FrameCallbackBase {
    public final NativeAnimatedModule animatedModule;

    public NativeAnimatedFrameCallback(ReactApplicationContext reactContext, NativeAnimatedModule animatedModule) {
        super(reactContext);
        this.animatedModule = animatedModule;
    }

    @Override
    public final void onFrame(long frameTimeNanos) {
        NativeAnimatedModule nativeAnimatedModule = this.animatedModule;
        try {
            // The flag is cleared first so that enqueueFrameCallback can schedule again.
            nativeAnimatedModule.enqueuedAnimationOnFrame = false;
            SignalBinder nodesManager = nativeAnimatedModule.getNodesManager();
            if (nodesManager == null) {
                // With no nodes manager, the method returns without re-enqueueing, which ends the
                // loop.
                return;
            }
            if (nodesManager.activeAnimations.size() > 0 || nodesManager.updatedNodes.size() > 0) {
                nodesManager.runUpdates(frameTimeNanos);
            }
            nativeAnimatedModule.enqueueFrameCallback();
        } catch (Exception e) {
            // The exception is reported, and no further frame is enqueued from this call.
            ThrowHelper.report(e);
        }
    }
}
