package com.lorrotra.type.capture

/** Side of a chat message; [wire] is the form written to JSON and sent to the backend. */
enum class ChatRole(val wire: String) {
    ME("me"),
    THEM("them");

    companion object {
        /** Case-insensitive after trim; anything but "me" reads as the other side. */
        fun fromWire(raw: String?): ChatRole =
            if (raw?.trim().equals(ME.wire, ignoreCase = true)) ME else THEM
    }
}
