package unnamed

object SheetStates {
    /** The writer panel showing the suggest sheet [sheet]: its chips become the panel's results. */
    fun withSheet(current: WriterUiState, sheet: SpeechResult): WriterUiState = when (sheet) {
        is SpeechResult.Results -> ItemRepository.withResults(sheet.rows, current).copy(sheet = sheet)
        SpeechResult.Loading -> current.copy(loading = true, sheet = sheet)
        else -> current.copy(phase = WriterPhase.RESULTS, texts = emptyList(), loading = false, sheet = sheet)
    }

    /** The sheet title over a tool's results. */
    fun titleFor(mode: String): String = when (mode) {
        "grammar" -> "Fix grammar"
        "detect" -> "AI check"
        else -> mode.replaceFirstChar { it.uppercaseChar() }
    }
}
