/*
 * Holds one captured chat view and converts it to and from JSON text through JsonLite. The
 * with/take methods each return this or a copy, so they chain without mutation. Parsing reads
 * snake_case keys first, then camelCase ones, and yields an empty snapshot on blank or unparseable
 * input.
 */
package com.lorrotra.type.capture

data class ChatSnapshot(
  val appPackage: String = "",
  val contactName: String? = null,
  val messages: List<ChatMessage> = emptyList(),
  val capturedAtEpochMs: Long = System.currentTimeMillis(),
  val screenshotText: String? = null,
) {
  fun toJsonString(): String = JsonLite.obj(
    mapOf(
      "app_package" to JsonLite.rawString(appPackage),
      "contact_name" to JsonLite.rawString(contactName),
      "messages" to JsonLite.arr(messages.map { it.toJsonString() }),
      "captured_at_epoch_ms" to JsonLite.rawLong(capturedAtEpochMs),
      "screenshot_text" to JsonLite.rawString(screenshotText),
    ),
  )

  fun toJsonObjectString(): String = toJsonString()

  /**
   * Empty means no messages and a null or blank contact and screen text; app package and timestamp
   * are not considered.
   */
  fun isEmpty(): Boolean = messages.isEmpty() && contactName.isNullOrBlank() && screenshotText.isNullOrBlank()

  fun takeLastMessages(limit: Int): ChatSnapshot {
    // The cap comes from SuggestScanLimit.clampCapture, and the oldest messages are dropped, e.g.
    // 30 messages with a cap of 20 keep the last 20.
    val cap = SuggestScanLimit.clampCapture(limit)
    return if (messages.size <= cap) this else copy(messages = messages.takeLast(cap))
  }

  fun withInferredContact(): ChatSnapshot {
    if (!contactName.isNullOrBlank()) return this
    // Takes the first non-empty trimmed sender name.
    val inferred = messages.firstNotNullOfOrNull { it.senderName?.trim()?.takeIf { n -> n.isNotEmpty() } }
    return if (inferred.isNullOrBlank()) this else copy(contactName = inferred)
  }

  /** Drops a trailing outgoing message that is empty or matches [draft]. */
  fun withoutDraftEcho(draft: String): ChatSnapshot {
    val d = draft.trim()
    if (d.isEmpty() || messages.isEmpty()) return this
    val last = messages.last()
    if (last.role != ChatRole.ME) return this
    val t = last.text.trim()
    // An empty outgoing last message is dropped for any non-empty draft.
    if (t.isEmpty()) return copy(messages = messages.dropLast(1))
    // Prefixes match either way and case-sensitively, e.g. draft "see you" drops a last message
    // "see".
    val echoes = t.equals(d, ignoreCase = true) ||
      d.startsWith(t) ||
      t.startsWith(d)
    return if (echoes) copy(messages = messages.dropLast(1)) else this
  }

  companion object {
    fun empty(appPackage: String = "") = ChatSnapshot(appPackage = appPackage)

    fun fromJsonString(json: String?): ChatSnapshot {
      if (json.isNullOrBlank()) return empty()
      return try {
        val root = JsonLite.parseObject(json)
        @Suppress("UNCHECKED_CAST")
        val msgList = (root["messages"] as? List<Any?>)
          ?.mapNotNull { (it as? Map<String, Any?>)?.let(ChatMessage::fromMap) }
          ?.filter { it.text.isNotBlank() }
          .orEmpty()
        // A missing or non-numeric timestamp becomes the current time.
        val capturedAt = root["captured_at_epoch_ms"] ?: root["capturedAtEpochMs"]
        val ts = when (capturedAt) {
          is Number -> capturedAt.toLong()
          is String -> capturedAt.toLongOrNull() ?: System.currentTimeMillis()
          else -> System.currentTimeMillis()
        }
        ChatSnapshot(
          appPackage = (root["app_package"] as? String) ?: (root["appPackage"] as? String) ?: "",
          contactName = (root["contact_name"] as? String)?.takeIf { it.isNotBlank() }
            ?: (root["contactName"] as? String)?.takeIf { it.isNotBlank() },
          messages = msgList,
          capturedAtEpochMs = ts,
          screenshotText = (root["screenshot_text"] as? String)?.takeIf { it.isNotBlank() }
            ?: (root["screenshotText"] as? String)?.takeIf { it.isNotBlank() },
        )
      } catch (e: Exception) {
        // Any parse failure gives an empty snapshot instead of throwing.
        empty()
      }
    }
  }
}
