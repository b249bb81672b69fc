/*
 * Adapts the platform WindowInsetsAnimation.Callback to an InsetsAnimationCallback listener. Each
 * platform animation maps to one InterpolatorWrapper in stateMap. The wrapper is created the first
 * time any callback sees that animation and removed in onEnd once the listener has been told.
 * onProgress refreshes each wrapper's fraction and gives the listener a read-only view of a reused
 * list. onStart converts the bounds the listener returns back into platform bounds.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback2 extends WindowInsetsAnimation.Callback {
    /**
     * An unmodifiable view over mutableAnimations, created together with it; both stay null until
     * the first onProgress call.
     */
    public List animations;
    public ArrayList mutableAnimations;
    public final InsetsAnimationCallback listener;
    public final HashMap stateMap = new HashMap();

    public InsetsAnimationCallback2(InsetsAnimationCallback insetsAnimationCallback) {
        // The dispatch mode is taken from the listener, so the platform dispatches in the mode the
        // listener asks for.
        super(insetsAnimationCallback.dispatchMode);
        this.listener = insetsAnimationCallback;
    }

    /**
     * Returns the wrapper already mapped to this animation, or creates one around a
     * PlatformAnimationImpl. Repeated calls for one animation therefore share the same wrapper and
     * its fraction.
     */
    public final InterpolatorWrapper getOrCreateState(WindowInsetsAnimation windowInsetsAnimation) {
        HashMap map = this.stateMap;
        InterpolatorWrapper interpolatorWrapper = (InterpolatorWrapper) map.get(windowInsetsAnimation);
        if (interpolatorWrapper == null) {
            interpolatorWrapper = new InterpolatorWrapper(0, null, 0L);
            interpolatorWrapper.impl = new PlatformAnimationImpl(windowInsetsAnimation);
            map.put(windowInsetsAnimation, interpolatorWrapper);
        }
        return interpolatorWrapper;
    }

    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        this.listener.onEnd(getOrCreateState(windowInsetsAnimation));
        // The entry is removed only after the listener has run, so onEnd still receives the same
        // wrapper that earlier callbacks received.
        this.stateMap.remove(windowInsetsAnimation);
    }

    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        this.listener.onPrepare(getOrCreateState(windowInsetsAnimation));
    }

    public final WindowInsets onProgress(WindowInsets windowInsets, List list) {
        ArrayList arrayList = this.mutableAnimations;
        // The list is built once and cleared on later calls, so the view in animations keeps
        // pointing at current contents without being rebuilt.
        if (arrayList == null) {
            ArrayList created = new ArrayList(list.size());
            this.mutableAnimations = created;
            this.animations = Collections.unmodifiableList(created);
        } else {
            arrayList.clear();
        }
        // Walks the platform list from last to first, so the wrappers end up in reverse of the
        // platform order.
        for (int size = list.size() - 1; size >= 0; size--) {
            WindowInsetsAnimation animation = (WindowInsetsAnimation) list.get(size);
            InterpolatorWrapper orCreateState = getOrCreateState(animation);
            float fraction = animation.getFraction();
            orCreateState.impl.setFraction(fraction);
            this.mutableAnimations.add(orCreateState);
        }
        WindowInsetsWrapper wrapped = WindowInsetsWrapper.wrap(windowInsets, null);
        WindowInsetsWrapper result = this.listener.onProgress(wrapped, this.animations);
        return result.unwrap();
    }

    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        InterpolatorWrapper orCreateState = getOrCreateState(windowInsetsAnimation);
        TypedHolder result = this.listener.onStart(orCreateState, new TypedHolder(bounds));
        // Throws NullPointerException if the listener returned null, before any bounds are
        // converted.
        result.getClass();
        BoundsCompat.checkAvailable();
        return BoundsCompat.toPlatformBounds(((InsetsCompat) result.lower).toPlatformInsets(), ((InsetsCompat) result.upper).toPlatformInsets());
    }
}
