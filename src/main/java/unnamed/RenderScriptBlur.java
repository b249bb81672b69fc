/*
 * React view filter that blurs an input bitmap with RenderScript's intrinsic blur. applyFilter
 * resolves its input from the map by cacheKey and blurs it into a copy. It returns the input
 * untouched when the computed radius is zero or negative. Each call creates and destroys its own
 * RenderScript context and allocations.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.facebook.react.bridge.ReactContext;

import java.util.HashMap;

public final class RenderScriptBlur extends FilterEffectView {
  

    @Override
    public final Bitmap applyFilter(HashMap oldArray, Bitmap tempStorage) {
        Bitmap bitmap = FilterEffectView.resolveInput(oldArray, tempStorage, cacheKey);
        Context context = getContext();

        // Twice the larger radius is used; for example, radiusX 4 and radiusY 15 give 30, which
        // the next step caps at 25, the largest radius ScriptIntrinsicBlur accepts.
        float radius = Math.max(radiusX, radiusY) * 2;
        if (radius <= 0) {
            return bitmap;
        }
        float newRadius = Math.min(radius, 25.0f);
        // The blur writes into a copy, so the input allocation is only read.
        Bitmap copyBitmap = Bitmap.createBitmap(bitmap);
        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation allocIn = Allocation.createFromBitmap(rs, bitmap);
        Allocation allocOut = Allocation.createFromBitmap(rs, copyBitmap);
        blurScript.setRadius(newRadius);
        blurScript.setInput(allocIn);
        blurScript.forEach(allocOut);
        allocOut.copyTo(copyBitmap);
        // Both allocations and the context are released after the copy-out so their native memory
        // is freed on every call.
        allocIn.destroy();
        allocOut.destroy();
        rs.destroy();
        // Scaling to the input's width and height, which the copy already has, returns a bitmap of
        // the same size.
        return Bitmap.createScaledBitmap(copyBitmap, bitmap.getWidth(), bitmap.getHeight(), false);
    }

    public RenderScriptBlur(ReactContext context) {
        super(context);
    }

    public String cacheKey;

    public float radiusX;

  	public float radiusY;
}
