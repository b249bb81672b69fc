/*
 * Static pass-throughs to View for dispatching window insets and for reading or setting the
 * accessibility state description, each forwarding its arguments unchanged.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewStateHelper {
	public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets t) {
		return view.dispatchApplyWindowInsets(t);
	}

	public static CharSequence getStateDescription(View view) {
		return view.getStateDescription();
	}

	public static void setStateDescription(View view, CharSequence statePattern) {
		view.setStateDescription(statePattern);
	}
}
