/*
 * On class load, calls ExtensionSupport.require with 30, 31, 33 and 1000000 when the SDK level is
 * at least 30.
 */
package unnamed;

import android.os.Build;

public abstract class ExtensionVersions {
   /**
    * Constant reads are inlined, so using this field does not run the static block.
    */
   public static final int DEFAULT_FLAGS = 0;

   static {
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt >= 30) {
         ExtensionSupport.require(30);
      }

      if (sdkInt >= 30) {
         ExtensionSupport.require(31);
      }

      if (sdkInt >= 30) {
         ExtensionSupport.require(33);
      }

      if (sdkInt >= 30) {
         ExtensionSupport.require(1000000);
      }
   }
}
