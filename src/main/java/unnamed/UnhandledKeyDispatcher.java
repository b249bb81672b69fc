/*
 * Searches a view tree for the target of an unhandled key event. A view is searched only if it is
 * a key in viewKeyListeners. Its children are tried from last to first, and the first non-null
 * result is returned. The view's own listener list, stored under a view tag, is consulted after
 * that. When nothing matches, the result is null.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.lorrotra.type.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyDispatcher {
    public static final ArrayList sRegistry = new ArrayList();
    public WeakHashMap viewKeyListeners;
    public SparseArray tagListeners;
    public WeakReference rootView;

    public final View findUnhandledKeyTarget(View rootView) {
        WeakHashMap viewKeyListeners = this.viewKeyListeners;
        // A missing map or an unregistered view stops the search for this whole subtree, children
        // included.
        if (viewKeyListeners == null || !viewKeyListeners.containsKey(rootView)) {
            return null;
        }
        boolean isViewGroup = rootView instanceof ViewGroup;
        if (isViewGroup) {
            ViewGroup vg = (ViewGroup) rootView;
            int childCount = vg.getChildCount();
            // Reverse order visits the last-added child first; by default that child is drawn on
            // top.
            for (int i = childCount - 1; i >= 0; i--) {
                View child = vg.getChildAt(i);
                View target = findUnhandledKeyTarget(child);
                if (target != null) {
                    return target;
                }
            }
        }
        ArrayList listeners = (ArrayList) rootView.getTag(R.id.tag_unhandled_key_listeners);
        if (listeners != null) {
            // only the most recently added listener is consulted
            for (int i = listeners.size() - 1; i >= 0; i--) {
                Object listener = listeners.get(i);
                // getClass() dereferences the entry, so a null listener throws
                // NullPointerException here.
                listener.getClass();
                Checks.verify();
                break;
            }
        }
        return null;
    }
}
