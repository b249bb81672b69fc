package com.lorrotra.type.assist

import com.lorrotra.type.SuggestUiState

/** What happens to the assist overlay: it is shown, then the suggest request finishes. */
sealed interface AssistOverlayEvent {
    data object Show : AssistOverlayEvent

    data class SuggestFinished(val result: SuggestUiState) : AssistOverlayEvent
}

/** Next sheet state of the assist overlay for an event. */
object AssistOverlayReducer {
    fun reduce(state: SuggestUiState, event: AssistOverlayEvent): SuggestUiState =
        when (event) {
            AssistOverlayEvent.Show -> SuggestUiState.Thinking
            is AssistOverlayEvent.SuggestFinished -> event.result
        }
}
