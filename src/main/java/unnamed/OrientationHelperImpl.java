/*
 * Maps axis-neutral layout queries onto one physical axis of an OrientationLayoutManager.
 * Orientation 0 reads left, right, width and the start and end insets, and any other value reads
 * top, bottom, height and the top and bottom insets. Each method switches on the same field, so
 * one instance answers for a single axis, while the InOther and other-axis padding methods read
 * the opposite one. Edge methods combine the view's position, its LayoutParamsMargins insets and
 * its margins. The transformed variants fill the shared cachedRect through getDecoratedBounds.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public final class OrientationHelperImpl extends OpenDelegate {
	/**
	 * 0 selects the horizontal axis, and every other value, not just 1, takes the vertical
	 * branches.
	 */
	public final int orientation;

	public OrientationHelperImpl(OrientationLayoutManager layoutManager, int orientation) {
		super(layoutManager);
		this.orientation = orientation;
	}

	/**
	 * Outer end edge along the axis: right + insets.right + rightMargin horizontally, or bottom +
	 * insets.bottom + bottomMargin vertically. Example: right 100, insets.right 4 and rightMargin
	 * 8 give 112.
	 */
	@Override
	public final int getDecoratedEnd(View view) {
		int orientation = this.orientation;
		Object layoutManager = this.layoutManager;
		int position;
		int rightMargin;
		switch (orientation) {
			case 0:
				{
					ViewGroup.MarginLayoutParams layoutParams = (LayoutParamsMargins) view.getLayoutParams();
					((OrientationLayoutManager) layoutManager).getClass();
					position = view.getRight() + ((LayoutParamsMargins) view.getLayoutParams()).insets.right;
					rightMargin = layoutParams.rightMargin;
					break;
				}
			default:
				{
					ViewGroup.MarginLayoutParams layoutParams = (LayoutParamsMargins) view.getLayoutParams();
					((OrientationLayoutManager) layoutManager).getClass();
					position = view.getBottom() + ((LayoutParamsMargins) view.getLayoutParams()).insets.bottom;
					// The local named rightMargin holds bottomMargin on this axis.
					rightMargin = layoutParams.bottomMargin;
					break;
				}
		}
		return position + rightMargin;
	}

	/**
	 * Adds both margins along the axis to OrientationLayoutManager.getDecoratedLeft, or to
	 * getDecoratedTop vertically. With left 20, leftMargin 8 and rightMargin 8 the result is 36.
	 */
	@Override
	public final int getDecoratedMeasurement(View view) {
		int orientation = this.orientation;
		Object layoutManager = this.layoutManager;
		int position;
		int rightMargin;
		switch (orientation) {
			case 0:
				{
					ViewGroup.MarginLayoutParams layoutParams = (LayoutParamsMargins) view.getLayoutParams();
					((OrientationLayoutManager) layoutManager).getClass();
					position = OrientationLayoutManager.getDecoratedLeft(view) + layoutParams.leftMargin;
					rightMargin = layoutParams.rightMargin;
					break;
				}
			default:
				{
					ViewGroup.MarginLayoutParams layoutParams = (LayoutParamsMargins) view.getLayoutParams();
					((OrientationLayoutManager) layoutManager).getClass();
					position = OrientationLayoutManager.getDecoratedTop(view) + layoutParams.topMargin;
					rightMargin = layoutParams.bottomMargin;
					break;
				}
		}
		return position + rightMargin;
	}

	/**
	 * Same sum as getDecoratedMeasurement but on the cross axis: orientation 0 uses top with the
	 * top and bottom margins, and the vertical case uses left with the left and right margins.
	 */
	@Override
	public final int getDecoratedMeasurementInOther(View view) {
		int orientation = this.orientation;
		Object layoutManager = this.layoutManager;
		int position;
		int bottomMargin;
		switch (orientation) {
			case 0:
				{
					ViewGroup.MarginLayoutParams layoutParams = (LayoutParamsMargins) view.getLayoutParams();
					((OrientationLayoutManager) layoutManager).getClass();
					position = OrientationLayoutManager.getDecoratedTop(view) + layoutParams.topMargin;
					bottomMargin = layoutParams.bottomMargin;
					break;
				}
			default:
				{
					ViewGroup.MarginLayoutParams layoutParams = (LayoutParamsMargins) view.getLayoutParams();
					((OrientationLayoutManager) layoutManager).getClass();
					position = OrientationLayoutManager.getDecoratedLeft(view) + layoutParams.leftMargin;
					bottomMargin = layoutParams.rightMargin;
					break;
				}
		}
		return position + bottomMargin;
	}

	/**
	 * Outer start edge, found by subtracting both the inset and the margin from the view's edge.
	 * Example: left 50, insets.left 4 and leftMargin 8 give 38.
	 */
	@Override
	public final int getDecoratedStart(View view) {
		int orientation = this.orientation;
		Object layoutManager = this.layoutManager;
		int position;
		int leftMargin;
		switch (orientation) {
			case 0:
				{
					ViewGroup.MarginLayoutParams layoutParams = (LayoutParamsMargins) view.getLayoutParams();
					((OrientationLayoutManager) layoutManager).getClass();
					position = view.getLeft() - ((LayoutParamsMargins) view.getLayoutParams()).insets.left;
					leftMargin = layoutParams.leftMargin;
					break;
				}
			default:
				{
					ViewGroup.MarginLayoutParams layoutParams = (LayoutParamsMargins) view.getLayoutParams();
					((OrientationLayoutManager) layoutManager).getClass();
					position = view.getTop() - ((LayoutParamsMargins) view.getLayoutParams()).insets.top;
					leftMargin = layoutParams.topMargin;
					break;
				}
		}
		return position - leftMargin;
	}

	/**
	 * Full width or height of the layout manager, with no padding removed.
	 */
	@Override
	public final int getEnd() {
		switch (orientation) {
			case 0:
				return ((OrientationLayoutManager) layoutManager).width;
			default:
				return ((OrientationLayoutManager) layoutManager).height;
		}
	}

	/**
	 * Last usable coordinate, which is the size minus the end or bottom inset; width 1080 with end
	 * inset 16 gives 1064.
	 */
	@Override
	public final int getEndAfterPadding() {
		int orientation = this.orientation;
		Object layoutManager = this.layoutManager;
		int size;
		int padding;
		switch (orientation) {
			case 0:
				{
					OrientationLayoutManager manager = (OrientationLayoutManager) layoutManager;
					size = manager.width;
					padding = manager.getEndInset();
					break;
				}
			default:
				{
					OrientationLayoutManager manager = (OrientationLayoutManager) layoutManager;
					size = manager.height;
					padding = manager.getBottomInset();
					break;
				}
		}
		return size - padding;
	}

	@Override
	public final int getEndPadding() {
		switch (orientation) {
			case 0:
				return ((OrientationLayoutManager) layoutManager).getEndInset();
			default:
				return ((OrientationLayoutManager) layoutManager).getBottomInset();
		}
	}

	/**
	 * Horizontal reads paddingStart and vertical reads paddingEnd, while getOtherAxisPadding
	 * returns the opposite field for each orientation.
	 */
	@Override
	public final int getAxisPadding() {
		switch (orientation) {
			case 0:
				return ((OrientationLayoutManager) layoutManager).paddingStart;
			default:
				return ((OrientationLayoutManager) layoutManager).paddingEnd;
		}
	}

	@Override
	public final int getOtherAxisPadding() {
		switch (orientation) {
			case 0:
				return ((OrientationLayoutManager) layoutManager).paddingEnd;
			default:
				return ((OrientationLayoutManager) layoutManager).paddingStart;
		}
	}

	/**
	 * First usable coordinate, equal to the start inset horizontally or the top inset vertically.
	 */
	@Override
	public final int getStartAfterPadding() {
		switch (orientation) {
			case 0:
				return ((OrientationLayoutManager) layoutManager).getStartInset();
			default:
				return ((OrientationLayoutManager) layoutManager).getTopInset();
		}
	}

	/**
	 * Space between the two insets: width 1080 with start inset 16 and end inset 16 gives 1048.
	 */
	@Override
	public final int getTotalSpace() {
		int orientation = this.orientation;
		Object layoutManager = this.layoutManager;
		int available;
		int inset;
		switch (orientation) {
			case 0:
				{
					OrientationLayoutManager manager = (OrientationLayoutManager) layoutManager;
					available = manager.width - manager.getStartInset();
					inset = manager.getEndInset();
					break;
				}
			default:
				{
					OrientationLayoutManager manager = (OrientationLayoutManager) layoutManager;
					available = manager.height - manager.getTopInset();
					inset = manager.getBottomInset();
					break;
				}
		}
		return available - inset;
	}

	/**
	 * Fills cachedRect through getDecoratedBounds and reads its right or bottom edge. The rect is
	 * shared with getTransformedStartWithDecoration and overwritten on each call, so its contents
	 * only hold until the next call.
	 */
	@Override
	public final int getTransformedEndWithDecoration(View view) {
		int orientation = this.orientation;
		Object cachedRect = this.cachedRect;
		Object layoutManager = this.layoutManager;
		switch (orientation) {
			case 0:
				{
					OrientationLayoutManager manager = (OrientationLayoutManager) layoutManager;
					Rect rect = (Rect) cachedRect;
					manager.getDecoratedBounds(view, rect);
					return rect.right;
				}
			default:
				{
					OrientationLayoutManager manager = (OrientationLayoutManager) layoutManager;
					Rect rect = (Rect) cachedRect;
					manager.getDecoratedBounds(view, rect);
					return rect.bottom;
				}
		}
	}

	/**
	 * Same as the end variant, but returns the rect's left or top edge.
	 */
	@Override
	public final int getTransformedStartWithDecoration(View view) {
		int orientation = this.orientation;
		Object cachedRect = this.cachedRect;
		Object layoutManager = this.layoutManager;
		switch (orientation) {
			case 0:
				{
					OrientationLayoutManager manager = (OrientationLayoutManager) layoutManager;
					Rect rect = (Rect) cachedRect;
					manager.getDecoratedBounds(view, rect);
					return rect.left;
				}
			default:
				{
					OrientationLayoutManager manager = (OrientationLayoutManager) layoutManager;
					Rect rect = (Rect) cachedRect;
					manager.getDecoratedBounds(view, rect);
					return rect.top;
				}
		}
	}

	/**
	 * The offset is passed unchanged to offsetChildrenHorizontal or offsetChildrenVertical,
	 * depending on the axis.
	 */
	@Override
	public final void offsetChildren(int offset) {
		switch (orientation) {
			case 0:
				((OrientationLayoutManager) layoutManager).offsetChildrenHorizontal(offset);
				return;
			default:
				((OrientationLayoutManager) layoutManager).offsetChildrenVertical(offset);
				return;
		}
	}
}
