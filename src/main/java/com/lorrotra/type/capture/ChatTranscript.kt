/*
 * Flattens message pages in first-seen order, skipping blank and repeated messages, then keeps the
 * last limit entries.
 */
package com.lorrotra.type.capture

import java.util.LinkedHashSet

/** Merges sequential scroll captures without duplicating overlapping message runs. */
object ChatTranscript {
  fun merge(pages: List<List<ChatMessage>>, limit: Int = 200): List<ChatMessage> {
    if (pages.isEmpty()) return emptyList()

    val seen = LinkedHashSet<String>()
    val ordered = mutableListOf<ChatMessage>()

    // Repeats match on role and trimmed, case-folded text anywhere, not only where pages overlap.
    fun key(msg: ChatMessage) = "${msg.role.wire}\u0000${msg.text.trim().lowercase()}"

    for (page in pages) {
      for (msg in page) {
        if (msg.text.isBlank()) continue
        if (seen.add(key(msg))) ordered.add(msg)
      }
    }

    if (ordered.size <= limit) return ordered
    return ordered.takeLast(limit)
  }
}
