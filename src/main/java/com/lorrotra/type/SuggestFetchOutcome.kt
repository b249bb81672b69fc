/*
 * Models how a suggestion fetch can end, so callers can branch exhaustively over Chips, NoChips
 * and ThreadNotFound.
 */
package com.lorrotra.type

sealed class SuggestFetchOutcome {
    /**
     * Only texts is required; the defaults describe plain suggest mode with no contact, thread or
     * per-chip metadata.
     */
    data class Chips(
        val texts: List<String>,
        val contactName: String? = null,
        val knownContact: Boolean = false,
        val threadId: String? = null,
        val mode: String = "suggest",
        val tones: List<String> = emptyList(),
        val kinds: List<String> = emptyList(),
        val disclosures: List<String> = emptyList(),
        val brands: List<String> = emptyList(),
    ) : SuggestFetchOutcome()
    data object NoChips : SuggestFetchOutcome()
    data object ThreadNotFound : SuggestFetchOutcome()
}
