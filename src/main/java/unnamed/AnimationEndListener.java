/*
 * Handles the end of an animation on a refresh indicator, with the behavior chosen by kind. Kind 0
 * finishes a move: if the owner is still refreshing, it shows the progress drawable at full alpha,
 * starts it, may notify, and records the circle's top. Otherwise it resets the owner. Any other
 * kind chains a 150 ms shrink animation on the circle view. Start and repeat events are ignored.
 */
package unnamed;

import android.view.animation.Animation;

import com.facebook.react.views.swiperefresh.SwipeRefreshLayoutManager;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final int kind;
    public final RefreshOwner owner;

    public AnimationEndListener(RefreshOwner refreshOwner, int i) {
        this.kind = i;
        this.owner = refreshOwner;
    }

    private final void handleEndAnimation(Animation animation) {
    }

    private final void handleFinishAnimation(Animation animation) {
    }

    private final void handleRepeatAnimation(Animation animation) {
    }

    private final void handleStartAnimation(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        int i = this.kind;
        RefreshOwner refreshOwner = this.owner;
        switch (i) {
            case 0:
                // Kind 0 requires the owner to be a RefreshView; any other owner type fails here
                // with ClassCastException.
                RefreshView refreshView = (RefreshView) refreshOwner;
                if (refreshView.refreshing) {
                    refreshView.progressDrawable.setAlpha(255);
                    refreshView.progressDrawable.start();
                    if (refreshView.notifyOnReset) {
                        Callback callback = refreshView.callback;
                        if (callback != null) {
                            CallbackHolder callbackHolder = (CallbackHolder) callback;
                            // The holder's two values are cast and handed to
                            // SwipeRefreshLayoutManager.a.
                            SwipeRefreshLayoutManager.a((ViewTarget) callbackHolder.first, (RefreshView) callbackHolder.second);
                        }
                    }
                    // Storing the final top keeps currentOffsetTop in step with where the
                    // animation left the circle.
                    refreshView.currentOffsetTop = refreshView.circleView.getTop();
                    return;
                }
                refreshView.reset();
                return;
            default:
                refreshOwner.shrinkAnimation = new ShrinkAnimation(refreshOwner, 1);
                refreshOwner.shrinkAnimation.setDuration(150L);
                CircleView circleView = refreshOwner.circleView;
                // The circle's listener is nulled and its running animation cleared before the
                // shrink starts, so only the new animation is attached.
                circleView.listener = null;
                circleView.clearAnimation();
                refreshOwner.circleView.startAnimation(refreshOwner.shrinkAnimation);
                return;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        int i = this.kind;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        int i = this.kind;
    }
}
