package com.lorrotra.type.assist

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import com.lorrotra.type.capture.ChatAccessibilityService
import com.lorrotra.type.capture.InsertCandidate
import com.lorrotra.type.capture.InsertTargetPicker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Puts a chip the user chose into the app below the assist overlay. */
object AssistInsert {
    /**
     * Sets [text] into the field [InsertTargetPicker] picks among the editable fields on screen,
     * read through the chat accessibility service; with no such field, or when setting fails,
     * copies it to the clipboard.
     */
    suspend fun insertOrCopy(context: Context, text: String) = withContext(Dispatchers.Main) {
        val args = Bundle().apply { putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, text) }
        if (targetField()?.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, args) != true) {
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("Aido", text))
        }
    }

    private fun targetField(): AccessibilityNodeInfo? {
        val service = ChatAccessibilityService.instance ?: return null
        val fields = service.windows.mapNotNull { it.root }.flatMap(::editableNodes)
        val index = InsertTargetPicker.pickIndex(
            fields.map { InsertCandidate(it.packageName?.toString().orEmpty(), it.isEditable, it.isFocused) },
        )
        return index?.let(fields::get)
    }

    private fun editableNodes(node: AccessibilityNodeInfo): List<AccessibilityNodeInfo> =
        listOfNotNull(node.takeIf { it.isEditable }) +
            (0 until node.childCount).flatMap { i -> node.getChild(i)?.let(::editableNodes).orEmpty() }
}
