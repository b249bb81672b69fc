/*
 * Declares one setter per SVG presentation prop, each applied to a View. The value types show how
 * each prop arrives from the React Native bridge. Dynamic is used where a prop may hold more than
 * one JavaScript type, such as lengths and paints. ReadableArray carries the matrix and prop list,
 * and enumerated props such as rules, caps and joins come as ints.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;

public interface SvgViewManagerDelegate extends SvgDelegateBase {
    void setClipPath(View view, String value);

    void setClipRule(View view, int value);

    void setColor(View view, Integer value);

    void setDisplay(View view, String value);

    /**
     * Dynamic lets a fill arrive as any JavaScript value the bridge carries.
     */
    void setFill(View view, Dynamic value);

    void setFillOpacity(View view, float value);

    void setFillRule(View view, int value);

    void setFilter(View view, String value);

    void setHeight(View view, Dynamic value);

    void setHref(View view, String value);

    void setMarkerEnd(View view, String value);

    void setMarkerMid(View view, String value);

    void setMarkerStart(View view, String value);

    void setMask(View view, String value);

    /**
     * The matrix arrives as a ReadableArray of its entries.
     */
    void setMatrix(View view, ReadableArray value);

    void setName(View view, String value);

    void setPointerEvents(View view, String value);

    void setPropList(View view, ReadableArray value);

    void setResponsible(View view, boolean value);

    void setStroke(View view, Dynamic value);

    void setStrokeDasharray(View view, Dynamic value);

    void setStrokeDashoffset(View view, float value);

    void setStrokeLinecap(View view, int value);

    void setStrokeLinejoin(View view, int value);

    void setStrokeMiterlimit(View view, float value);

    void setStrokeOpacity(View view, float value);

    void setStrokeWidth(View view, Dynamic value);

    void setVectorEffect(View view, int value);

    void setWidth(View view, Dynamic value);

    void setX(View view, Dynamic value);

    void setY(View view, Dynamic value);
}
