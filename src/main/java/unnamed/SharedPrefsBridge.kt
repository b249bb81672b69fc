package unnamed

import android.content.Context
import android.util.Xml
import com.lorrotra.type.capture.SharedPrefsXml
import com.lorrotra.type.capture.SuggestScanLimit
import java.io.File
import java.util.UUID
import org.xmlpull.v1.XmlPullParser

/**
 * Reads and writes the keyboard's shared settings ("keyboard_shared_config") straight from the
 * prefs XML file, so the main, keyboard and capture processes all see what the others wrote. The
 * parsed file is cached per process until [invalidateCache].
 */
class SharedPrefsBridge(val context: Context) {

    private val file = File(context.dataDir, "shared_prefs/$PREFS_NAME.xml")

    private fun values(): Map<String, String> {
        cached?.let { if (it.first == file.path) return it.second }
        val parsed = parse(runCatching { file.readText() }.getOrDefault(""))
        cached = file.path to parsed
        return parsed
    }

    fun getString(key: String, default: String): String = values()[key] ?: default

    fun getBoolean(key: String, default: Boolean): Boolean =
        when (values()[key]?.trim()?.lowercase()) {
            "true" -> true
            "false" -> false
            else -> default
        }

    fun putString(key: String, value: String) {
        SharedPrefsXml.putStrings(file, mapOf(key to value))
        invalidateCache()
    }

    /** Every entry, whatever its stored type, as text. */
    fun getAll(): Map<String, String> = values()

    fun isSuggestEnabled(): Boolean = getBoolean("suggest_enabled", true)

    fun getApiBaseUrl(): String = getString("api_base_url", "").trim()

    /** This install's device key; made once and kept in the prefs. */
    fun getAuthDeviceKey(): String {
        val key = getString("auth_device_key", "")
        if (key.isNotBlank()) return key
        return UUID.randomUUID().toString().also { putString("auth_device_key", it) }
    }

    fun accessToken(): String = getString("access_token", "")

    fun userId(): String = getString("user_id", "")

    fun accountKey(): String = userId()

    fun contextMessageCount(): Int =
        getString(SuggestScanLimit.KEY, "").trim().toIntOrNull() ?: SuggestScanLimit.DEFAULT

    val translateLanguagesJson: String get() = getString("translate_languages", "")
    val rewriteStylesJson: String get() = getString("rewrite_styles", "")
    val humanizeStylesJson: String get() = getString("humanize_styles", "")

    companion object {
        const val PREFS_NAME = "keyboard_shared_config"

        @Volatile
        private var cached: Pair<String, Map<String, String>>? = null

        @JvmStatic
        fun invalidateCache() {
            cached = null
        }

        @JvmStatic
        fun clearCache() = invalidateCache()

        @JvmStatic
        fun invalidate() = invalidateCache()

        private fun parse(xml: String): Map<String, String> {
            val out = LinkedHashMap<String, String>()
            if (xml.isBlank()) return out
            runCatching {
                val parser = Xml.newPullParser()
                parser.setInput(xml.reader())
                while (parser.next() != XmlPullParser.END_DOCUMENT) {
                    if (parser.eventType != XmlPullParser.START_TAG || parser.depth != 2) continue
                    val name = parser.getAttributeValue(null, "name") ?: continue
                    when (parser.name) {
                        "string" -> out[name] = parser.nextText()
                        "boolean", "int", "long", "float" ->
                            parser.getAttributeValue(null, "value")?.let { out[name] = it }
                    }
                }
            }
            return out
        }
    }
}
