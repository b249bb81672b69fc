/*
 * Calls View transition hooks directly. If a call throws NoSuchMethodError, a static flag is
 * cleared and later calls become no-ops instead of retrying. The flags are shared by all instances
 * for the life of the process.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public class ViewUtilsCompat extends ViewUtilsBase {
    public static boolean sTransformToGlobalAvailable = true;
    public static boolean sTransformToLocalAvailable = true;
    public static boolean sLeftTopRightBottomAvailable = true;
    public static boolean sTransitionVisibilityAvailable = true;

    public void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        if (sLeftTopRightBottomAvailable) {
            try {
                view.setLeftTopRightBottom(i, i2, i3, i4);
            } catch (NoSuchMethodError unused) {
                sLeftTopRightBottomAvailable = false;
            }
        }
    }

    public void setTransitionVisibility(View view, int i) {
        // Only on API level 28 is the field write used instead of the method call.
        if (Build.VERSION.SDK_INT == 28) {
            // API 28 has no public setter, so the visibility bits of mViewFlags are written directly
            if (!ViewUtilsBase.viewFlagsFieldFetched) {
                try {
                    Field declaredField = View.class.getDeclaredField("mViewFlags");
                    ViewUtilsBase.viewFlagsField = declaredField;
                    declaredField.setAccessible(true);
                } catch (NoSuchFieldException unused) {
                    Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
                }
                // Set even when the field lookup fails, so the lookup is tried at most once.
                ViewUtilsBase.viewFlagsFieldFetched = true;
            }
            Field field = ViewUtilsBase.viewFlagsField;
            if (field != null) {
                try {
                    int i2 = field.getInt(view);
                    // The mask -13 clears bits 4 and 8, the visibility bits, before the new value
                    // is ORed in. For example, flags 8 (GONE) with i = 4 give (8 & ~12) | 4 = 4.
                    field.setInt(view, (i2 & (-13)) | i);
                } catch (IllegalAccessException unused2) {
                }
            }
        } else if (sTransitionVisibilityAvailable) {
            try {
                view.setTransitionVisibility(i);
            } catch (NoSuchMethodError unused3) {
                sTransitionVisibilityAvailable = false;
            }
        }
    }

    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (sTransformToGlobalAvailable) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError unused) {
                sTransformToGlobalAvailable = false;
            }
        }
    }

    public void transformMatrixToLocal(ViewGroup viewGroup, Matrix matrix) {
        if (sTransformToLocalAvailable) {
            try {
                viewGroup.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError unused) {
                sTransformToLocalAvailable = false;
            }
        }
    }
}
