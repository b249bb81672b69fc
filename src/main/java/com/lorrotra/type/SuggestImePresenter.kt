/*
 * Turns each SuggestUiState into an updated WriterUi; status wording comes from
 * SuggestChipPlanner's constants, so the bar and the planner show the same text.
 */
package com.lorrotra.type

import dev.garroren.florisboard.ime.smartbar.WriterNav
import dev.garroren.florisboard.ime.smartbar.WriterUi

/** Maps suggestion UI states onto the IME writer bar. */
object SuggestImePresenter {

    /**
     * Thinking returns current unchanged, so the bar keeps its previous content until a final
     * state arrives.
     */
    fun apply(
        current: WriterUi,
        state: SuggestUiState,
    ): WriterUi = when (state) {
        is SuggestUiState.Thinking -> current
        is SuggestUiState.Chips -> WriterNav.showResults(current, state.texts)
        is SuggestUiState.Empty ->
            WriterNav.showStatus(current, SuggestChipPlanner.NO_CHAT)
        is SuggestUiState.CaughtUp ->
            WriterNav.showStatus(current, SuggestChipPlanner.CAUGHT_UP)
        is SuggestUiState.Error ->
            WriterNav.showStatus(current, SuggestChipPlanner.UNAVAILABLE)
    }

    /** Suggest mode and an empty mode get no headline. */
    fun sheetHeadline(mode: String): String? = when (mode) {
        "suggest", "" -> null
        "grammar" -> "fix grammar"
        else -> mode
    }
}
