package com.lorrotra.type

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.lorrotra.aipersonamanager.AiPersonaConfig
import com.lorrotra.aipersonamanager.AiPersonaManager
import com.lorrotra.aipersonamanager.PersonaCallback
import com.lorrotra.aipersonamanager.PersonaResult
import com.lorrotra.aipersonamanager.model.IntakeMode
import com.lorrotra.aipersonamanager.model.PersonaQuestion
import unnamed.PersonaParser

/** The callback the JS side gets: the intake result settles [promise]. */
class PromiseCallback(val promise: Promise) : PersonaCallback {
    override fun onResult(result: PersonaResult) = AiPersonaManagerModule.resolveIntakeResult(promise, result)
}

/**
 * React Native module for the persona intake: builds an [AiPersonaConfig] from the JS options,
 * then runs [AiPersonaManager.initialize] and [AiPersonaManager.start].
 */
class AiPersonaManagerModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String = "AiPersonaManager"

    /**
     * options: questions (prompts or {id, prompt, kind, required, hint, options}), mode ("voice" or
     * "text"), analyzeUrl + authorization or apiKey + model, voiceToken/voiceModel/voiceEngine,
     * micPermissionGranted.
     */
    @ReactMethod
    fun start(options: ReadableMap, promise: Promise) {
        val activity = reactApplicationContext.currentActivity
            ?: return promise.reject("no_activity", "no activity to show the intake")
        val config = try {
            @Suppress("UNCHECKED_CAST")
            val questions = PersonaParser.buildPersonaQuestions(
                if (options.hasKey("questions")) options.getArray("questions") else null,
            ) as List<PersonaQuestion>
            val mode = if (PersonaParser.getStringOrEmpty(options, "mode").equals("text", true)) IntakeMode.TEXT else IntakeMode.VOICE
            val granted = options.hasKey("micPermissionGranted") && options.getBoolean("micPermissionGranted")
            val voice = PersonaParser.buildVoiceCredentials(null, options)
            val analyzeUrl = PersonaParser.getStringOrEmpty(options, "analyzeUrl")
            if (analyzeUrl.isNotBlank()) {
                AiPersonaConfig.http(questions, analyzeUrl, PersonaParser.getStringOrEmpty(options, "authorization"), mode, granted, voice = voice)
            } else {
                AiPersonaConfig.openRouter(
                    questions, PersonaParser.getStringOrEmpty(options, "apiKey"), mode,
                    PersonaParser.getStringOrEmpty(options, "model").ifBlank { "openai/gpt-4o-mini" }, granted, voice = voice,
                )
            }
        } catch (e: IllegalArgumentException) {
            return promise.reject("invalid_config", e.message, e)
        }
        AiPersonaManager.initialize(reactApplicationContext, config).start(activity, PromiseCallback(promise))
    }

    companion object {
        /** Settles [promise] with a final result; Loading leaves it pending. */
        @JvmStatic
        fun resolveIntakeResult(promise: Promise, result: PersonaResult) {
            when (result) {
                is PersonaResult.Success -> promise.resolve(Arguments.createMap().apply {
                    val p = result.persona
                    putString("name", p.name)
                    if (p.age != null) putInt("age", p.age) else putNull("age")
                    putString("demographics", p.demographics)
                    putArray("interests", PersonaParser.toWritableArray(p.interests))
                    putString("communicationStyle", p.communicationStyle)
                    putArray("goals", PersonaParser.toWritableArray(p.goals))
                    putArray("personalityTraits", PersonaParser.toWritableArray(p.personalityTraits))
                    putString("preferredLanguage", p.preferredLanguage)
                    putString("transcript", result.transcript)
                })
                PersonaResult.Cancelled -> promise.reject("cancelled", "persona intake cancelled")
                is PersonaResult.Error -> promise.reject("persona_failed", result.message, result.cause)
                PersonaResult.Loading -> Unit
            }
        }
    }
}
