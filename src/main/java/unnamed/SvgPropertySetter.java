/*
 * Declares setters for SVG rendering properties on a View, one method per property, with the value
 * type following the property. String covers references and keywords such as clip path, markers,
 * mask and display. int covers rule and line-style values, and float covers opacities, offsets and
 * the miter limit. React Native's Dynamic or ReadableArray is used where the value varies in type
 * or is a list.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;

public interface SvgPropertySetter extends SvgDelegateBase {
    void setClipPath(View view, String data);

    void setClipRule(View view, int value);

    /**
     * Integer rather than int lets callers pass null as the color.
     */
    void setColor(View view, Integer value);

    void setD(View view, String d);

    void setDisplay(View view, String d);

    void setFill(View view, Dynamic d);

    void setFillOpacity(View view, float data);

    void setFillRule(View view, int value);

    void setFilter(View view, String data);

    void setMarkerEnd(View view, String data);

    void setMarkerMid(View view, String data);

    void setMarkerStart(View view, String data);

    void setMask(View view, String data);

    void setMatrix(View view, ReadableArray value);

    void setName(View view, String data);

    void setPointerEvents(View view, String pointerEvents);

    void setPropList(View view, ReadableArray propList);

    void setResponsible(View view, boolean value);

    void setStroke(View view, Dynamic d);

    void setStrokeDasharray(View view, Dynamic d);

    void setStrokeDashoffset(View view, float data);

    void setStrokeLinecap(View view, int value);

    void setStrokeLinejoin(View view, int value);

    void setStrokeMiterlimit(View view, float data);

    void setStrokeOpacity(View view, float data);

    void setStrokeWidth(View view, Dynamic d);

    void setVectorEffect(View view, int value);
}
