package unnamed

import android.content.Context
import com.lorrotra.type.capture.ChatCapture

object MiscHelpers {
    /** True when the app's chat accessibility service is switched on in system settings. */
    fun isAccessibilityEnabled(context: Context): Boolean = ChatCapture.isServiceEnabled(context)
}
