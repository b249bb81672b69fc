/*
 * Builds one plain-text interview instruction: fixed speaking rules first, then a "Questions to
 * cover" list with one line per question, made from its required or optional tag, prompt, hint and
 * any pick-one choices.
 */
package com.lorrotra.aipersonamanager.ask.live

import com.lorrotra.aipersonamanager.model.PersonaQuestion

/** Builds the system instructions for a Live interview from the curated questions. */
object LiveInstructions {
    /**
     * An empty question list still returns the rules and header, with no question lines under it.
     */
    fun interview(questions: List<PersonaQuestion>): String {
        return buildString {
            append("You are Aido, a spoken interviewer. Talk like a real conversation, not a form.\n")
            append("Speak first. Greet them in one short beat, then ask the questions below, one at a time.\n")
            append("Wait for their answer. Acknowledge it, then ask the next. Keep each turn to one or two sentences.\n")
            append("Never treat your own spoken words as their answer. After you finish a question, stay silent until they actually speak.\n")
            append("If they mix Hindi and English, follow them. Do not invent a biography.\n")
            append("When you have enough, say you're done and they can tap finish.\n")
            append("\nQuestions to cover:\n")
            for (question in questions) {
                // A required question with prompt "Where do you live?" starts as "- (required)
                // Where do you live?".
                append("- (" + (if (question.required) "required" else "optional") + ") ")
                    .append(question.prompt)
                if (question.hint.isNotBlank()) {
                    append(" ").append(question.hint)
                }
                if (question.options.isNotEmpty()) {
                    append(" Ask them to pick one: ")
                    // Choices are joined by "; ", and each label gets " — lede" only when its lede
                    // is not blank, for example "Yes — daily; No".
                    append(question.options.joinToString("; ") { option ->
                        option.label + (if (option.lede.isBlank()) "" else " \u2014 " + option.lede)
                    })
                }
                // Ends each question's line so the next question starts its own bullet.
                append('\n')
            }
        }
    }
}
