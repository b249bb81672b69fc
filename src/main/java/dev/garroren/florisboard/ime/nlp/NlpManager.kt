package dev.garroren.florisboard.ime.nlp

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The keyboard's suggestion candidates; pinned ones stay on the strip until cleared. */
class NlpManager {
    private val _pinned = MutableStateFlow<List<String>>(emptyList())
    val pinned: StateFlow<List<String>> = _pinned

    fun clearPinned() {
        _pinned.value = emptyList()
    }
}
