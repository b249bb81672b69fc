/*
 * Deletes a named SharedPreferences file through Context.deleteSharedPreferences and returns its
 * result. It first fails fast on a null context or name by calling getClass.
 */
package unnamed;

import android.content.Context;

public abstract class SharedPrefsUtil {
    public static final boolean deleteSharedPrefs(Context context, String sharedPrefsName) {

        context.getClass();

        sharedPrefsName.getClass();

        boolean result = context.deleteSharedPreferences(sharedPrefsName);
        return result;
    }
}
