package com.lorrotra.aipersonamanager.ask.live

import android.Manifest
import android.content.pm.PackageManager
import com.lorrotra.aipersonamanager.AiPersonaConfig
import com.lorrotra.aipersonamanager.AiPersonaManager
import com.lorrotra.aipersonamanager.IntakeDriver
import com.lorrotra.aipersonamanager.PersonaResult
import com.lorrotra.aipersonamanager.generate.OpenRouterClient
import com.lorrotra.aipersonamanager.model.IntakeMode
import com.lorrotra.aipersonamanager.model.LiveVoiceCredentials
import com.lorrotra.aipersonamanager.model.PersonaQuestion
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.persona.LiveVoiceStandIn
import stubs.persona.MicStandIn
import stubs.persona.PersonaApiStandIn

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MicStandIn::class])
class VoiceIntakeTest {
    private val api = PersonaApiStandIn()
    private val voice = LiveVoiceStandIn()
    private var driver: IntakeDriver? = null

    @Before
    fun pointTheVoiceHostsHere() {
        LiveVoiceSessions.http = voice.client()
    }

    @After
    fun stop() {
        driver?.close()
        voice.close()
        api.close()
    }

    /** Runs one spoken question through [credentials]' engine and returns the delivered result. */
    private fun interview(credentials: LiveVoiceCredentials): PersonaResult.Success {
        val config = AiPersonaConfig.openRouter(
            listOf(PersonaQuestion("weekend", "What do you do on weekends?")), "test-key", IntakeMode.VOICE,
            micPermissionGranted = true, client = OpenRouterClient("test-key", baseUrl = api.chatBaseUrl), voice = credentials,
        )
        val intake = IntakeDriver(config).also { driver = it }
        intake.await("the spoken answer") { intake.texts().any { it.contains("[You] I talked for") } }
        intake.tap("finish")
        intake.await("the persona") { AiPersonaManager.results.value is PersonaResult.Success }
        return AiPersonaManager.results.value as PersonaResult.Success
    }

    @Test
    fun geminiVoiceAnswerBecomesThePersona() {
        val result = interview(LiveVoiceCredentials.gemini("test-key", "gemini-live-test"))
        assertTrue(result.transcript, result.transcript.startsWith(
            "[Aido] hi, this is gemini-live-test, answering: Start the interview now. Greet me briefly, then ask the first question.\n[You] I talked for",
        ))
        assertTrue(result.persona.name, result.persona.name!!.matches(Regex("I talked for \\d+ milliseconds")))
        assertEquals("voice", result.persona.communicationStyle)
    }

    @Test
    fun chatGptVoiceAsksTheConfiguredQuestion() {
        val result = interview(LiveVoiceCredentials.chatgpt("test-key", "gpt-realtime-test"))
        assertTrue(result.transcript, result.transcript.startsWith("[Aido] hi, this is gpt-realtime-test. What do you do on weekends?\n[You] I talked for"))
        assertEquals("voice", result.persona.communicationStyle)
    }

    @Test
    fun aDeniedMicrophoneKeepsTheVoiceSessionClosedAndTypingWorks() {
        val config = AiPersonaConfig.openRouter(
            listOf(PersonaQuestion("weekend", "What do you do on weekends?")), "test-key", IntakeMode.VOICE,
            client = OpenRouterClient("test-key", baseUrl = api.chatBaseUrl), voice = LiveVoiceCredentials.gemini("test-key", "gemini-live-test"),
        )
        val intake = IntakeDriver(config).also { driver = it }
        val asked = shadowOf(intake.intake).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        intake.intake.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        intake.idle()
        assertTrue(intake.texts().toString(), "mic permission needed to talk. or type instead." in intake.texts())
        // The "starting gemini" overlay is gone and "type instead" leads to typed answers.
        assertTrue(intake.texts().toString(), "starting gemini" !in intake.texts())
        intake.tap("type instead")
        intake.type("hiking with friends")
        intake.tap("finish")
        intake.await("the persona") { AiPersonaManager.results.value is PersonaResult.Success }
        val result = AiPersonaManager.results.value as PersonaResult.Success
        assertEquals(listOf("hiking with friends"), result.answers.map { it.rawText })
        assertEquals("text", result.persona.communicationStyle)
    }
}
