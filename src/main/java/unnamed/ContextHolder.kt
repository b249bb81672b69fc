package unnamed

import android.content.Context
import java.lang.ref.WeakReference

/** Holds the app context weakly, so a holder does not keep it alive. */
class ContextHolder(context: Context) {
    @JvmField
    val reference = WeakReference(context)
}
