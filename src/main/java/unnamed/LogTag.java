/*
 * Picks a shared ErrorReporter by Android API level: 30 and up, exactly 29, exactly 28, and below
 * 28 each map to a different instance; TAG holds ErrorReporter's simple class name.
 */
package unnamed;

import android.os.Build;

public final class LogTag {
   public static final LogTag INSTANCE = new LogTag();
   public static final String TAG = ErrorReporter.class.getSimpleName();

   public static ErrorReporter select() {
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt >= 30) {
         return OverlayFilter.INSTANCE;
      } else {
         if (sdkInt >= 29) {
            return MultiKindHelper.kindTwo;
         } else {
            return sdkInt >= 28 ? ContentDecorationElement.INSTANCE : ErrorLimiter.VARIANT_1;
         }
      }
   }
}
