package unnamed

import android.view.inputmethod.ExtractedTextRequest
import dev.garroren.florisboard.FlorisImeService
import dev.garroren.florisboard.ime.editor.EditorInstance
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The field's [text] as the editor last read it; [offset] is where [text] starts in the field. */
data class EditorContent(val text: String, val offset: Int, val selectionStart: Int, val selectionEnd: Int) {
    fun selection(): TextRange = TextRange(offset + selectionStart, offset + selectionEnd)
    fun selectedText(): String = text.substring(selectionStart, selectionEnd)
    fun textBefore(): String = text.substring(0, selectionStart)
    fun textAfter(): String = text.substring(selectionEnd)
}

private val lastContent = MutableStateFlow<EditorContent?>(null)

/** The editor's last read content, kept when the field can no longer be read. */
val EditorInstance.contentFlow: StateFlow<EditorContent?> get() = lastContent

/** The bound field's content now, or null without a readable field. */
fun EditorInstance.activeContent(): EditorContent? {
    val ic = FlorisImeService.currentInputConnection() ?: return null
    val extracted = runCatching { ic.getExtractedText(ExtractedTextRequest(), 0) }.getOrNull() ?: return null
    val text = extracted.text?.toString() ?: return null
    val start = extracted.selectionStart.coerceIn(0, text.length)
    val content = EditorContent(text, extracted.startOffset.coerceAtLeast(0), start, extracted.selectionEnd.coerceIn(start, text.length))
    lastContent.value = content
    return content
}
