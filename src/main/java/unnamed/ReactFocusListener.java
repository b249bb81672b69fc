/*
 * A focus listener that first forwards to an optional delegate, then reports the focus change as
 * an event to the React event dispatcher of the view's surface.
 */
package unnamed;

import android.view.View;

import com.facebook.react.uimanager.events.EventDispatcher;

public final class ReactFocusListener implements View.OnFocusChangeListener {
	public View.OnFocusChangeListener delegate;

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		// The delegate runs first and may be null, in which case only the event is sent.
		View.OnFocusChangeListener listener = this.delegate;
		if (listener != null) {
			listener.onFocusChange(v, hasFocus);
		}

		int surfaceId = ReactUiHelper.getSurfaceId(v.getContext());
		// An event is sent only when the view belongs to a surface, meaning the id is not -1, and
		// its context is a ReactHostContext.
		if (surfaceId != -1 && v.getContext() instanceof ReactHostContext) {
			EventDispatcher dispatcher = ReactUiHelper.getEventDispatcher((ReactHostContext)v.getContext());
			int viewId = v.getId();
			if (hasFocus) {
				// Gaining and losing focus send the same event type with different code arguments,
				// 3 and 0.
				dispatcher.dispatchEvent(new ViewFocusEvent(surfaceId, viewId, 3));
			} else {
				dispatcher.dispatchEvent(new ViewFocusEvent(surfaceId, viewId, 0));
			}
		}

	}
}
