package com.lorrotra.type.capture

/** A view of a captured window, in screen-absolute coordinates. */
data class ChatNode(
    val text: String? = null,
    val desc: String? = null,
    val hint: String? = null,
    val viewId: String? = null,
    val className: String? = null,
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0,
    val isEditable: Boolean = false,
    val children: List<ChatNode> = emptyList(),
) {
    /** Text as shown to the user: the view text, else its content description. */
    val displayText: String?
        get() = text?.takeIf { it.isNotBlank() } ?: desc?.takeIf { it.isNotBlank() }

    /** This node and all its descendants, depth-first in pre-order. */
    fun walk(): Sequence<ChatNode> = sequence {
        yield(this@ChatNode)
        children.forEach { yieldAll(it.walk()) }
    }
}
