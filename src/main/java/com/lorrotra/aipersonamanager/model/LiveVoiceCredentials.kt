/*
 * Bundles the engine, token, model and optional instructions for a live voice session; the
 * factories only fix the engine to CHATGPT or GEMINI.
 */
package com.lorrotra.aipersonamanager.model

/** Credentials for a live voice session. */
data class LiveVoiceCredentials(
    val engine: VoiceEngine,
    val token: String,
    val model: String,
    val instructions: String = "",
) {
    /**
     * A blank or whitespace-only token or model throws IllegalArgumentException, including when
     * built through either factory.
     */
    init {
        require(token.isNotBlank()) { "voice token must not be blank" }
        require(model.isNotBlank()) { "voice model must not be blank" }
    }

    companion object {
        fun chatgpt(token: String, model: String, instructions: String = "") =
            LiveVoiceCredentials(VoiceEngine.CHATGPT, token, model, instructions)

        fun gemini(token: String, model: String, instructions: String = "") =
            LiveVoiceCredentials(VoiceEngine.GEMINI, token, model, instructions)
    }
}
