package com.lorrotra.type.capture

/**
 * Reads chat bubbles from a window tree: the contact is the title in the header band, each
 * other shown text is a message, on the right side from me and on the left side from them.
 */
object ChatTreeParser {
    /** Top share of the window that holds the toolbar (contact name, status). */
    private const val HEADER_SHARE = 0.15
    private val TIME = Regex("""^\d{1,2}[:.]\d{2}(\s?[AaPp]\.?[Mm]\.?)?$""")
    private val CONTACT_IDS = listOf("contact", "title", "name")

    fun parse(packageName: String, root: ChatNode, screenWidth: Int): ChatSnapshot {
        val headerBottom = root.top + ((root.bottom - root.top) * HEADER_SHARE).toInt()
        // Only the innermost texts count, so a container repeating its child's text is not a
        // second bubble; fields being typed in are the draft, not the chat.
        val texts = root.walk()
            .filter { n -> !n.isEditable && !n.displayText.isNullOrBlank() }
            .filter { n -> n.children.none { c -> c.walk().any { !it.displayText.isNullOrBlank() } } }
            .toList()
        val header = texts.filter { it.top < headerBottom }
        val contact = header.firstOrNull { n -> CONTACT_IDS.any { n.viewId.orEmpty().contains(it) } }
            ?: header.minWithOrNull(compareBy({ it.top }, { it.left }))
        val messages = texts
            .filter { it.top >= headerBottom && !TIME.matches(it.displayText!!.trim()) }
            .sortedWith(compareBy({ it.top }, { it.left }))
            .mapNotNull { n -> roleOf(n, screenWidth)?.let { ChatMessage(it, n.displayText!!.trim()) } }
        return ChatSnapshot(
            appPackage = packageName,
            contactName = contact?.displayText?.trim(),
            messages = messages,
        )
    }

    /** The side with the wider margin is the one the bubble leans away from; centred text has none. */
    private fun roleOf(n: ChatNode, screenWidth: Int): ChatRole? {
        val leftGap = n.left
        val rightGap = screenWidth - n.right
        if (kotlin.math.abs(leftGap - rightGap) < screenWidth / 20) return null
        return if (leftGap > rightGap) ChatRole.ME else ChatRole.THEM
    }
}
