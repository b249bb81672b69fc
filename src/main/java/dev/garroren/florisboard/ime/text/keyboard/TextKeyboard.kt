package dev.garroren.florisboard.ime.text.keyboard

/** Codes of the keys that do not type their label. */
object KeyCode {
    const val SHIFT = -1
    const val DELETE = -5
    const val ENTER = 10
    const val SPACE = 32
}

data class TextKey(val code: Int, val label: String)

/**
 * A text keyboard layout: rows of keys. It is read from plain data, one row a line and keys apart
 * by spaces; `shift`, `delete`, `space` and `enter` name the function keys, any other word types
 * itself.
 */
class TextKeyboard(val rows: List<List<TextKey>>) {
    companion object {
        fun parse(data: String): TextKeyboard = TextKeyboard(
            data.lines().filter { it.isNotBlank() }.map { line -> line.trim().split(Regex("\\s+")).map(::keyOf) },
        )

        private fun keyOf(token: String): TextKey = when (token) {
            "shift" -> TextKey(KeyCode.SHIFT, "⇧")
            "delete" -> TextKey(KeyCode.DELETE, "⌫")
            "space" -> TextKey(KeyCode.SPACE, "space")
            "enter" -> TextKey(KeyCode.ENTER, "⏎")
            else -> TextKey(token.codePointAt(0), token)
        }
    }
}
