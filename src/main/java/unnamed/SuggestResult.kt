package unnamed

/** Outcome of one call to the suggest backend. */
sealed class SuggestResult {
    /** A 2xx answer: its body [text], the tool that made it and the reply thread it belongs to. */
    data class Reply(val text: String, val toolType: String? = null, val threadId: String? = null) : SuggestResult()

    /** Nothing to send: no messages and no transcript. */
    data object Empty : SuggestResult()

    /** No sign-in, or the backend refused it. */
    data object Unauthed : SuggestResult()

    /** Network failure ([code] 0) or any other status. */
    data class Failed(val code: Int) : SuggestResult()
}
