/*
 * Reads a container's child views by index or position, along with its child count and a limit.
 */
package unnamed;

import android.view.View;

public interface ChildViewAccess {
    View getChildAt(final int p0);

    int getChildCount();

    int getChildIndex(final View p0);

    int getLimit();

    int getPosition(final View p0);
}
