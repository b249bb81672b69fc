/*
 * Declares the per-view setters that a view manager receives on top of SvgDelegateBase, covering
 * fill and stroke paint, opacity, dashes, caps and joins, clip, mask, markers, filter, font and
 * transform props. Each setter takes the target view and one prop value. Dynamic parameters carry
 * React Native values whose type is known only at runtime, and ReadableArray carries lists such as
 * the matrix.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;

public interface PathViewSetters extends SvgDelegateBase {
	void setVectorEffect(View view, int value);

	void setClipRule(View view, int value);

	void setDisplay(View view, String value);

	void setPointerEvents(View view, String value);

	void setName(View view, String value);

	void setFillOpacity(View view, float value);

	void setClipPath(View view, String value);

	void setPropList(View view, ReadableArray value);

	void setFill(View view, Dynamic value);

	void setMatrix(View view, ReadableArray value);

	/**
	 * Takes an Integer rather than an int, so a null color can be passed.
	 */
	void setColor(View view, Integer value);

	void setStroke(View view, Dynamic value);

	void setStrokeOpacity(View view, float value);

	void setStrokeWidth(View view, Dynamic value);

	void setStrokeLinecap(View view, int value);

	void setStrokeLinejoin(View view, int value);

	void setStrokeDasharray(View view, Dynamic value);

	void setStrokeMiterlimit(View view, float value);

	void setStrokeDashoffset(View view, float value);

	void setResponsible(View view, boolean value);

	void setMarkerStart(View view, String value);

	void setMarkerMid(View view, String value);

	void setMarkerEnd(View view, String value);

	void setMask(View view, String value);

	void setFillRule(View view, int value);

	void setFilter(View view, String value);

	void setFont(View view, Dynamic value);

	void setFontSize(View view, Dynamic value);

	void setFontWeight(View view, Dynamic value);
}
