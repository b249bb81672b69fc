/*
 * Holds millisecond wait times and checks on the launch intent's action and seed. The checks
 * decide whether the assist sheet waits before showing.
 */
package com.lorrotra.type.assist

import android.content.Intent

/** Timing and trigger rules for showing the assist sheet. */
internal object AssistShowPolicy {
    const val SESSION_HANDOFF_MS = 1_800L
    const val ASSIST_WAIT_MS = 2_500L
    const val OCR_WAIT_MS = 4_000L

    /**
     * Null, or any action other than these three, gives false.
     */
    fun isAssistAction(action: String?): Boolean =
        when (action) {
            Intent.ACTION_ASSIST,
            Intent.ACTION_VOICE_COMMAND,
            "android.intent.action.VOICE_ASSIST",
            -> true
            else -> false
        }

    /**
     * Waits only when the launch brought no seed and came from an assist action. For example,
     * ACTION_ASSIST with "" gives true, and the same action with a non-blank seed gives false.
     */
    fun shouldWaitForSessionHandoff(action: String?, seedJson: String): Boolean =
        seedJson.isBlank() && isAssistAction(action)

    fun shouldWaitForAssistStructure(showFlags: Int): Boolean =
        true
}
