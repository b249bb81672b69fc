package com.lorrotra.aipersonamanager

import com.lorrotra.aipersonamanager.generate.HttpPersonaGenerator
import com.lorrotra.aipersonamanager.generate.OpenRouterClient
import com.lorrotra.aipersonamanager.generate.OpenRouterPersonaGenerator
import com.lorrotra.aipersonamanager.generate.PersonaGenerator
import com.lorrotra.aipersonamanager.model.IntakeMode
import com.lorrotra.aipersonamanager.model.LiveVoiceCredentials
import com.lorrotra.aipersonamanager.model.PersonaQuestion

/**
 * Everything the module needs to run: questions, mode, and a generator.
 *
 * Microphone permission is owned by the **host app**. Pass whether it's already granted
 * and whether the module may ask for it.
 *
 * @property questions Ordered questions; must not be empty.
 * @property mode [IntakeMode.TEXT] or [IntakeMode.VOICE].
 * @property generator Turns the answers into a [UserPersona] ([OpenRouterPersonaGenerator]
 *   or [com.lorrotra.aipersonamanager.generate.HttpPersonaGenerator]).
 * @property micPermissionGranted `true` if the host already granted microphone access.
 * @property requestMicPermissionIfNeeded `true` (default) to allow asking for microphone access.
 */
data class AiPersonaConfig(
    val questions: List<PersonaQuestion>,
    val mode: IntakeMode = IntakeMode.TEXT,
    val generator: PersonaGenerator,
    /** Set `true` if the host already holds microphone permission. */
    val micPermissionGranted: Boolean = false,
    /** When `false`, never prompt for microphone permission. */
    val requestMicPermissionIfNeeded: Boolean = true,
    /** Optional voice credentials; null by default. */
    val voice: LiveVoiceCredentials? = null,
) {
    /**
     * Runs for every construction path, so the factories below also throw IllegalArgumentException
     * on an empty list rather than building a flow with nothing to ask.
     */
    init {
        require(questions.isNotEmpty()) { "questions must not be empty" }
    }

    /**
     * Unlike the primary constructor, which defaults to TEXT, every factory here defaults mode to
     * VOICE.
     */
    companion object {
        /**
         * Builds a config backed by an [OpenRouterPersonaGenerator]. When [client] is null,
         * a new [OpenRouterClient] is created from [apiKey] and [model].
         */
        fun openRouter(
            questions: List<PersonaQuestion>,
            apiKey: String,
            mode: IntakeMode = IntakeMode.VOICE,
            model: String = "openai/gpt-4o-mini",
            micPermissionGranted: Boolean = false,
            requestMicPermissionIfNeeded: Boolean = true,
            client: OpenRouterClient? = null,
            voice: LiveVoiceCredentials? = null,
        ): AiPersonaConfig = AiPersonaConfig(
            questions = questions,
            mode = mode,
            generator = OpenRouterPersonaGenerator(client ?: OpenRouterClient(apiKey = apiKey, model = model)),
            micPermissionGranted = micPermissionGranted,
            requestMicPermissionIfNeeded = requestMicPermissionIfNeeded,
            voice = voice,
        )

        /** Convenience: plain prompts instead of [PersonaQuestion]. */
        fun openRouterPrompts(
            prompts: List<String>,
            apiKey: String,
            mode: IntakeMode = IntakeMode.VOICE,
            model: String = "openai/gpt-4o-mini",
            micPermissionGranted: Boolean = false,
            requestMicPermissionIfNeeded: Boolean = true,
            client: OpenRouterClient? = null,
            voice: LiveVoiceCredentials? = null,
        ): AiPersonaConfig = openRouter(
            questions = PersonaQuestion.fromPrompts(prompts),
            apiKey = apiKey,
            mode = mode,
            model = model,
            micPermissionGranted = micPermissionGranted,
            requestMicPermissionIfNeeded = requestMicPermissionIfNeeded,
            client = client,
            voice = voice,
        )

        /**
         * Builds a config backed by an HttpPersonaGenerator given analyzeUrl and authorization. No
         * API key or model applies here, and an empty questions list fails the same init check.
         */
        fun http(
            questions: List<PersonaQuestion>,
            analyzeUrl: String,
            authorization: String,
            mode: IntakeMode = IntakeMode.VOICE,
            micPermissionGranted: Boolean = false,
            requestMicPermissionIfNeeded: Boolean = true,
            voice: LiveVoiceCredentials? = null,
        ): AiPersonaConfig = AiPersonaConfig(
            questions = questions,
            mode = mode,
            generator = HttpPersonaGenerator(analyzeUrl, authorization),
            micPermissionGranted = micPermissionGranted,
            requestMicPermissionIfNeeded = requestMicPermissionIfNeeded,
            voice = voice,
        )
    }
}
