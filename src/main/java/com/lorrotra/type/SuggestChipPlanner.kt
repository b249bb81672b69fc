package com.lorrotra.type

import com.lorrotra.type.capture.ChatRole
import com.lorrotra.type.capture.ChatSnapshot

/** Decides which suggestions strip (if any) to show for the latest capture result. */
object SuggestChipPlanner {

    const val NO_CHAT = "No chat found"
    /** Shown when the chat holds no message from the other side. */
    const val CAUGHT_UP = "Waiting for their reply"
    const val SIGN_IN = "Sign in in AIDO"
    const val UNAVAILABLE = "Replies unavailable"

    /** True when any message in the snapshot comes from the other side. */
    fun hasUnansweredInbound(snapshot: ChatSnapshot): Boolean =
        snapshot.messages.any { it.role == ChatRole.THEM }

    /**
     * Fetch only when configured and there is something to send: messages or non-blank screenshot
     * text.
     */
    fun shouldFetch(hasConfig: Boolean, snapshot: ChatSnapshot): Boolean =
        hasConfig && (
            snapshot.messages.isNotEmpty() ||
                (snapshot.screenshotText?.isNotBlank() == true)
            )

    /** [a11yOn] is ignored. */
    fun shouldFetch(hasConfig: Boolean, a11yOn: Boolean, snapshot: ChatSnapshot): Boolean =
        shouldFetch(hasConfig, snapshot)

    /**
     * NoConfig is answered before the chat check, so a missing sign-in shows even when nothing was
     * captured.
     */
    fun plan(fetch: SuggestClient.FetchResult, snapshot: ChatSnapshot, a11yOn: Boolean): Plan {
        if (fetch is SuggestClient.FetchResult.NoConfig) return Plan.Status(SIGN_IN)
        // An empty chat wins over any fetch result, so chips returned for a blank capture are
        // dropped.
        if (snapshot.messages.isEmpty() && snapshot.screenshotText.isNullOrBlank()) {
            return Plan.Status(NO_CHAT)
        }
        return when (fetch) {
            is SuggestClient.FetchResult.NoConfig -> Plan.Status(SIGN_IN)
            is SuggestClient.FetchResult.Chips -> when {
                // At most six chips are shown; extra texts are discarded.
                fetch.texts.isNotEmpty() -> Plan.Ai(fetch.texts.take(6))
                // Empty chips with only our own messages read as caught up; empty chips with no
                // messages but screenshot text fall to unavailable.
                snapshot.messages.isNotEmpty() && !hasUnansweredInbound(snapshot) ->
                    Plan.Status(CAUGHT_UP)
                else -> Plan.Status(UNAVAILABLE)
            }
            is SuggestClient.FetchResult.NoChips,
            is SuggestClient.FetchResult.ThreadNotFound -> Plan.Status(UNAVAILABLE)
        }
    }

    /**
     * Either a single status line or the AI chip texts to show.
     */
    sealed class Plan {
        data class Status(val text: String) : Plan()
        data class Ai(val texts: List<String>) : Plan()
    }
}
