package com.lorrotra.type.capture

/** One captured chat bubble. */
data class ChatMessage(
    val role: ChatRole,
    val text: String,
    val senderName: String? = null,
) {
    fun toJsonString(): String = JsonLite.obj(
        mapOf(
            "role" to JsonLite.rawString(role.wire),
            "text" to JsonLite.rawString(text),
            "sender_name" to JsonLite.rawString(senderName),
        ),
    )

    companion object {
        /** Reads a parsed JSON object; snake_case and camelCase sender keys are both accepted. */
        fun fromMap(map: Map<String, Any?>): ChatMessage? {
            val text = map["text"] as? String ?: return null
            val sender = (map["sender_name"] ?: map["senderName"]) as? String
            return ChatMessage(
                role = ChatRole.fromWire(map["role"] as? String),
                text = text,
                senderName = sender?.takeIf { it.isNotBlank() },
            )
        }
    }
}
