/*
 * Fills four style fields from XML attributes resolved against Styleables.attrs. Attributes that
 * are absent leave their field as it was, because each read passes the current value as the
 * default.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class StyleAttributes {
    public float offset;
    public int limit;
    public int mode;
    public float scale;

    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.attrs);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == 1) {
                this.scale = obtainStyledAttributes.getFloat(index, this.scale);
            } else if (index == 0) {
                // The raw enum value is mapped through StyleModes.byIndex. Raw 2 becomes
                // byIndex[2], and a value outside the table throws ArrayIndexOutOfBoundsException.
                int i2 = obtainStyledAttributes.getInt(index, this.mode);
                this.mode = i2;
                this.mode = StyleModes.byIndex[i2];
            } else if (index == 4) {
                this.limit = obtainStyledAttributes.getInt(index, this.limit);
            } else if (index == 3) {
                this.offset = obtainStyledAttributes.getFloat(index, this.offset);
            }
        }
        // Releases the TypedArray, so it must not be read after this call.
        obtainStyledAttributes.recycle();
    }
}
