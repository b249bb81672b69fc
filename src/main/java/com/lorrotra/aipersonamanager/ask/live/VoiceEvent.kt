/*
 * Holds one voice-session event as a set of optional fields, plus helpers that detect the
 * assistant's own speech echoed back as user text and that merge transcript pieces by role.
 */
package com.lorrotra.aipersonamanager.ask.live

data class VoiceEvent(
    val userText: String? = null,
    val assistantText: String? = null,
    val pcm24k: ByteArray? = null,
    val interrupted: Boolean = false,
    val error: String? = null,
    val closed: Boolean = false,
    val ready: Boolean = false,
    val turnComplete: Boolean = false,
)

internal fun looksLikeEcho(userText: String, recentAssistant: String): Boolean {
    val u = userText.trim().lowercase()
    val a = recentAssistant.trim().lowercase()
    /**
     * Text under six characters never counts as echo, so short replies like "yes" are kept.
     */
    if (u.length < 6 || a.length < 6) return false
    return a.contains(u)
}

internal fun StringBuilder.appendSpoken(role: String, text: String) {
    val piece = text.trim()
    if (piece.isEmpty()) return
    val prefix = "[$role] "
    // Pieces from the same role join one line, so "[user] hi" plus "there" gives "[user] hi
    // there".
    val lastLine = toString().substringAfterLast('\n')
    if (lastLine.startsWith(prefix)) {
        append(' ').append(piece)
    } else {
        if (isNotEmpty()) append('\n')
        append(prefix).append(piece)
    }
}
