package com.lorrotra.aipersonamanager.ask

import com.lorrotra.aipersonamanager.model.PersonaAnswer
import com.lorrotra.aipersonamanager.model.PersonaQuestion
import com.lorrotra.aipersonamanager.process.AnswerProcessor
import com.lorrotra.aipersonamanager.process.ProcessOutcome

/**
 * Drives one pass through the wizard: holds the question list, the cursor, and the
 * answers gathered so far, and enforces the required/optional rule.
 *
 * It validates and records answers; it never interprets them.
 */
class QuestionSession(
    val questions: List<PersonaQuestion>,
    private val processor: AnswerProcessor = AnswerProcessor(),
) {

    /**
     * An empty list is rejected here because current, isLast and index 0 all assume at least one
     * question exists.
     */
    init {
        require(questions.isNotEmpty()) { "questions must not be empty" }
    }

    var index = 0
        private set
    /**
     * Keyed by question id, so re-answering a question after back() replaces the earlier answer
     * instead of adding a second one.
     */
    private val recorded = LinkedHashMap<String, PersonaAnswer>()

    /**
     * Safe to index because next() and back() keep index within 0..lastIndex and the list is never
     * empty.
     */
    val current: PersonaQuestion get() = questions[index]
    val total: Int get() = questions.size
    val isLast: Boolean get() = index >= questions.lastIndex
    val isFirst: Boolean get() = index == 0

    /** Answers recorded so far, in question order. */
    fun answers(): List<PersonaAnswer> =
        questions.mapNotNull { recorded[it.id] }

    /** Recorded answers keyed by question id. */
    fun answerMap(): Map<String, String> =
        answers().associate { it.questionId to it.value }

    /**
     * All recorded answers rendered as Q/A text, in question order.
     * Empty when nothing has been answered yet.
     */
    fun transcript(): String =
        questions.mapNotNull { q -> recorded[q.id]?.let { a -> q to a } }
            .joinToString(separator = "\n") { (q, a) -> "[Q] ${q.prompt}\n[A] ${a.rawText}" }

    /**
     * Validate and record [raw] as the answer to the current question.
     * Returns the processor outcome. On Ok the answer is stored.
     */
    fun record(raw: String): ProcessOutcome {
        // Only an Ok outcome is stored; any other outcome leaves an earlier answer for this
        // question untouched.
        val outcome = processor.process(current, raw)
        if (outcome is ProcessOutcome.Ok) {
            recorded[current.id] = outcome.answer
        }
        return outcome
    }

    /**
     * Skip an optional question (records an empty answer so it counts as visited).
     * Returns false — and records nothing — if the current question is required.
     */
    fun skipIfOptional(): Boolean {
        if (current.required) return false
        // The empty value still fails the isNullOrBlank check in missingRequired, but that check
        // only covers required questions, so a skipped optional one never blocks completion.
        recorded[current.id] = PersonaAnswer(current.id, "", "")
        return true
    }

    /** Advance to the next question. Returns false if already on the last one. */
    fun next(): Boolean {
        // Stays on the last question instead of moving past it, so current never goes out of
        // range.
        if (isLast) return false
        index++
        return true
    }

    /** Go back to the previous question. Returns false if already on the first one. */
    fun back(): Boolean {
        if (isFirst) return false
        index--
        return true
    }

    /** Ids of required questions that still lack a usable answer. */
    fun missingRequired(): List<String> =
        questions
            .filter { it.required && recorded[it.id]?.value.isNullOrBlank() }
            .map { it.id }

    /** True once every required question has an answer. */
    val isComplete: Boolean get() = missingRequired().isEmpty()
}
