package unnamed

/**
 * The writer panel: the tool [mode] in its [phase], the [variants] it offers, the [variant]
 * running, the result [texts], and the suggest [sheet] it shows.
 */
data class WriterUiState(
    val phase: WriterPhase = WriterPhase.TOOLS,
    val mode: String = "",
    val variant: Item? = null,
    val variants: List<Item> = emptyList(),
    val texts: List<String> = emptyList(),
    val loading: Boolean = false,
    val catalogOpen: Boolean = false,
    val scrollIndex: Int = 0,
    val sheet: SpeechResult? = null,
) {
    val hasResults: Boolean get() = phase == WriterPhase.RESULTS && texts.isNotEmpty()
}
