package unnamed

import android.content.Context
import dev.garroren.florisboard.FlorisApplication

object FlorisApps {
    /** The keyboard application behind [context]. */
    fun applicationOf(context: Context): FlorisApplication =
        context as? FlorisApplication ?: context.applicationContext as FlorisApplication
}
