package com.lorrotra.aipersonamanager.generate

import com.lorrotra.aipersonamanager.model.PersonaAnswer
import com.lorrotra.aipersonamanager.model.PersonaQuestion
import com.lorrotra.aipersonamanager.model.UserPersona

/** Turns the intake answers into a [UserPersona]. */
interface PersonaGenerator {
    suspend fun generate(
        questions: List<PersonaQuestion>,
        answers: List<PersonaAnswer>,
        transcript: String,
    ): UserPersona
}
