package com.lorrotra.type

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.widget.EditText
import com.lorrotra.type.stub.SuggestBackendStub
import dev.garroren.florisboard.KeyboardHost
import dev.garroren.florisboard.ime.smartbar.WriterChip
import dev.garroren.florisboard.ime.smartbar.WriterNavStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowApplication
import org.robolectric.Shadows.shadowOf
import unnamed.SharedPrefsBridge
import unnamed.SpeechResult
import unnamed.WriterPhase
import unnamed.WriterUi

@RunWith(RobolectricTestRunner::class)
class SuggestCoordinatorTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val backend = SuggestBackendStub()
    private lateinit var field: EditText

    private fun settings(vararg pairs: Pair<String, String>) {
        val edit = app.getSharedPreferences("keyboard_shared_config", Context.MODE_PRIVATE).edit()
        pairs.forEach { (k, v) -> edit.putString(k, v) }
        edit.commit()
    }

    @Before
    fun bindField() {
        // The hooks act in the keyboard's process only.
        ShadowApplication.setProcessName(app.packageName + ":keyboard")
        settings("api_base_url" to backend.baseUrl, "access_token" to "tok", "user_id" to "u1")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        field = EditText(activity)
        activity.setContentView(field)
        KeyboardHost.startInput(field)
    }

    @After
    fun stop() {
        backend.close()
        app.onImeFinishInputView()
    }

    /** Waits for [check] and for the coordinator's run to end, since it refuses a request while one is in flight. */
    private fun awaitUntil(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() || SuggestCoordinator.inFlight.get()) {
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("timed out: $what", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun type(text: String) = field.setText(text).also { field.setSelection(text.length) }

    private fun sent(path: String) = backend.requests.last { it.first == path }.second

    private fun chatOnScreen(json: String) {
        Settings.Secure.putString(
            app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            "${app.packageName}/com.lorrotra.type.capture.ChatAccessibilityService",
        )
        settings("last_chat_snapshot" to json, "last_chat_capture_at" to System.currentTimeMillis().toString())
    }

    @Test
    fun suggestPublishesTheBackendsChipsToSheetAndWriterBar() {
        chatOnScreen("""{"app_package":"com.chat","contact_name":"Ana","messages":[{"role":"them","text":"Lunch tomorrow?"}]}""")
        type("sure")
        SuggestImeSheet.bind(app)
        app.onHostSuggestRequested()
        awaitUntil("chips") { SuggestCoordinator.suggestSheet.value is SpeechResult.Results }
        val chips = listOf("Yes, Lunch tomorrow works for me", "Not sure about Lunch tomorrow yet, Ana", "sure, and Lunch tomorrow")
        assertEquals(SpeechResult.Results("Ana", chips), SuggestCoordinator.suggestSheet.value)
        awaitUntil("writer bar") { WriterNavStore.ui.value.results == chips }
        assertEquals("suggest", WriterNavStore.ui.value.mode)
        assertEquals("sure", sent("/suggest").getString("draft"))
    }

    @Test
    fun emptyChatAndBackendErrorGiveTheirSheetStates() {
        chatOnScreen("")
        app.onHostSuggestRequested()
        awaitUntil("no context") { SuggestCoordinator.suggestSheet.value == SpeechResult.NoContext }
        chatOnScreen("""{"messages":[{"role":"them","text":"Hi?"}]}""")
        settings("api_base_url" to backend.baseUrl + "/broken")
        app.onHostSuggestRequested()
        awaitUntil("error") { SuggestCoordinator.suggestSheet.value == SpeechResult.Error }
    }

    @Test
    fun grammarReplacesTheFieldAndUndoRedoStepThroughIt() {
        type("i think i can")
        app.onHostGrammarRequested()
        awaitUntil("fixed") { field.text.toString() == "I think I can." }
        app.onHostWriterUndoRequested()
        assertEquals("i think i can", field.text.toString())
        app.onHostWriterRedoRequested()
        assertEquals("I think I can.", field.text.toString())
        app.onImeFinishInputView()
        app.onHostWriterUndoRequested()
        assertEquals("I think I can.", field.text.toString())
    }

    @Test
    fun translateRunsTheChosenLanguageAndRewriteTheChosenTone() {
        type("hello friend")
        app.onHostTranslateRequested()
        awaitUntil("languages") { WriterUi.state.value.phase == WriterPhase.VARIANTS }
        app.onHostWriterVariantRequested("french", "French")
        awaitUntil("translated") { field.text.toString() == "bonjour ami" }
        assertEquals("french", sent("/writer").getString("tone"))

        app.onHostRewriteRequested()
        awaitUntil("tones") { WriterUi.state.value.phase == WriterPhase.VARIANTS }
        app.onHostWriterVariantRequested("humor", "Humor")
        awaitUntil("rows") { WriterUi.state.value.hasResults }
        assertEquals("humor", sent("/writer").getString("tone"))
        app.onHostWriterBackRequested()
        assertEquals(WriterPhase.VARIANTS, WriterUi.state.value.phase)
        assertEquals(null, SuggestCoordinator.suggestSheet.value)
        app.onHostWriterVariantRequested("humor", "Humor")
        awaitUntil("rows again") { WriterUi.state.value.hasResults }
        assertTrue(app.onHostGrammarChipAccepted("bonjour ami (no pressure, haha)"))
        assertEquals("bonjour ami (no pressure, haha)", field.text.toString())
    }

    @Test
    fun anAddedWriterChipIsSavedOfferedAndSent() {
        // The tool's catalog is asked for from the keyboard's writer bar, beside the tool's styles.
        SuggestImeSheet.bind(app)
        val keyboard = KeyboardHost.bind("see you soon")
        field = keyboard.field
        val labels = { KeyboardHost.labels(keyboard.service) }
        try {
            app.onHostHumanizeRequested()
            awaitUntil("styles") { labels().containsAll(listOf("Natural", "Shorter", "Casual", "Styles")) }
            KeyboardHost.tap(keyboard.service, "Styles")
            awaitUntil("catalog") { "+ Punchier" in labels() }
            KeyboardHost.tap(keyboard.service, "+ Punchier")
            awaitUntil("chip first on the bar") { WriterNavStore.ui.value.variants.firstOrNull() == WriterChip("punchier", "Punchier") }
            assertTrue(labels().none { it.startsWith("+ ") })
            assertEquals("""["natural","shorter","casual","punchier"]""", SharedPrefsBridge(app).getString("humanize_styles", ""))
            awaitUntil("saved") { backend.requests.any { it.first == "/styles" } }
            assertEquals("""["natural","shorter","casual","punchier"]""", sent("/styles").getJSONArray("styles").toString())
            KeyboardHost.tap(keyboard.service, "Punchier")
            awaitUntil("rows") { WriterUi.state.value.hasResults }
            assertEquals("punchier", sent("/writer").getString("tone"))
        } finally {
            KeyboardHost.unbind(keyboard.service)
        }
    }

    @Test
    fun detectShowsAVerdictThatLeavesTheFieldAndBackClosesTheTool() {
        type("Furthermore, we delve into it")
        app.onHostDetectAiRequested()
        awaitUntil("verdict") { SuggestCoordinator.suggestSheet.value is SpeechResult.Results }
        assertEquals(listOf("Likely AI-written (66% AI)"), WriterUi.state.value.texts)
        assertTrue(app.onHostGrammarChipAccepted("Likely AI-written (66% AI)"))
        assertEquals("Furthermore, we delve into it", field.text.toString())
        assertEquals("", WriterUi.state.value.mode)
    }

    @Test
    fun anotherFieldClosesTheSuggestSheet() {
        chatOnScreen("""{"messages":[{"role":"them","text":"Hi?"}]}""")
        app.onImeStartInputView("com.chat", 1, false)
        app.onHostSuggestRequested()
        awaitUntil("chips") { SuggestCoordinator.suggestSheet.value is SpeechResult.Results }
        app.onImeStartInputView("com.chat", 2, false)
        assertEquals(null, SuggestCoordinator.suggestSheet.value)
        assertEquals("", WriterUi.state.value.mode)
    }
}
