/*
 * Adapts eight animatable values to android.util.Property, chosen by kind: corner and position
 * points of a view's bounds, a switch thumb position, view alpha and clip bounds. Points are
 * rounded to whole pixels and written through ViewBoundsUtil.setBounds. For kinds 0 to 4, get
 * returns null, so those properties only write. Kinds 0 and 1 share a pi0 target whose counters
 * pair a top-left write with a bottom-right write before bounds are applied.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

public final class ViewProperty extends Property {

	public final int kind;

	@Override
	public final Object get(Object object) {
		switch (kind) {
		case 0:
			pi0 topLeftTarget = (pi0) object;
			return null;
		case 1:
			pi0 bottomRightTarget = (pi0) object;
			return null;
		case 2:
			View bottomRightView = (View) object;
			return null;
		case 3:
			View topLeftView = (View) object;
			return null;
		case 4:
			View positionView = (View) object;
			return null;
		case 5:
			return ((SwitchThumb) object).thumbPosition;
		case 6:
			View alphaView = (View) object;
			return ViewBoundsUtil.impl.getAlpha(alphaView);
		default:
			return ((View) object).getClipBounds();
		}
	}

	@Override
	public final void set(Object object, Object value) {
		switch (kind) {
		case 0:
			pi0 topLeftTarget = (pi0) object;
			PointF topLeft = (PointF) value;
			topLeftTarget.getClass();
			// Math.round rounds halves up: 10.5 becomes 11 and -10.5 becomes -10.
			topLeftTarget.a = Math.round(topLeft.x);
			topLeftTarget.b = Math.round(topLeft.y);
			// f counts top-left writes and g counts bottom-right writes. Example: a first top-left
			// write makes f=1, g=0 and waits; the next bottom-right write makes g=1, so bounds are
			// applied and both counters reset.
			topLeftTarget.f = topLeftTarget.f + 1;
			// apply the bounds once both corners have been updated
			if (topLeftTarget.f == topLeftTarget.g) {
				ViewBoundsUtil.setBounds(topLeftTarget.e, topLeftTarget.a, topLeftTarget.b, topLeftTarget.c,
						topLeftTarget.d);
				topLeftTarget.f = 0;
				topLeftTarget.g = 0;
			}
			break;
		case 1:
			pi0 bottomRightTarget = (pi0) object;
			PointF bottomRight = (PointF) value;
			bottomRightTarget.getClass();
			bottomRightTarget.c = Math.round(bottomRight.x);
			bottomRightTarget.d = Math.round(bottomRight.y);
			bottomRightTarget.g = bottomRightTarget.g + 1;
			if (bottomRightTarget.f == bottomRightTarget.g) {
				ViewBoundsUtil.setBounds(bottomRightTarget.e, bottomRightTarget.a, bottomRightTarget.b,
						bottomRightTarget.c, bottomRightTarget.d);
				bottomRightTarget.f = 0;
				bottomRightTarget.g = 0;
			}
			break;
		case 2:
			View bottomRightView = (View) object;
			PointF bottomRightPoint = (PointF) value;
			// Keeps the current left and top and moves only the bottom-right corner.
			ViewBoundsUtil.setBounds(bottomRightView, bottomRightView.getLeft(), bottomRightView.getTop(),
					Math.round(bottomRightPoint.x), Math.round(bottomRightPoint.y));
			break;
		case 3:
			View topLeftView = (View) object;
			PointF topLeftPoint = (PointF) value;
			int left = Math.round(topLeftPoint.x);
			int top = Math.round(topLeftPoint.y);
			// Keeps the current right and bottom, so the view grows or shrinks from its top-left.
			ViewBoundsUtil.setBounds(topLeftView, left, top, topLeftView.getRight(), topLeftView.getBottom());
			break;
		case 4:
			View positionView = (View) object;
			PointF position = (PointF) value;
			int newLeft = Math.round(position.x);
			int newTop = Math.round(position.y);
			// Keeps the size and moves the view. Example: a 100x50 view moved to (10.4, 20.6) gets
			// bounds 10, 21, 110, 71.
			ViewBoundsUtil.setBounds(positionView, newLeft, newTop, positionView.getWidth() + newLeft,
					positionView.getHeight() + newTop);
			break;
		case 5:
			((SwitchThumb) object).setThumbPosition(((Float) value).floatValue());
			break;
		case 6:
			View alphaView = (View) object;
			float floatValue = ((Float) value).floatValue();
			ViewBoundsUtil.impl.setAlpha(alphaView, floatValue);
			break;
		default:
			((View) object).setClipBounds((Rect) value);
			break;
		}
	}

	/**
	 * kind selects the branch in get and set; any value other than 0 to 6 falls through to clip
	 * bounds.
	 */
	public ViewProperty(int i, Class cls, String str) {
		super(cls, str);
		kind = i;
	}
}
