package dev.garroren.florisboard.ime.smartbar

/** Steps of the writer bar: show result chips, or a single status line instead. */
object WriterNav {
    fun showResults(current: WriterUi, texts: List<String>): WriterUi = current.copy(results = texts, status = null)

    fun showStatus(current: WriterUi, text: String): WriterUi = current.copy(results = emptyList(), status = text)
}
