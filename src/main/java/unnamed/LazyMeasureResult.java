/*
 * Wraps a layout measure result together with the lazy-list data computed alongside it: visible
 * items, index bounds, paddings, sizes and scroll offset. Width, height, alignment lines, rulers
 * and child placement are all forwarded to the wrapped result. copyWithScroll absorbs a small
 * scroll by shifting the existing items and building a new result over the same lists, returning
 * null whenever any of its checks fails.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class LazyMeasureResult implements MeasureResult2 {
    public final boolean isEmpty;
    public final PlacementAnimator placementAnimator;
    public final boolean isReversed;
    public final float scrollOffset;
    public final int startPadding;
    public final MeasureResult2 measureResult;
    public final LaunchScope layoutDirection;
    public final List items;
    public final int mainAxisSize;
    public final int mainAxisSpacing;
    public final long constraints;
    public final Orientation orientation;
    public final int crossAxisSize;
    public final List beforeItems;
    public final Listener lazySpan;
    public final int firstIndex;
    public final LazyItemInfo afterContent;
    public final int lastIndex;
    public final List afterItems;
    public final LazyItemInfo beforeContent;
    public final int endPadding;

    /**
     * Passes empty lists, horizontal orientation, zero offset and a null beforeContent to the full
     * constructor, so copyWithScroll on such a result always returns null.
     */
    public LazyMeasureResult(int mainAxisSize, int mainAxisSpacing, int firstIndex, int startPadding, int endPadding, int crossAxisSize, PlacementAnimator placementAnimator, MeasureResult2 measureResult, LaunchScope layoutDirection, Listener lazySpan, long constraints) {
        this(EmptyIterable.EMPTY, mainAxisSize, mainAxisSpacing, firstIndex, Orientation.Horizontal, startPadding, endPadding, crossAxisSize, null, null, 0.0f, 0, false, placementAnimator, measureResult, false, EmptyIterable.EMPTY, EmptyIterable.EMPTY, layoutDirection, lazySpan, constraints);
    }

    public LazyMeasureResult(List items, int mainAxisSize, int mainAxisSpacing, int firstIndex, Orientation orientation, int startPadding, int endPadding, int crossAxisSize, LazyItemInfo beforeContent, LazyItemInfo afterContent, float scrollOffset, int lastIndex, boolean isReversed, PlacementAnimator placementAnimator, MeasureResult2 measureResult, boolean isEmpty, List afterItems, List beforeItems, LaunchScope layoutDirection, Listener lazySpan, long constraints) {
        this.items = items;
        this.mainAxisSize = mainAxisSize;
        this.mainAxisSpacing = mainAxisSpacing;
        this.firstIndex = firstIndex;
        this.orientation = orientation;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.crossAxisSize = crossAxisSize;
        this.beforeContent = beforeContent;
        this.afterContent = afterContent;
        this.scrollOffset = scrollOffset;
        this.lastIndex = lastIndex;
        this.isReversed = isReversed;
        this.placementAnimator = placementAnimator;
        this.measureResult = measureResult;
        this.isEmpty = isEmpty;
        this.afterItems = afterItems;
        this.beforeItems = beforeItems;
        this.layoutDirection = layoutDirection;
        this.lazySpan = lazySpan;
        this.constraints = constraints;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.measureResult.getAlignmentLines();
    }

    @Override
    public final void placeChildren() {
        this.measureResult.placeChildren();
    }

    @Override
    public final Function1 getRulers() {
        return this.measureResult.getRulers();
    }

    /**
     * Applies a scroll of delta without measuring again, or returns null; every null return
     * happens before any item is shifted.
     */
    public final LazyMeasureResult copyWithScroll(int delta) {
        LazyMeasureResult copy;
        // One item's span along the main axis including spacing: size 100 plus spacing 20 gives
        // 120. It bounds the new lastIndex and turns delta into a fraction.
        int totalItemSize = this.mainAxisSize + this.mainAxisSpacing;
        if (!this.isEmpty && !this.items.isEmpty() && this.beforeContent != null) {
            // The new lastIndex must stay in 0..totalItemSize-1. With lastIndex 50 and delta 10 it
            // becomes 40, which passes for a span of 120.
            int placeableIndex = this.lastIndex - delta;
            if (placeableIndex >= 0 && placeableIndex < totalItemSize) {
                float fractionMoved = totalItemSize != 0 ? ((float) delta) / ((float) totalItemSize) : 0.0f;
                // The offset moves by delta as a share of one item: scrollOffset 0.2 minus 10/120
                // gives about 0.117, which lies inside the open range -0.5..0.5 checked next.
                float alignedOffset = this.scrollOffset - fractionMoved;
                if (this.afterContent != null && !(alignedOffset >= 0.5f) && !(alignedOffset <= -0.5f)) {
                    LazyItemInfo first = (LazyItemInfo) CollectionOpsKt.first(this.items);
                    LazyItemInfo last = (LazyItemInfo) CollectionOpsKt.last(this.items);
                    // startPadding and endPadding enter here swapped, as afterPadding and
                    // beforePadding.
                    int beforePadding = this.endPadding;
                    int afterPadding = this.startPadding;
                    // Room left before the first or last item crosses a padding edge. For a
                    // positive delta with startPadding 30, endPadding 40 and offsets 5 and 10,
                    // this is min(30-5, 40-10) = 25; a delta of 10 goes ahead, while 25 returns
                    // null because the room must be strictly larger.
                    int minInBounds = delta < 0
                            ? Math.min(first.offset + totalItemSize - afterPadding,
                                       last.offset + totalItemSize - beforePadding)
                            : Math.min(afterPadding - first.offset, beforePadding - last.offset);
                    if (!(delta < 0 ? minInBounds > -delta : minInBounds > delta)) {
                        return null;
                    }

                    // Shifts each item through applyScrollDelta before the copy is built; the copy
                    // reuses these same list objects, so this result also sees the shifted items.
                    for (int i = 0, size = this.items.size(); i < size; ++i) {
                        ((LazyItemInfo) this.items.get(i)).applyScrollDelta(delta);
                    }

                    List items = this.afterItems;
                    for (int j = 0, size2 = items.size(); j < size2; ++j) {
                        ((LazyItemInfo) items.get(j)).applyScrollDelta(delta);
                    }

                    List items2 = this.beforeItems;
                    for (int j = 0, size3 = items2.size(); j < size3; ++j) {
                        ((LazyItemInfo) items2.get(j)).applyScrollDelta(delta);
                    }

                    // The copy is marked reversed when this one was or when delta is positive.
                    boolean isLoadingMore = this.isReversed || delta > 0;
                    copy = new LazyMeasureResult(
                            this.items, this.mainAxisSize, this.mainAxisSpacing, this.firstIndex,
                            this.orientation, this.startPadding, this.endPadding, this.crossAxisSize,
                            this.beforeContent, this.afterContent, alignedOffset, placeableIndex,
                            isLoadingMore, this.placementAnimator, this.measureResult, this.isEmpty,
                            this.afterItems, this.beforeItems, this.layoutDirection, this.lazySpan,
                            this.constraints);
                    return copy;
                }
                return null;
            }
            return null;
        }
        return null;
    }

    /**
     * Packs width into the high 32 bits and height into the low 32. Masking the height keeps a
     * negative value out of the width half: width 3 and height 5 give 0x0000000300000005.
     */
    public final long getSize() {
        return ((long) this.measureResult.getHeight() & 0xffffffffL)
                | ((long) this.measureResult.getWidth() << 32);
    }

    @Override
    public final int getHeight() {
        return this.measureResult.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.measureResult.getWidth();
    }
}
