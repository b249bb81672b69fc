/*
 * Measures the wall-clock time from an image request's submit to its final image. It writes the
 * result into the target's loadingTime and invalidates the target so it draws again.
 */
package unnamed;

import android.graphics.drawable.Animatable;

public final class ImageLoadTimer extends ImageLoadListener {

    public long submitTime;

    public final ImageLoadTimerTarget target;

    public ImageLoadTimer(ImageLoadTimerTarget drawable) {
        target = drawable;
        // -1 means no submit has been seen. If a final image arrives before any submit, the
        // elapsed time comes out as the current time plus one.
        submitTime = -1;
    }

    @Override
    public final void onSubmit(Object callerContext, String id) {
        submitTime = System.currentTimeMillis();
    }

    @Override
    public final void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        // For example, a submit at 1000 and a final image at 1250 give 250 milliseconds.
        final long time = System.currentTimeMillis() - submitTime;
        target.loadingTime = time;
        target.invalidateSelf();
    }
}
