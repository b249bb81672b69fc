package dev.garroren.florisboard.ime.smartbar

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * What the writer shows: its mode ("" when closed), whether it covers the whole keyboard or only
 * the keys, and its result chips or status line.
 */
data class WriterUi(
    val mode: String = "",
    val coversIme: Boolean = false,
    val coversKeys: Boolean = false,
    val results: List<String> = emptyList(),
    val status: String? = null,
)

/** The writer's current UI, read by the keyboard layout. */
object WriterNavStore {
    val mutableUi = MutableStateFlow(WriterUi())
    val ui: StateFlow<WriterUi> = mutableUi.asStateFlow()
}
