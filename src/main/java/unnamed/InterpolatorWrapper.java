/*
 * Chooses impl by SDK level. From 30 up it wraps the object AnimationFactory.create builds from
 * the arguments; below 30, CompatInterpolatorImpl receives the arguments directly.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;

public final class InterpolatorWrapper {
   public InterpolatorImpl impl;

   public InterpolatorWrapper(int type, Interpolator interpolator, long duration) {
      if (Build.VERSION.SDK_INT >= 30) {
         this.impl = new NativeInterpolatorImpl(AnimationFactory.create(type, interpolator, duration));
      } else {
         this.impl = new CompatInterpolatorImpl(type, interpolator, duration);
      }
   }
}
