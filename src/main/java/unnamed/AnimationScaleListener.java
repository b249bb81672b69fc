/*
 * Applies a configured playback-speed scale to a host's seek controller for as long as an activity
 * has not yet started. The constructor reads the scale once from the host's config extras, with
 * 1.0 when the entry is absent. attach registers this object for application-wide activity
 * lifecycle callbacks and seeks the controller to the scaled clock value. The next
 * onActivityStarted calls detach, which unregisters and seeks to the unscaled clock value. A scale
 * of exactly 1.0 makes both calls do nothing. The host is reached through a weak reference, so
 * both methods stop early once the host has been collected.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class AnimationScaleListener implements Application.ActivityLifecycleCallbacks {

    /**
     * Its owner field is read as a WeakReference to a PlaybackHost, and it is cleared as soon as
     * that reference comes back empty.
     */
    public final WeakOwnerHandle holder;
    /**
     * Fixed at construction; it is compared for exact equality with 1.0, so 1.0000001 still counts
     * as scaled.
     */
    public final double scale;

    public AnimationScaleListener(WeakOwnerHandle holder, PlaybackHost loadData) {
        this.holder = holder;
        OptionKey baseKey = OptionKeys.BASE;
        // A missing entry falls back to 1.0. Any stored value must be a Number, or the cast throws
        // ClassCastException; an Integer 2, for example, becomes 2.0.
        Object value = loadData.config.settings.extras.values.get(OptionKeys.SCALE);
        this.scale = ((Number) (value == null ? Double.valueOf(1.0) : value)).doubleValue();
    }

    public final void attach(Context context) {
        if (this.scale == 1.0d) {
            return;
        }
        Application application = (Application) context.getApplicationContext();
        // Registering here is what lets the next onActivityStarted call run detach.
        application.registerActivityLifecycleCallbacks(this);
        final WeakOwnerHandle holder = this.holder;
        PlaybackHost host = (PlaybackHost) ((WeakReference) holder.owner).get();
        // Once the host is collected, the holder is cleared and no seek happens, but the lifecycle
        // registration above stays in place.
        if (host == null) {
            holder.clear();
            return;
        }
        SeekController mediaController = host.seekController();
        if (mediaController != null) {
            final long baseTime;
            // The clock is read under the controller's own lock, and the seek is made after the
            // lock is released.
            synchronized (mediaController.lock) {
                baseTime = mediaController.clock.value;
            }
            // For example, scale 0.5 with a clock of 10000 seeks to 5000. The long cast truncates
            // toward zero.
            mediaController.seekTo((long) (scale * baseTime));
        }
    }

    public final void detach(Context context) {
        if (this.scale == 1.0d) {
            return;
        }
        Application application = (Application) context.getApplicationContext();
        // Unregistering means a later activity start does not call detach again until attach
        // registers once more.
        application.unregisterActivityLifecycleCallbacks(this);
        final WeakOwnerHandle holder = this.holder;
        PlaybackHost host = (PlaybackHost) ((WeakReference) holder.owner).get();
        if (host == null) {
            holder.clear();
            return;
        }
        SeekController mediaController = host.seekController();
        if (mediaController != null) {
            final long baseTime;
            synchronized (mediaController.lock) {
                baseTime = mediaController.clock.value;
            }
            // Seeks to the clock value just read, without applying scale.
            mediaController.seekTo(baseTime);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Only the first activity started after attach reaches here, because detach unregisters
        // this listener.
        this.detach(activity);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
