package dev.garroren.florisboard.ime.smartbar

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** A writer style: [id] goes to the host, [label] is shown. */
data class WriterChip(val id: String, val label: String)

/**
 * What the writer shows: its mode ("" when closed), whether it covers the whole keyboard or only
 * the keys, its result chips or status line, the style [variants] of its mode and the styles of
 * the [catalog] that can be added.
 */
data class WriterUi(
    val mode: String = "",
    val coversIme: Boolean = false,
    val coversKeys: Boolean = false,
    val results: List<String> = emptyList(),
    val status: String? = null,
    val variants: List<WriterChip> = emptyList(),
    val catalog: List<WriterChip> = emptyList(),
)

/** The writer's current UI, read by the keyboard layout. */
object WriterNavStore {
    val mutableUi = MutableStateFlow(WriterUi())
    val ui: StateFlow<WriterUi> = mutableUi.asStateFlow()
}
