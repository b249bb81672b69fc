package unnamed

import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import android.provider.Settings
import java.io.File
import java.io.RandomAccessFile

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

/**
 * Rewrites a prefs XML file with [editor], under a lock on a sibling ".lock" file that other processes honour;
 * the new text replaces the file by rename, so readers see the old or the new text whole.
 */
fun writeEditor(file: File, editor: (String) -> Any?) {
    file.parentFile?.mkdirs()
    val empty = "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n</map>\n"
    RandomAccessFile(File(file.parentFile, "${file.name}.lock"), "rw").channel.use { channel ->
        channel.lock().use {
            val updated = editor(if (file.exists()) file.readText() else empty) as String
            val tmp = File(file.parentFile, "${file.name}.tmp")
            tmp.writeText(updated)
            if (!tmp.renameTo(file)) {
                file.writeText(updated)
                tmp.delete()
            }
        }
    }
}

/** The smartbar shows the suggest action while suggest is on in the app's settings. */
fun isSuggestActionVisible(context: Context): Boolean = SharedPrefsBridge(context).isSuggestEnabled()
