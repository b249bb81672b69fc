/*
 * Measures and builds row items for a lazy layout. Each item takes its key and content type from
 * the item provider, its placeables from measureItems, and the layout's alignment, paddings,
 * main-axis size and the root scope's layout direction. Spacing follows every item except the
 * last.
 */
package unnamed;

import java.util.List;

public final class RowLayout extends BaseLayout {
    public final long constraintsCache;
    public final int spacing;
    public final TextStyleHolder textStyle;
    public final ItemAlignment alignment;
    public final ItemSource itemProvider;
    public final LayoutRoot layoutRoot;
    public final int endPadding;
    public final long mainAxisSize;
    public final int startPadding;
    public final int itemCount;
    public final LayoutRoot root;

    public RowLayout(long resolvedConstraints, ItemSource itemProvider,
              LayoutRoot layoutRoot, int itemCount,
              int spacing, ItemAlignment alignment,
              int startPadding, int endPadding, long mainAxisSize, TextStyleHolder textStyle) {
        super(5);
        this.layoutRoot = layoutRoot;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.alignment = alignment;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.mainAxisSize = mainAxisSize;
        this.textStyle = textStyle;
        this.itemProvider = itemProvider;
        // root and layoutRoot both hold the same LayoutRoot argument.
        this.root = layoutRoot;
        // Computed once from the resolved constraints, with Integer.MAX_VALUE passed as the second
        // argument to Constraints2.create.
        this.constraintsCache = Constraints2.create(
                ConstraintValues.fromLong(resolvedConstraints),
                Integer.MAX_VALUE,
                5
        );
    }

    public final RowItem createItem(int childIndex, long childConstraints) {
        Object itemKey = itemProvider.getKey(childIndex);
        Object rowId = itemProvider.intervals.contentTypeAt(childIndex);
        List placeables = measureItems(root, childIndex, childConstraints);
        // The last item gets no trailing spacing: with 5 items and spacing 8, indices 0 to 3 get 8
        // and index 4 gets 0.
        int n = (childIndex == itemCount - 1) ? 0 : spacing;
        LayoutDirection layoutDir = this.layoutRoot.scope.getLayoutDirection();
        SlotHost slot = textStyle.slotHost;
        return new RowItem(
                childIndex,
                placeables,
                alignment,
                layoutDir,
                startPadding,
                endPadding,
                n,
                mainAxisSize,
                itemKey,
                rowId,
                slot,
                childConstraints
        );
    }

    /**
     * Passes only the index and the long constraints on to createItem.
     */
    @Override
    public final SlotReader createRow(int itemIndex, int arg2, int arg3, long arg4) {
        return createItem(itemIndex, arg4);
    }
}
