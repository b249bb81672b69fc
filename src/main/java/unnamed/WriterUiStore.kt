package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Field texts before (undo) and after (redo) each writer replace, ten at most each. */
data class WriterHistory(
    val undoStack: List<String> = emptyList(),
    val redoStack: List<String> = emptyList(),
    val lastMode: String = "",
)

object WriterUiStore {
    val mutableHistory = MutableStateFlow(WriterHistory())
    val history: StateFlow<WriterHistory> = mutableHistory

    /** A replace of [oldText] by [newText] can be undone; a new replace drops the redo steps. */
    fun record(oldText: String, newText: String, mode: String) {
        if (oldText == newText) return
        val current = mutableHistory.value
        mutableHistory.value = WriterHistory((current.undoStack + oldText).takeLast(10), emptyList(), mode)
    }

    fun clearHistory() {
        mutableHistory.value = WriterHistory()
    }
}
