/*
 * Outcomes of the persona flow that a PersonaCallback receives, as a sealed hierarchy, so a `when`
 * over them can be exhaustive without an else branch.
 */
package com.lorrotra.aipersonamanager

import com.lorrotra.aipersonamanager.model.PersonaAnswer
import com.lorrotra.aipersonamanager.model.UserPersona

/** Outcome of the persona flow. */
sealed class PersonaResult {
    /**
     * Keeps the persona together with the answers it came from.
     */
    data class Success(
        val persona: UserPersona,
        val answers: List<PersonaAnswer>,
        /** Transcript used to generate [persona]. */
        val transcript: String,
    ) : PersonaResult()

    data object Cancelled : PersonaResult()

    data object Loading : PersonaResult()

    /**
     * The cause defaults to null, so an error can carry only a message.
     */
    data class Error(val message: String, val cause: Throwable? = null) : PersonaResult()
}
