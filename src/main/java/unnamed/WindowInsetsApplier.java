/*
 * Insets listener for an InsetsLayout that stores the latest insets and turns the status bar
 * background on only when the top system inset is positive. It then relayouts and consumes the
 * system insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {

        InsetsLayout layout = (InsetsLayout) view;
        boolean shouldDraw = insets.getSystemWindowInsetTop() > 0;
        layout.lastInsets = insets;
        layout.drawStatusBarBackground = shouldDraw;
        // The view skips drawing only when there is neither a status bar background nor a
        // background drawable; otherwise onDraw must run to paint them.
        layout.setWillNotDraw(!shouldDraw && layout.getBackground() == null);
        layout.requestLayout();
        // The returned insets have the system window insets consumed, so they are not passed on as
        // unconsumed.
        return insets.consumeSystemWindowInsets();
    }
}
