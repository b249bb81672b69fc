/*
 * Reacts to the lifecycle of a scroll animator attached to a FrameLayout, with the behaviour
 * chosen by kind. Kind 0 emits a momentum-end scroll event when the animation is cancelled or
 * ends, then detaches itself from the animator. Any other kind tracks two flags on the view's
 * scroll state: both are cleared at start, isCanceled is set on cancel and isFinished is set on
 * end, and after each change the state is pushed through ScrollEvents. The non-zero kind requires
 * the view to implement ScrollStateOwner, because the view is cast to it.
 */
package unnamed;

import android.animation.Animator;
import android.widget.FrameLayout;

public final class AnimatorFinishListener implements Animator.AnimatorListener {
    /**
     * 0 selects momentum-end emission; every other value selects scroll-state tracking.
     */
    public final int kind;
    public final FrameLayout view;

    public AnimatorFinishListener(FrameLayout frameLayout, int i) {
        this.kind = i;
        this.view = frameLayout;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        switch (this.kind) {
            case 0:
                ScrollEvents.emit(this.view, ScrollEventType.MOMENTUM_END, 0.0F, 0.0F);
                // The listener removes itself after emitting, so this animator produces no further
                // events from it unless it is added again.
                animation.removeListener(this);
                return;
            default:
                ((ScrollStateOwner) this.view).getReactScrollViewScrollState().isCanceled = true;
                // Runs after isCanceled is set, so the update sees the cancellation.
                ScrollEvents.updateScrollState(this.view);
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0:
                ScrollEvents.emit(this.view, ScrollEventType.MOMENTUM_END, 0.0F, 0.0F);
                animation.removeListener(this);
                return;
            default:
                ((ScrollStateOwner) this.view).getReactScrollViewScrollState().isFinished = true;
                ScrollEvents.updateScrollState(this.view);
                // Runs after updateScrollState, so the finish handling sees isFinished already
                // true.
                ScrollEvents.onScrollFinished(this.view);
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        switch (this.kind) {
            case 0:
                return;
            default:
                // Both flags are reset on every start, so a cancel or finish from an earlier run
                // does not carry over into this one.
                ScrollViewState reactScrollViewScrollState = ((ScrollStateOwner) this.view).getReactScrollViewScrollState();
                reactScrollViewScrollState.isCanceled = false;
                reactScrollViewScrollState.isFinished = false;
                return;
        }
    }
}
