package com.lorrotra.type

import androidx.activity.ComponentActivity
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReadableMap
import com.lorrotra.aipersonamanager.AiPersonaManager
import com.lorrotra.aipersonamanager.PersonaResult
import com.lorrotra.aipersonamanager.model.IntakeMode
import com.lorrotra.aipersonamanager.model.UserPersona
import com.lorrotra.aipersonamanager.model.VoiceEngine
import com.lorrotra.aipersonamanager.ui.PersonaIntakeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.react.JsCaller

@RunWith(RobolectricTestRunner::class)
class AiPersonaManagerModuleTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun start(options: ReadableMap) =
        JsCaller.call(AiPersonaManagerModule(BridgeReactContext(activity).apply { onHostResume(activity) }), "start", options)

    @Test
    fun jsOptionsStartTheIntakeAndItsResultSettlesThePromise() {
        val promise = start(JavaOnlyMap.of(
            "questions", JavaOnlyArray.of("What should we call you?", JavaOnlyMap.of("prompt", "Hobby?", "required", false)),
            "voiceToken", "t", "voiceModel", "gpt-realtime", "voiceEngine", "OpenAI", "apiKey", "k",
        ))
        val config = AiPersonaManager.requireSession().config
        assertEquals(listOf("q0", "q1"), config.questions.map { it.id })
        assertEquals(false, config.questions[1].required)
        assertEquals(IntakeMode.VOICE, config.mode)
        assertEquals(VoiceEngine.CHATGPT, config.voice!!.engine)
        assertEquals(PersonaIntakeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Loading leaves the promise pending; the persona settles it.
        AiPersonaManager.deliver(PersonaResult.Loading)
        assertEquals(null, promise.value)
        AiPersonaManager.deliver(PersonaResult.Success(UserPersona(name = "Ada", interests = listOf("tea")), emptyList(), "[Q] a\n[A] b"))
        val persona = promise.await() as ReadableMap
        assertEquals("Ada", persona.getString("name"))
        assertEquals("tea", persona.getArray("interests")!!.getString(0))
    }

    @Test
    fun anEmptyQuestionListRejectsThePromise() {
        val promise = start(JavaOnlyMap.of("questions", JavaOnlyArray.of(), "mode", "text", "apiKey", "k"))
        promise.await()
        assertEquals("invalid_config", promise.errorCode)
    }
}
