package unnamed

import org.json.JSONObject

/** One writer result: the text and the tone it was written in ("verdict" for a judgement). */
data class WriterRow(val text: String, val tone: String)

object WriterRows {
    /**
     * The rows of a writer answer: its `results` (objects with text and tone, or bare strings), or a
     * single `text`; a body that is not JSON is one row. Blank rows are dropped.
     */
    fun parse(mode: String, body: String, toolType: String?): List<WriterRow> {
        val tone = toolType ?: mode
        val root = runCatching { JSONObject(body) }.getOrNull()
            ?: return listOf(WriterRow(body.trim(), tone)).filter { it.text.isNotEmpty() }
        val results = root.optJSONArray("results")
            ?: return listOf(WriterRow(root.optString("text").trim(), tone)).filter { it.text.isNotEmpty() }
        return (0 until results.length()).mapNotNull { i ->
            val obj = results.optJSONObject(i)
            val text = (obj?.optString("text") ?: results.optString(i)).trim()
            if (text.isEmpty()) null else WriterRow(text, obj?.optString("tone")?.takeIf { it.isNotBlank() } ?: tone)
        }
    }
}
