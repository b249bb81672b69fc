/*
 * Supplies a number-typed parameter value. Both constructors pass the type name "number" to the
 * base class: one for a method parameter at an index, one for a method alone. resolve returns the
 * override as a double, or the stored default when the override is null.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

public final class NumberParameter extends TypedParameter {

    public final double defaultValue;

    public NumberParameter(ParameterBinding processingEnv, Method method, int paramIndex, double defaultValue) {
        super(processingEnv, "number", method, paramIndex);
        this.defaultValue = defaultValue;
    }

    public NumberParameter(PropertyBinding processingEnv, Method method, double defaultValue) {
        super(processingEnv, "number", method);
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object resolve(Context context, Object valueOverride) {
        // A non-null override must be a Double, or the cast throws ClassCastException.
        return valueOverride == null ? defaultValue : ((Double) valueOverride).doubleValue();
    }
}
