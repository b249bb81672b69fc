package com.lorrotra.aipersonamanager.generate

import com.lorrotra.aipersonamanager.model.PersonaAnswer
import com.lorrotra.aipersonamanager.model.PersonaQuestion
import com.lorrotra.aipersonamanager.model.UserPersona

/** Builds the persona with a chat model: [PersonaPrompts.SYSTEM] plus the questions, answers and transcript. */
class OpenRouterPersonaGenerator(private val client: OpenRouterClient) : PersonaGenerator {
    override suspend fun generate(
        questions: List<PersonaQuestion>,
        answers: List<PersonaAnswer>,
        transcript: String,
    ): UserPersona {
        val user = buildString {
            append("Questions:\n").append(HttpPersonaGenerator.questionsToJson(questions)).append('\n')
            append("Answers:\n").append(HttpPersonaGenerator.answersToJson(answers)).append('\n')
            append("Transcript:\n").append(transcript)
        }
        return PersonaJsonParser.parse(client.chat(PersonaPrompts.SYSTEM, user))
    }
}
