package unnamed

import android.content.Context
import dev.garroren.florisboard.FlorisApplication
import dev.garroren.florisboard.ime.nlp.NlpManager

object FlorisApps {
    /** The keyboard application behind [context]. */
    fun applicationOf(context: Context): FlorisApplication =
        context as? FlorisApplication ?: context.applicationContext as FlorisApplication
}

private val nlp = lazy { NlpManager() }

/** The keyboard's suggestion candidates (one per process). */
val FlorisApplication.nlpManager: Lazy<NlpManager> get() = nlp
