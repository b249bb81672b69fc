/*
 * Reads the suggestion scan limit from keyboard SharedPreferences XML, stored as either a string
 * or an int element. Every parsed value is clamped to MIN..MAX, and DEFAULT is used when the entry
 * is absent.
 */
package com.lorrotra.type.capture

import android.content.Context
import java.io.File

object SuggestScanLimit {
    const val MIN = 1
    const val MAX = 20
    /** Upper bound used by clampCapture. */
    const val DEEP_MAX = 200
    const val DEFAULT = 5
    const val KEY = "suggest_scan_limit"

    fun clamp(value: Int): Int = value.coerceIn(MIN, MAX)

    fun clampCapture(value: Int): Int = value.coerceIn(MIN, DEEP_MAX)

    fun parse(raw: String?, default: Int = DEFAULT): Int {
        // Null or non-numeric input returns the default without clamping; " 50 " parses and clamps
        // to 20, and "0" clamps to 1.
        val parsed = raw?.trim()?.toIntOrNull() ?: return default
        return clamp(parsed)
    }

    fun fromXml(xml: String?): Int {
        if (xml.isNullOrBlank()) return DEFAULT
        // A string entry takes precedence over an int entry.
        SharedPrefsXml.stringValueOrNull(xml, KEY)?.let { return parse(it) }
        val escapedKey = Regex.escape(KEY)
        val intMatch = Regex("""<int\s+name="$escapedKey"\s+value="(-?\d+)"\s*/>""").find(xml)
        if (intMatch != null) return parse(intMatch.groupValues[1])
        return DEFAULT
    }

    fun fromFile(context: Context): Int {
        val file = File(context.applicationContext.dataDir, "shared_prefs/keyboard_shared_config.xml")
        // A missing or unreadable file becomes null, which fromXml maps to DEFAULT.
        val xml = runCatching { file.readText() }.getOrNull()
        return fromXml(xml)
    }
}
