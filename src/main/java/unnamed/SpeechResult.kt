package unnamed

/** What the keyboard's suggest sheet shows. */
sealed class SpeechResult {
    data object Loading : SpeechResult()

    /** Chips to pick from, under [title]. */
    data class Results(val title: String, val rows: List<String>) : SpeechResult()

    /** The backend answered without a reply. */
    data object NoReplies : SpeechResult()

    /** Nothing was captured to reply to. */
    data object NoContext : SpeechResult()

    data object Error : SpeechResult()

    /** The user tells the context of the chat; [parent] is shown again on cancel. */
    data class Capture(val parent: SpeechResult, val transcript: String, val notice: String) : SpeechResult()
}
