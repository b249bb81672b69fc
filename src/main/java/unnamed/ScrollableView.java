/*
 * Reports whether a view can scroll and whether scrolling is enabled.
 */
package unnamed;

import android.view.View;

public interface ScrollableView {
    boolean canScroll(View view);

    boolean getScrollEnabled();
}
