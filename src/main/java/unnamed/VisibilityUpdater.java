/*
 * Tracks virtual view items and tells each one whether it is visible, within a prerender margin,
 * or hidden relative to the container view. updateVisibility derives both rectangles from the
 * view's current drawing rect. It then classifies either the single item passed in or, when that
 * is null, a list built from all tracked items.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.FrameLayout;

import java.util.Collection;
import java.util.LinkedHashSet;

public final class VisibilityUpdater extends VirtualViewState {
    /**
     * Insertion-ordered and free of duplicates, so a full pass reaches each tracked item at most
     * once.
     */
    public final LinkedHashSet items = new LinkedHashSet<>();

    public VisibilityUpdater(final FrameLayout layout) {
        super(layout);
    }

    @Override
    public final Collection getItems() {
        return this.items;
    }

    @Override
    public final void updateVisibility(final VirtualViewItem item) {
        this.view.getDrawingRect(this.visibleRect);
        // An empty drawing rect ends the pass before any item is notified.
        if (this.visibleRect.isEmpty()) {
            return;
        }
        this.prerenderRect.set(this.visibleRect);
        // Negative insets grow the rect by prerenderRatio of its size on every side. E.g. a rect
        // 1000 wide with ratio 0.5 grows 500 to the left and to the right, to 2000 wide.
        this.prerenderRect.inset((int)(-this.prerenderRect.width() * this.prerenderRatio), (int)(-this.prerenderRect.height() * this.prerenderRatio));
        for (final VirtualViewItem current : (Iterable<VirtualViewItem>)((item != null) ? ArrayIterablesKt.listOf(item) : CollectionUtils.toMutableList(this.items))) {
            final Rect bounds = current.getContainerRelativeRect();
            VisibilityState state = VisibilityState.Hidden;
            Rect rect = emptyRect;
            classify: {
                // Visible takes precedence over Prerender. Items overlapping neither rect are
                // reported Hidden with emptyRect, so every iterated item gets a callback.
                if (RectUtils.overlaps(bounds, this.visibleRect)) {
                    state = VisibilityState.Visible;
                    rect = this.visibleRect;
                }
                else {
                    if (!RectUtils.overlaps(bounds, this.prerenderRect)) {
                        break classify;
                    }
                    state = VisibilityState.Prerender;
                    rect = this.prerenderRect;
                }
            }
            current.onVisibilityChanged(state, rect);
        }
    }
}
