/*
 * Feeds window insets into an InsetsHolder, both from direct dispatch and from insets animations.
 * onApplyWindowInsets always records the latest type-8 insets, but updates the applied values only
 * when no animation is pending. onPrepare marks an animation, onStart clears the animating flag,
 * onProgress pushes every frame, and onEnd applies the final insets when the animation had a
 * duration. On API 30, run applies deferred insets if an animation was prepared but onStart never
 * cleared the flag. Every path returns CONSUMED when the holder consumes insets.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class WindowInsetsListener extends InsetsAnimationCallback implements Runnable, InsetsApplyListener, View.OnAttachStateChangeListener {
    /**
     * Set from onPrepare until onEnd or run. While it is set, dispatched insets update only the
     * latest value.
     */
    public boolean hasPendingInsets;
    /**
     * True between onPrepare and onStart, which is the window in which dispatched insets are
     * deferred.
     */
    public boolean insetsAnimating;
    /**
     * The most recent dispatched insets, cleared once onEnd or run has applied them.
     */
    public InsetsCompat lastInsets;
    public final InsetsHolder insetsHolder;

    public WindowInsetsListener(InsetsHolder insetsHolder) {
        // Passes 1 to the base callback when the holder does not consume insets, and 0 when it
        // does.
        super(!insetsHolder.consumesInsets ? 1 : 0);
        this.insetsHolder = insetsHolder;
    }

    @Override
    public final void onEnd(AnimationState animationState) {
        this.insetsAnimating = false;
        this.hasPendingInsets = false;
        InsetsCompat insetsCompat = this.lastInsets;
        // A zero-duration animation, or one with no recorded insets, leaves the holder as the last
        // frame set it.
        if (animationState.animation.getDurationMillis() > 0L && insetsCompat != null) {
            InsetsSource insetsSource = insetsCompat.impl;
            InsetsHolder holder = this.insetsHolder;
            holder.appliedImeInsets.setValue(InsetsUtils.toInsetsValue(insetsSource.getInsets(8)));
            holder.latestImeInsets.setValue(InsetsUtils.toInsetsValue(insetsSource.getInsets(8)));
            // Both the applied and latest type-8 values are set to the final insets before the
            // full holder update.
            InsetsHolder.update(holder, insetsCompat);
        }
        this.lastInsets = null;
    }

    @Override
    public final void onPrepare(AnimationState animationState) {
        this.insetsAnimating = true;
        this.hasPendingInsets = true;
    }

    @Override
    public final InsetsCompat onProgress(InsetsCompat insetsCompat, List list) {
        InsetsHolder holder = this.insetsHolder;
        InsetsHolder.update(holder, insetsCompat);
        // A consuming holder hides the animated insets from views further down.
        if (holder.consumesInsets) {
            return InsetsCompat.CONSUMED;
        }
        return insetsCompat;
    }

    @Override
    public final InsetsResult onStart(AnimationState animationState, InsetsResult insetsResult) {
        // Clearing this flag makes a pending run call do nothing, because the animation callbacks
        // now own the updates.
        this.insetsAnimating = false;
        return insetsResult;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Requests a fresh dispatch on attach so the holder gets current insets.
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final void run() {
        // Acts only if onStart never ran after onPrepare; otherwise onProgress and onEnd handle
        // the update.
        if (this.insetsAnimating) {
            this.insetsAnimating = false;
            this.hasPendingInsets = false;
            InsetsCompat insetsCompat = this.lastInsets;
            if (insetsCompat != null) {
                InsetsHolder holder = this.insetsHolder;
                holder.appliedImeInsets.setValue(InsetsUtils.toInsetsValue(insetsCompat.impl.getInsets(8)));
                InsetsHolder.update(holder, insetsCompat);
                this.lastInsets = null;
            }
        }
    }

    @Override
    public final InsetsCompat onApplyWindowInsets(View view, InsetsCompat insetsCompat) {
        this.lastInsets = insetsCompat;
        InsetsHolder holder = this.insetsHolder;
        holder.latestImeInsets.setValue(InsetsUtils.toInsetsValue(insetsCompat.impl.getInsets(8)));
        // During a prepared animation the final values are deferred instead of being applied now.
        if (this.insetsAnimating) {
            // On API 30 the final insets are applied once the view processes this runnable.
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!this.hasPendingInsets) {
            holder.appliedImeInsets.setValue(InsetsUtils.toInsetsValue(insetsCompat.impl.getInsets(8)));
            InsetsHolder.update(holder, insetsCompat);
        }
        if (holder.consumesInsets) {
            return InsetsCompat.CONSUMED;
        }
        return insetsCompat;
    }
}
