package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Holds the writer panel's state for the keyboard's writer bar and sheet. */
object WriterUi {
    val mutableState = MutableStateFlow(WriterUiState())
    val state: StateFlow<WriterUiState> = mutableState.asStateFlow()

    fun publish(next: WriterUiState) {
        mutableState.value = next
    }
}
