package com.lorrotra.aipersonamanager.ask

import com.lorrotra.aipersonamanager.model.IntakeMode
import com.lorrotra.aipersonamanager.model.PersonaQuestion

/**
 * Contract every input channel follows to obtain one raw answer for a [PersonaQuestion].
 *
 * Each mode is a thin adapter that turns user input into a String and hands it back;
 * interpretation of the answer happens elsewhere.
 */
interface QuestionAsker {

    /** The channel this asker drives. */
    val mode: IntakeMode

    /**
     * Present [question] to the user and return what they said/typed as a raw String.
     * Implementations must not interpret the content themselves.
     */
    suspend fun collectAnswer(question: PersonaQuestion): String?

    /** Release resources when the asker is no longer needed. Default no-op. */
    fun release() = Unit
}
