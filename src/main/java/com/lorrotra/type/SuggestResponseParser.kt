/*
 * Turns the status and body of a suggestion fetch into a SuggestFetchOutcome. Each entry of the
 * "suggestions" array may be an object carrying text, tone, kind, disclosure and brand, or a bare
 * string. Entries without usable text are skipped. Malformed JSON, a missing array or no usable
 * entry all give NoChips. Top-level fields supply the contact, thread id and mode.
 */
package com.lorrotra.type

import org.json.JSONObject

/**
 * 404 means the thread is unknown or expired; any other non-2xx status
 * yields no chips.
 */
object SuggestResponseParser {
    fun parse(httpCode: Int, body: String): SuggestFetchOutcome {
        if (httpCode == 404) return SuggestFetchOutcome.ThreadNotFound
        if (httpCode !in 200..299) return SuggestFetchOutcome.NoChips

        // Any exception while reading the JSON is caught by runCatching and turned into NoChips by
        // getOrElse.
        return runCatching {
            val root = JSONObject(body)
            val suggestions = root.optJSONArray("suggestions")
                ?: return SuggestFetchOutcome.NoChips
            val texts = mutableListOf<String>()
            val tones = mutableListOf<String>()
            val kinds = mutableListOf<String>()
            val disclosures = mutableListOf<String>()
            val brands = mutableListOf<String>()
            for (i in 0 until suggestions.length()) {
                val obj = suggestions.optJSONObject(i)
                // An object entry uses only its "text"; the bare string is read only when the
                // entry is not an object, so an object with blank text is skipped.
                val text = obj?.optString("text")?.takeIf { it.isNotBlank() }
                    ?: suggestions.optString(i).takeIf { obj == null && it.isNotBlank() }
                if (text.isNullOrBlank()) continue
                texts.add(text)
                // Each kept text adds one value to every metadata list, with empty strings for
                // bare-string entries, so index i describes the same chip in all lists.
                tones.add(obj?.optString("tone").orEmpty())
                kinds.add(obj?.optString("kind").orEmpty())
                disclosures.add(obj?.optString("disclosure").orEmpty())
                brands.add(obj?.optString("brand").orEmpty())
            }
            // At most six chips are kept; with eight usable entries, each list is cut to its first
            // six.
            val chips = texts.take(6)
            val n = chips.size
            val takenTones = tones.take(n)
            val takenKinds = kinds.take(n)
            val takenDisclosures = disclosures.take(n)
            val takenBrands = brands.take(n)
            // The literal text "null" is treated as absent, the same as a blank value.
            val contactName = root.optString("contact_name")
                .takeIf { it.isNotBlank() && it != "null" }
            val knownContact = root.optBoolean("known_contact", false)
            val threadId = root.optString("thread_id")
                .takeIf { it.isNotBlank() && it != "null" }
            // A missing, blank or "null" mode falls back to "suggest".
            val mode = root.optString("mode")
                .takeIf { it.isNotBlank() && it != "null" } ?: "suggest"
            if (chips.isEmpty()) {
                SuggestFetchOutcome.NoChips
            } else {
                SuggestFetchOutcome.Chips(
                    texts = chips,
                    contactName = contactName,
                    knownContact = knownContact,
                    threadId = threadId,
                    mode = mode,
                    tones = takenTones,
                    kinds = takenKinds,
                    disclosures = takenDisclosures,
                    brands = takenBrands,
                )
            }
        }.getOrElse { SuggestFetchOutcome.NoChips }
    }
}
