/*
 * Reacts to a view's layout change in one of four ways, chosen by kind: relaying out a carousel,
 * repositioning a showing popup, recomputing a peek helper's compact state, or refreshing
 * picture-in-picture params from the source view's on-screen rectangle. Each branch casts target
 * to the type it expects, so kind and target must be paired at construction, or the first layout
 * throws ClassCastException. The carousel and peek branches post their follow-up work to the view;
 * the popup and picture-in-picture branches act inline.
 */
package unnamed;

import android.app.PictureInPictureParams;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
	public final int kind;
	public final Object target;

	@Override
	public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
			int oldRight, int oldBottom) {
		switch (kind) {
		case 0:
			CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) target;
			// Any edge change schedules a relayout, including a pure move; an identical frame
			// posts nothing.
			if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
				v.post(new CarouselRelayout(carouselLayoutManager, 7));
			}
			break;
		case 1:
			PopupMenuHost popupMenuHost = (PopupMenuHost) target;
			int offset = popupMenuHost.offset;
			PopupWindow popupWindow = popupMenuHost.popupWindow;
			// Only a size change counts, and only while the popup is showing; a move without
			// resizing leaves the popup in place.
			if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
				if (popupWindow.isShowing()) {
					popupMenuHost.refresh();
					// Example: a host width of 400, a popup 200 wide and an offset of 16 give an x
					// of 184; y lifts the popup by its height plus 16; -1 keeps the current size.
					popupWindow.update(v, popupMenuHost.getWidth() - popupWindow.getWidth() - offset,
							-popupWindow.getHeight() - offset, -1, -1);
				}
			}
			break;
		case 2:
			CarouselPeekHelper carouselPeekHelper = (CarouselPeekHelper) target;
			View container = carouselPeekHelper.container;
			int width = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
			int height = container.getHeight() - container.getPaddingBottom() - container.getPaddingTop();
			View contentView = carouselPeekHelper.contentView;
			int contentWidth = CarouselPeekHelper.widthWithMargins(contentView);
			if (contentView != null) {
				contentWidth -= contentView.getPaddingLeft() + contentView.getPaddingRight();
			}
			int contentHeight = 0;
			if (contentView != null) {
				contentHeight = contentView.getHeight();
				ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
				if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
					contentHeight += ((ViewGroup.MarginLayoutParams) layoutParams).topMargin
							+ ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
				}
			}
			if (contentView != null) {
				contentHeight -= contentView.getPaddingTop() + contentView.getPaddingBottom();
			}
			int sideWidth = CarouselPeekHelper.widthWithMargins(carouselPeekHelper.startView)
					+ CarouselPeekHelper.widthWithMargins(carouselPeekHelper.endView);
			int actionHeight = 0;
			View actionView = carouselPeekHelper.actionView;
			if (actionView != null) {
				actionHeight = actionView.getHeight();
				ViewGroup.LayoutParams layoutParams = actionView.getLayoutParams();
				if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
					actionHeight += ((ViewGroup.MarginLayoutParams) layoutParams).topMargin
							+ ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
				}
			}
			// compact unless the container has room on both axes
			boolean compact = !(width > Math.max(contentWidth, sideWidth) && height > actionHeight * 2 + contentHeight);
			// Example: an inner area of 300x200, content 250 wide and 100 tall, sides of 120 and
			// an action height of 40 give 300 > 250 and 200 > 180, so the helper is not compact.
			// Only a change of state posts runnable 1.
			if (carouselPeekHelper.compact != compact) {
				carouselPeekHelper.compact = compact;
				v.post(new ViewRunnable(carouselPeekHelper, 1));
			}
			boolean widthChanged = right - left != oldRight - oldLeft;
			// A width change while expanded posts runnable 2, even when compactness stayed the
			// same.
			if (!carouselPeekHelper.compact && widthChanged) {
				v.post(new ViewRunnable(carouselPeekHelper, 2));
			}
			break;
		default:
			PipActivity pipActivity = (PipActivity) target;
			PipState pipState = pipActivity.pipState;
			PictureInPictureParams.Builder builder = pipActivity.paramsBuilder;
			View sourceView = pipActivity.sourceView;
			pipState.getClass();
			sourceView.getClass();
			// Without a params builder, the branch does nothing after its null checks.
			if (builder != null) {
				Rect rect = new Rect();
				sourceView.getGlobalVisibleRect(rect);
				int[] location = new int[2];
				sourceView.getLocationOnScreen(location);
				// keep the visible height, anchored at the on-screen top
				int visibleHeight = rect.bottom - rect.top;
				// Example: a visible rect of 120..520 and a screen top of 80 give a hint of
				// 80..480.
				int screenTop = location[1];
				rect.top = screenTop;
				rect.bottom = visibleHeight + screenTop;
				builder.setSourceRectHint(rect);
				PictureInPictureParams params = builder.build();
				params.getClass();
				PipController.applyParams(pipState, params);
			}
			break;
		}
	}

	public LayoutChangeListener(Object obj, int i) {
		this.kind = i;
		target = obj;
	}
}
