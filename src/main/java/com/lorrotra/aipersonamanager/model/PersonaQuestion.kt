package com.lorrotra.aipersonamanager.model

/**
 * One question in an intake session.
 *
 * Questions default to [KIND_TEXT] (free answer). Set [kind] to [KIND_MCQ] and fill [options] to make
 * the question multiple-choice.
 */
data class PersonaQuestion(
    val id: String,
    val prompt: String,
    val kind: String = KIND_TEXT,
    val required: Boolean = true,
    val hint: String = "",
    val options: List<PersonaOption> = emptyList(),
) {
    /** True when this question presents selectable options instead of free text. */
    val isChoice: Boolean get() = kind == KIND_MCQ && options.isNotEmpty()

    companion object {
        // Kinds are plain strings; only KIND_MCQ changes behaviour in isChoice, and an mcq with no
        // options still counts as free text.
        const val KIND_TEXT = "text"
        const val KIND_TEXTAREA = "textarea"
        const val KIND_MCQ = "mcq"

        /** Convenience: wrap plain prompts as questions with generated ids. */
        fun fromPrompts(prompts: List<String>): List<PersonaQuestion> =
            prompts.mapIndexed { i, p -> fromPrompt(p, i) }

        /** Single free-text question for one prompt, with the id `q<index>`. */
        fun fromPrompt(prompt: String, index: Int = 0): PersonaQuestion =
            PersonaQuestion(id = "q$index", prompt = prompt.trim())
    }
}
