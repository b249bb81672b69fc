package com.lorrotra.type

import org.json.JSONArray
import unnamed.SharedPrefsBridge

/**
 * The user's saved picks for one writer row, in the order they tapped.
 * A pure [decode] core plus the [fromPrefs] wrapper that reads the stored JSON.
 * 1..8 valid ids, in tap order. Blank/unreadable storage → no user picks (the
 * caller falls back to defaults via [parse]).
 */
object WriterChips {

    const val MAX = 8

    enum class Mode { TRANSLATE, REWRITE, HUMANIZE }

    // ---- catalogues (bare ids) ----
    val TRANSLATE_CATALOG = listOf(
        "english", "hindi", "hinglish", "french", "german", "spanish",
        "portuguese", "tamil", "telugu", "bengali", "marathi", "gujarati"
    )
    val TRANSLATE_FALLBACK = listOf("english", "hindi", "hinglish")

    val REWRITE_CATALOG = listOf(
        "warm", "humor", "professional", "casual",
        "tighter", "sharper", "flirty", "dry"
    )
    val REWRITE_FALLBACK = listOf("warm", "humor", "professional")

    val HUMANIZE_CATALOG = listOf(
        "natural", "shorter", "casual", "warmer",
        "looser", "spoken", "punchier", "messy"
    )
    val HUMANIZE_FALLBACK = listOf("natural", "shorter", "casual")

    fun catalog(mode: Mode): List<String> = when (mode) {
        Mode.TRANSLATE -> TRANSLATE_CATALOG
        Mode.REWRITE -> REWRITE_CATALOG
        Mode.HUMANIZE -> HUMANIZE_CATALOG
    }

    fun fallback(mode: Mode): List<String> = when (mode) {
        Mode.TRANSLATE -> TRANSLATE_FALLBACK
        Mode.REWRITE -> REWRITE_FALLBACK
        Mode.HUMANIZE -> HUMANIZE_FALLBACK
    }

    /** Read the saved picks for [mode] off shared prefs. */
    fun fromPrefs(shared: SharedPrefsBridge, mode: Mode): List<String> =
        parse(sharedJson(shared, mode), mode)

    /** Non-empty decoded picks, else [fallback]. */
    fun parse(raw: String, mode: Mode): List<String> {
        val decoded = decode(raw, mode)
        return if (decoded.isEmpty()) fallback(mode) else decoded
    }

    /**
     * Blank or unreadable raw → empty, so the caller falls back to defaults. Otherwise
     * the valid picks in stored order, case-folded, deduped, ≤ [MAX]; a list with no
     * valid ids → empty too.
     */
    fun decode(raw: String, mode: Mode): List<String> {
        val valid = catalog(mode).toSet()
        val text = raw.trim()
        // "[]" skips the JSON parse and yields empty, which parse turns into the fallback list.
        if (text.isEmpty() || text == "[]") return emptyList()

        return try {
            val array = JSONArray(text)
            val out = ArrayList<String>(MAX)
            for (i in 0 until array.length()) {
                // Case folding means "Hindi" and "hindi" match the catalogue and count as one
                // pick. Non-string entries are turned to text and kept only if that text is a
                // catalogue id.
                val id = array.optString(i, "").trim().lowercase()
                if (id in valid && id !in out) {
                    out += id
                    // Stops at MAX ids even if more valid entries follow. Each catalogue here
                    // holds at most twelve ids.
                    if (out.size >= MAX) break
                }
            }
            out
        } catch (_: Exception) {
            emptyList()
        }
    }

    private fun sharedJson(shared: SharedPrefsBridge, mode: Mode): String = when (mode) {
        Mode.TRANSLATE -> shared.translateLanguagesJson
        Mode.REWRITE -> shared.rewriteStylesJson
        Mode.HUMANIZE -> shared.humanizeStylesJson
    }
}
