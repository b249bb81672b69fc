package com.lorrotra.type.capture

/**
 * One captured window: its source [packageName], window [type], the
 * [ChatNode] [root] tree (if any) and the screen width.
 */
data class CapturedWindow(
    val packageName: String,
    val type: Int,
    val root: ChatNode?,
    val screenWidth: Int = 1080,
)
