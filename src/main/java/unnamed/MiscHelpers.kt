package unnamed

import android.content.Context
import android.provider.Settings

object MiscHelpers {
    /** True when one of this app's accessibility services is switched on in system settings. */
    fun isAccessibilityEnabled(context: Context): Boolean {
        val enabled = Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
        return enabled.orEmpty().split(':').any { it.startsWith(context.packageName + "/") }
    }
}
