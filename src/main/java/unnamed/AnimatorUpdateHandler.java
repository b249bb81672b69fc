package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

/**
 * One listener serving three animations. mode selects the branch, and target must be the matching
 * type or the cast fails.
 */
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;

    public AnimatorUpdateHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(android.animation.ValueAnimator animation) {
        switch (this.mode) {
            // Shape interpolation is written only when it changes, marking the path dirty so it is
            // rebuilt before the redraw.
            case 0:
                float f = ((Float) animation.getAnimatedValue()).floatValue();
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                MaterialShapeDrawable materialShapeDrawable = bottomSheetBehavior.P;
                if (materialShapeDrawable != null && materialShapeDrawable.drawableState.interpolation != f) {
                    materialShapeDrawable.drawableState.interpolation = f;
                    materialShapeDrawable.pathDirty = true;
                    materialShapeDrawable.invalidateSelf();
                    break;
                }
                break;
            case 1:
                // A 0..1 fraction is scaled to alpha 0..255 and truncated, so 0.5 gives 127. Both
                // layers get the same value.
                int intValue = (int) (((Float) animation.getAnimatedValue()).floatValue() * 255.0f);
                AnimatedViewTargets animatedViewTargets = (AnimatedViewTargets) this.target;
                animatedViewTargets.firstLayer.setAlpha(intValue);
                animatedViewTargets.secondLayer.setAlpha(intValue);
                animatedViewTargets.hostView.invalidate();
                break;
            // Any mode other than 0 or 1 lands here.
            default:
                ((TextInputLayout) this.target).L0.k((Float) animation.getAnimatedValue());
                break;
        }
    }
}
