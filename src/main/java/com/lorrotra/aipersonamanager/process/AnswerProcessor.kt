/*
 * Turns free-text replies into PersonaAnswer records: process trims one reply, rejects it only
 * when it is empty and required, and otherwise maps it to a question option through matchOption,
 * which compares normalize output.
 */
package com.lorrotra.aipersonamanager.process

import com.lorrotra.aipersonamanager.model.PersonaAnswer
import com.lorrotra.aipersonamanager.model.PersonaOption
import com.lorrotra.aipersonamanager.model.PersonaQuestion
import java.util.Locale

/** Validates raw answers against questions and normalizes option-like inputs. */
class AnswerProcessor {

    fun process(question: PersonaQuestion, raw: String): ProcessOutcome {
        val trimmed = raw.trim()
        // Blank optional answers still yield an entry, with empty raw and normalized text.
        if (trimmed.isEmpty()) {
            return if (question.required) {
                ProcessOutcome.Invalid("answer required")
            } else {
                ProcessOutcome.Ok(
                    PersonaAnswer(
                        questionId = question.id,
                        rawText = "",
                        normalizedText = "",
                    ),
                )
            }
        }

        val match = matchOption(question.options, trimmed)
        return ProcessOutcome.Ok(
            PersonaAnswer(
                questionId = question.id,
                rawText = trimmed,
                normalizedText = match?.label ?: trimmed,
                optionId = match?.id,
            ),
        )
    }

    fun processAll(
        questions: List<PersonaQuestion>,
        rawById: Map<String, String>,
    ): List<PersonaAnswer> =
        questions.mapNotNull { q ->
            val raw = rawById[q.id].orEmpty()
            // Missing ids read as empty text, so the output follows question order, may be shorter
            // than the question list and ignores keys with no question.
            when (val outcome = process(q, raw)) {
                is ProcessOutcome.Ok -> outcome.answer
                is ProcessOutcome.Invalid -> null   // required answers left empty are skipped
            }
        }

    // --- internals --------------------------------------------------------------

    internal fun matchOption(options: List<PersonaOption>, raw: String): PersonaOption? {
        if (options.isEmpty()) return null
        val needle = normalize(raw)

        // An exact id match beats an exact label match, and both beat the partial pass below.
        options.firstOrNull { normalize(it.id) == needle }?.let { return it }
        options.firstOrNull { normalize(it.label) == needle }?.let { return it }

        // Partial / contains match (e.g. "we" -> "West")
        return options
            .filter { opt ->
                val label = normalize(opt.label)
                // Matches either way round, e.g. "north west" contains the label "west"; among
                // several hits the shortest label wins, first on ties.
                needle.contains(label) || label.contains(needle) || needle.contains(normalize(opt.id))
            }
            .minByOrNull { it.label.length }
    }

    /**
     * "North-East!" becomes "north east"; letters outside a-z, such as accented ones, are removed.
     */
    private fun normalize(value: String): String =
        value.lowercase(Locale.ROOT)
            .replace('-', ' ')
            .replace(Regex("[^a-z0-9\\s]"), "")
            .replace(Regex("\\s+"), " ")
            .trim()
}
