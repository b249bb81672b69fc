package unnamed

import android.content.Context
import com.facebook.soloader.SoLoader
import com.lorrotra.type.capture.SharedPrefsXml
import java.io.File

object ImeSettingsLauncher {
    /** How long a grant asked for in system settings may bring the user back. */
    private const val GRANT_RETURN_MS = 5L * 60L * 1000L

    /**
     * The tail of React Native's new-architecture entry point: loads the new architecture's native library and
     * the app's own, if it has one, once the feature flags are set.
     */
    @JvmStatic
    fun launch() {
        SoLoader.loadLibrary("react_newarchdefaults")
        try {
            SoLoader.loadLibrary("appmodules")
        } catch (_: UnsatisfiedLinkError) {
        }
    }

    /**
     * Notes that the user is sent to system settings to grant [kind] ("enableIme", "defaultIme",
     * "accessibility"): the keyboard prefs hold the kind and its deadline, which the grant-return check reads
     * once and clears.
     */
    @JvmStatic
    fun open(context: Context, kind: String) {
        val file = File(context.dataDir, "shared_prefs/${SharedPrefsBridge.PREFS_NAME}.xml")
        SharedPrefsXml.putStrings(
            file,
            mapOf(
                "grant_return_kind" to kind,
                "grant_return_until_ms" to (System.currentTimeMillis() + GRANT_RETURN_MS).toString(),
            ),
        )
        SharedPrefsBridge.invalidateCache()
    }
}
