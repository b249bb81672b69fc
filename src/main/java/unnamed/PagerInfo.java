/*
 * Exposes a pager's state as an item range. It reports the total page count, how many pages fit
 * along the main axis, and a start and end index. That window is widened by pageOffset on both
 * sides and clamped to the valid pages, 0 through pageCount - 1.
 */
package unnamed;

public final class PagerInfo implements ItemRangeProvider {
    public final PagerStateImpl pagerState;
    public final int pageOffset;

    public PagerInfo(PagerStateImpl pagerState, int pageOffset) {
        this.pagerState = pagerState;
        this.pageOffset = pageOffset;
    }

    @Override
    public final int getPageCount() {
        return this.pagerState.pageCount();
    }

    @Override
    public final int getPageSize() {
        PagerStateBase state = this.pagerState;
        if (state.layoutInfo().visiblePages.size() == 0) {
            return 0;
        }
        // The main-axis size is divided by page size plus spacing, with a floor of 1. For example,
        // 1000 / (300 + 20) = 3. A zero divisor or a quotient of 0 yields 1, and no visible pages
        // yields 0.
        int total = Matches.mainAxisSize(state.layoutInfo());
        int sizeWithSpacings = state.layoutInfo().pageSize + state.layoutInfo().pageSpacing;
        if (sizeWithSpacings != 0) {
            int pagesCount = total / sizeWithSpacings;
            if (pagesCount >= 1) {
                return pagesCount;
            }
        }
        return 1;
    }

    @Override
    public final boolean hasItems() {
        return !this.pagerState.layoutInfo().visiblePages.isEmpty();
    }

    @Override
    public final int getStartIndex() {
        return Math.max(0, this.pagerState.firstVisiblePage - this.pageOffset);
    }

    @Override
    public final int getEndIndex() {
        PagerStateImpl pagerState = this.pagerState;
        // The end is the last visible page's index plus the offset, capped at the final page. For
        // example, last visible 8, offset 2 and 10 pages gives min(9, 10) = 9.
        return Math.min(pagerState.pageCount() - 1, ((PageItem) CollectionOpsKt.last(pagerState.layoutInfo().visiblePages)).index + this.pageOffset);
    }
}
