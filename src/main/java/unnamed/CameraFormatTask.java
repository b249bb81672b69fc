/*
 * Runs a camera capture-format change as a Runnable. It first runs the preparation step. Then,
 * only when the session's current width, height or frame rate differs from the requested values,
 * it applies the format at the stored index and device name to the session and tells the camera
 * capturer to switch. The result consumer is called with null on both paths, so the caller learns
 * the task finished whether or not the format changed.
 */
package unnamed;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.VideoCapturer;

public final class CameraFormatTask implements Runnable {
    public final PreparationStep callback;
    public final CameraVideoCapturer capturer;
    public final int fps;
    public final int formatIndex;
    public final int height;
    public final ResultConsumer onDone;
    public final String deviceName;
    public final CameraCaptureState session;
    public final int width;

    public CameraFormatTask(CameraCaptureState session, PreparationStep callback, int width, int height, int fps, int formatIndex, String deviceName, CameraVideoCapturer capturer, ResultConsumer onDone) {
        this.session = session;
        this.callback = callback;
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.formatIndex = formatIndex;
        this.deviceName = deviceName;
        this.capturer = capturer;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        this.callback.run();
        CameraCaptureState state = this.session;
        // If all three requested values already match the session, applyFormat is not called and
        // the capturer is left untouched.
        if (!(state.width == this.width && state.height == this.height && state.frameRate == this.fps)) {
            int index = this.formatIndex;
            String name = this.deviceName;
            VideoCapturer videoCapturer = this.session.videoCapturer;
            state.applyFormat(index, name, videoCapturer);
            CameraVideoCapturer cameraVideoCapturer = this.capturer;
            CameraCaptureState updated = this.session;
            // The dimensions and rate are read back from the session after applyFormat, not taken
            // from the requested fields, so the capturer receives whatever values applyFormat left
            // in the session.
            cameraVideoCapturer.changeCaptureFormat(updated.width, updated.height, updated.frameRate);
        }
        this.onDone.accept((Object) null);
    }
}
