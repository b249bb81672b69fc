package com.lorrotra.type.capture

/**
 * Status and summary for a capture that produced no chat bubbles.
 */
object CaptureEmptyStatus {
    /**
     * Both inputs are ignored for status: it is always "empty". The trigger only appears in the
     * summary text.
     */
    fun classify(a11yOn: Boolean, trigger: String): Pair<String, String> =
        "empty" to "No chat bubbles found ($trigger)"
}
