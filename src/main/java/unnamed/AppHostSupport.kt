package unnamed

import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import android.provider.Settings
import com.lorrotra.type.capture.SharedPrefsXml
import java.io.File

/** Whether an accessibility service of this app (the chat capture) is switched on. */
fun chatCaptureEnabled(context: Context): Boolean {
    val enabled = Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
        ?: return false
    return enabled.split(':').any { it.substringBefore('/') == context.packageName }
}

/**
 * The place of the last known coarse location as "locality, country" (the parts that the geocoder knows), or ""
 * when there is no location or no address for it. Blocks on the geocoder: call off the main thread.
 */
@Suppress("DEPRECATION")
fun fetchCoarsePlace(context: Context): String {
    val manager = context.getSystemService(LocationManager::class.java) ?: return ""
    val location = listOf(LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)
        .firstNotNullOfOrNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() } ?: return ""
    val address = Geocoder(context).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        ?: return ""
    return listOfNotNull(address.locality ?: address.subAdminArea ?: address.adminArea, address.countryName)
        .filter { it.isNotBlank() }
        .joinToString(", ")
}

/** Rewrites a prefs XML file with [editor] (a Function1 from XML text to XML text), under the prefs file lock. */
fun writeEditor(file: File, editor: (String) -> Any?) {
    SharedPrefsXml.mutateFile(file) { editor(it) as String }
}

/** The smartbar shows the suggest action while suggest is on in the app's settings. */
fun isSuggestActionVisible(context: Context): Boolean = SharedPrefsBridge(context).isSuggestEnabled()
