package dev.garroren.florisboard.ime.editor

import android.content.ClipDescription
import android.net.Uri
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import dev.garroren.florisboard.FlorisImeService

/** Edits the field that the input method service is bound to. */
class EditorInstance {
    private val inputConnection: InputConnection?
        get() = FlorisImeService.currentInputConnection()

    fun commitText(text: String): Boolean = inputConnection?.commitText(text, 1) ?: false

    /**
     * Commits [uri] as content, with read permission granted to the field's app, when the field's
     * EditorInfo accepts one of [mimeTypes]; false when it does not.
     */
    fun commitContent(uri: Uri, mimeTypes: List<String>): Boolean {
        val ic = inputConnection ?: return false
        val info = FlorisImeService.currentInputEditorInfo() ?: return false
        val accepted = EditorInfoCompat.getContentMimeTypes(info)
        if (mimeTypes.none { type -> accepted.any { ClipDescription.compareMimeTypes(type, it) } }) return false
        val content = InputContentInfoCompat(uri, ClipDescription(null, mimeTypes.toTypedArray()), null)
        return InputConnectionCompat.commitContent(ic, info, content, InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, null)
    }

    /** Deletes the selection, or else the character before the cursor; an empty field stays as it is. */
    fun deleteBackwards(): Boolean {
        val ic = inputConnection ?: return false
        if (!ic.getSelectedText(0).isNullOrEmpty()) return ic.commitText("", 1)
        val before = ic.getTextBeforeCursor(2, 0)
        if (before.isNullOrEmpty()) return false
        // A surrogate pair is one character to the user.
        val count = if (before.length == 2 && Character.isSurrogatePair(before[0], before[1])) 2 else 1
        return ic.deleteSurroundingText(count, 0)
    }

    /** Runs the field's editor action, or types a line break where the field has none. */
    fun performEnter(info: EditorInfo?): Boolean {
        val ic = inputConnection ?: return false
        val action = (info?.imeOptions ?: 0) and EditorInfo.IME_MASK_ACTION
        val noAction = (info?.imeOptions ?: 0) and EditorInfo.IME_FLAG_NO_ENTER_ACTION != 0
        if (action > EditorInfo.IME_ACTION_NONE && !noAction) return ic.performEditorAction(action)
        return ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)) &&
            ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
    }
}
