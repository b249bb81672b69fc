package com.lorrotra.aipersonamanager.model

/**
 * One answer the user gave in an intake session.
 *
 * @property questionId the [PersonaQuestion.id] this answers.
 * @property rawText what the user actually said/typed, verbatim.
 * @property normalizedText the normalized form of the answer.
 * @property optionId for a multiple-choice question, the chosen [PersonaOption.id]; null for free text.
 */
data class PersonaAnswer(
    val questionId: String,
    val rawText: String,
    val normalizedText: String,
    val optionId: String? = null,
) {
    /** Structured answer for a multiple-choice question, otherwise the normalized text. */
    val value: String get() = optionId ?: normalizedText
}
