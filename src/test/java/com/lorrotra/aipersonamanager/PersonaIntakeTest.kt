package com.lorrotra.aipersonamanager

import com.lorrotra.aipersonamanager.generate.OpenRouterClient
import com.lorrotra.aipersonamanager.model.IntakeMode
import com.lorrotra.aipersonamanager.model.PersonaQuestion
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.persona.PersonaApiStandIn

@RunWith(RobolectricTestRunner::class)
class PersonaIntakeTest {
    private val api = PersonaApiStandIn()
    private val questions = listOf(
        PersonaQuestion("name", "What should we call you?"),
        PersonaQuestion("hobby", "What do you do for fun?"),
    )

    private var driver: IntakeDriver? = null

    @After
    fun stop() {
        driver?.close()
        api.close()
    }

    private fun drive(config: AiPersonaConfig) = IntakeDriver(config).also { driver = it }

    private fun openRouter(apiKey: String) = AiPersonaConfig.openRouter(
        questions, apiKey, IntakeMode.TEXT, client = OpenRouterClient(apiKey, baseUrl = api.chatBaseUrl),
    )

    private fun IntakeDriver.answerBoth() {
        type("Ada")
        tap("continue")
        assertTrue(texts().toString(), "2 of 2" in texts())
        type("rock climbing")
        tap("finish")
    }

    @Test
    fun typedAnswersDeliverThePersonaTheGeneratorBuilt() {
        val intake = drive(openRouter("test-key"))
        intake.answerBoth()
        intake.await("the persona") { AiPersonaManager.results.value is PersonaResult.Success }

        val result = AiPersonaManager.results.value as PersonaResult.Success
        assertEquals("Ada", result.persona.name)
        assertEquals(listOf("rock climbing"), result.persona.interests)
        assertEquals("text", result.persona.communicationStyle)
        assertEquals(listOf("Ada", "rock climbing"), result.answers.map { it.rawText })
        assertEquals("[Q] What should we call you?\n[A] Ada\n[Q] What do you do for fun?\n[A] rock climbing", result.transcript)
        assertTrue(intake.intake.isFinishing)
    }

    @Test
    fun theAnalyzeUrlGeneratorBuildsThePersonaToo() {
        val intake = drive(AiPersonaConfig.http(questions, api.analyzeUrl, "Bearer test", IntakeMode.TEXT))
        intake.answerBoth()
        intake.await("the persona") { AiPersonaManager.results.value is PersonaResult.Success }
        assertEquals(listOf("rock climbing"), (AiPersonaManager.results.value as PersonaResult.Success).persona.interests)
    }

    @Test
    fun aBlankAnswerIsRefusedAndTheQuestionStays() {
        val intake = drive(openRouter("test-key"))
        intake.type("   ")
        intake.tap("continue")
        assertTrue(intake.texts().toString(), "answer required" in intake.texts())
        assertTrue("1 of 2" in intake.texts())
        assertEquals(null, AiPersonaManager.results.value)
    }

    @Test
    fun aGeneratorErrorStaysOnTheScreenWithoutAResult() {
        val intake = drive(openRouter(""))
        intake.answerBoth()
        intake.await("the error") { intake.texts().any { it.startsWith("openrouter 401") } }
        // The code delivers Loading and then keeps the user on the screen to retry.
        assertEquals(PersonaResult.Loading, AiPersonaManager.results.value)
        assertFalse(intake.intake.isFinishing)
    }

    @Test
    fun backCancelsTheIntake() {
        // A host app's own callback, not the React Native module's, gets the result too.
        val delivered = mutableListOf<PersonaResult>()
        val intake = IntakeDriver(openRouter("test-key")) { delivered += it }.also { driver = it }
        intake.intake.onBackPressedDispatcher.onBackPressed()
        intake.idle()
        assertEquals(PersonaResult.Cancelled, AiPersonaManager.results.value)
        assertEquals(listOf(PersonaResult.Cancelled), delivered)
        assertTrue(intake.intake.isFinishing)
    }
}
