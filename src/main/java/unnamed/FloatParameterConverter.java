/*
 * Converts a parameter value to a float, registering it with the base converter under the type
 * label "number", and uses a fixed default when no value is present.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

public final class FloatParameterConverter extends ParameterConverter {
   public final float defaultValue;

   public FloatParameterConverter(ArgumentSource in, Method method, int i, float defaultValue) {
      super(in, "number", method, i);
      this.defaultValue = defaultValue;
   }

   public FloatParameterConverter(PropertySource source, Method method, float defaultValue) {
      super(source, "number", method);
      this.defaultValue = defaultValue;
   }

   @Override
   public final Object convert(Context context, Object value) {
      // A non-null value must be a Double and is narrowed to float, so 2.5 becomes 2.5f; null
      // gives defaultValue.
      return value == null ? defaultValue : (float) ((Double) value).doubleValue();
   }
}
