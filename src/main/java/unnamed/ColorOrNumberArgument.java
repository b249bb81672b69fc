/*
 * A property setter that converts a raw prop value to an Integer, either as a color or as a
 * number. Mode 1 registers the type name "number", and any other mode registers "mixed".
 */
package unnamed;

import android.content.Context;

import com.facebook.react.bridge.ColorPropConverter;

import java.lang.reflect.Method;

public final class ColorOrNumberArgument extends PropertySetter {
    public final int mode;
    public final int defaultValue;

    public ColorOrNumberArgument(PropAnnotation propAnnotation, Method method, int i, int i2, int i3) {
        super(propAnnotation, i3 == 1 ? "number" : "mixed", method, i);
        this.mode = i3;
        this.defaultValue = i2;
    }

    /**
     * Unlike the first constructor, this one takes the default value before the mode.
     */
    public ColorOrNumberArgument(PropGroupAnnotation propGroupAnnotation, Method method, int i, int i2) {
        super(propGroupAnnotation, i2 == 1 ? "number" : "mixed", method);
        this.mode = i2;
        this.defaultValue = i;
    }

    @Override // unnamed.PropertySetter
    public final Object convert(Context context, Object obj) {
        int i = this.mode;
        int i2 = this.defaultValue;
        switch (i) {
            // In mode 0, a null value gives the default, and anything else is resolved through
            // ColorPropConverter with the context.
            case 0:
                if (obj == null) {
                    return Integer.valueOf(i2);
                }
                return ColorPropConverter.getColor(obj, context);
            default:
                if (obj != null) {
                    // Truncates the Double toward zero: 2.9 becomes 2 and -2.9 becomes -2. A
                    // non-Double value throws ClassCastException.
                    return Integer.valueOf((int) ((Double) obj).doubleValue());
                }
                return Integer.valueOf(i2);
        }
    }
}
