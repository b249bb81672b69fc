/*
 * An animator listener that keeps the AnimationState passed to its constructor.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

public final class BoundsAnimatorListener extends AnimatorListenerAdapter {

    private final AnimationState mViewBounds;

    public BoundsAnimatorListener(AnimationState viewBounds) {
        mViewBounds = viewBounds;
    }
}
