/*
 * Setter contract for six view properties. Height, width, x and y take bridge Dynamic values,
 * nodes takes a ReadableArray and result takes a String, each applied to the given View.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;

public interface ViewPropertyUpdater extends SvgDelegateBase {
    void setHeight(View view, Dynamic dynamic);

    void setNodes(View view, ReadableArray readableArray);

    void setResult(View view, String str);

    void setWidth(View view, Dynamic dynamic);

    void setX(View view, Dynamic dynamic);

    void setY(View view, Dynamic dynamic);
}
