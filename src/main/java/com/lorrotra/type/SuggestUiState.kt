/*
 * Defines the closed set of states the suggest panel can show; only Chips carries data, so an
 * exhaustive when must cover all five cases.
 */
package com.lorrotra.type

/**
 * What the in-app suggest panel renders.
 */
sealed class SuggestUiState {

    data object Thinking : SuggestUiState()

    data object Empty : SuggestUiState()

    /**
     * Only texts is required; the other lists default to empty.
     */
    data class Chips(
        val texts: List<String>,
        val contactName: String? = null,
        val knownContact: Boolean = false,
        val kinds: List<String> = emptyList(),
        val disclosures: List<String> = emptyList(),
        val brands: List<String> = emptyList(),
    ) : SuggestUiState()

    data object CaughtUp : SuggestUiState()

    data object Error : SuggestUiState()
}
