package unnamed

import com.lorrotra.type.capture.ChatMessage
import com.lorrotra.type.capture.ChatSnapshot

/**
 * A chat capture as the suggest request sends it: the chat, the text read off the screen
 * ([transcript]), the reply thread it belongs to and the draft typed under it.
 */
data class CaptureSnapshot(
    val appPackage: String = "",
    val contactName: String? = null,
    val messages: List<ChatMessage> = emptyList(),
    val capturedAt: Long = System.currentTimeMillis(),
    val transcript: String? = null,
    val threadId: String? = null,
    val draft: String = "",
) {
    val contextText: String? get() = transcript

    /** The same capture for [draft], without a last own message that only echoes it. */
    fun withDraft(draft: String): CaptureSnapshot =
        of(toChat().withoutDraftEcho(draft)).copy(threadId = threadId, draft = draft)

    fun toChat(): ChatSnapshot = ChatSnapshot(appPackage, contactName, messages, capturedAt, transcript)

    companion object {
        fun of(chat: ChatSnapshot): CaptureSnapshot =
            CaptureSnapshot(chat.appPackage, chat.contactName, chat.messages, chat.capturedAtEpochMs, chat.screenshotText)
    }
}
