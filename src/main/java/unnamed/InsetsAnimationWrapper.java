/*
 * Adapts a platform WindowInsetsAnimation to the InsetsAnimationBase type: each overridden getter
 * and setFraction forwards straight to the wrapped animation.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationWrapper extends InsetsAnimationBase {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationWrapper(WindowInsetsAnimation windowInsetsAnimation) {
        // The base receives zero and null values, and the overrides below read fraction, alpha,
        // duration and type mask from the wrapped object.
        super(0, null, 0L);
        this.animation = windowInsetsAnimation;
    }

    @Override
    public final float getAlpha() {
        float alpha;
        alpha = this.animation.getAlpha();
        return alpha;
    }

    @Override
    public final long getDurationMillis() {
        long durationMillis;
        durationMillis = this.animation.getDurationMillis();
        return durationMillis;
    }

    @Override
    public final float getInterpolatedFraction() {
        float interpolatedFraction;
        interpolatedFraction = this.animation.getInterpolatedFraction();
        return interpolatedFraction;
    }

    @Override
    public final int getTypeMask() {
        int typeMask;
        typeMask = this.animation.getTypeMask();
        return typeMask;
    }

    @Override
    public final void setFraction(float f) {
        this.animation.setFraction(f);
    }
}
