package com.lorrotra.type

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.EditText
import com.lorrotra.type.stub.SuggestBackendStub
import dev.garroren.florisboard.FlorisApplication
import dev.garroren.florisboard.FlorisImeService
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import unnamed.Item
import unnamed.SpeechResult
import unnamed.WriterPhase
import unnamed.WriterUi

@RunWith(RobolectricTestRunner::class)
@Config(application = FlorisApplication::class)
class SuggestCoordinatorTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    private val backend = SuggestBackendStub()
    private lateinit var field: EditText

    private fun settings(vararg pairs: Pair<String, String>) {
        val edit = app.getSharedPreferences("keyboard_shared_config", Context.MODE_PRIVATE).edit()
        pairs.forEach { (k, v) -> edit.putString(k, v) }
        edit.commit()
    }

    @Before
    fun bindField() {
        settings("api_base_url" to backend.baseUrl, "access_token" to "tok", "user_id" to "u1")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        field = EditText(activity)
        activity.setContentView(field)
        val info = EditorInfo()
        val connection = field.onCreateInputConnection(info)
        val service = Robolectric.setupService(FlorisImeService::class.java)
        (service.onCreateInputMethodInterface() as InputMethod).startInput(connection, info)
    }

    @After
    fun stop() {
        backend.close()
        SuggestCoordinator.onInputViewHidden(app)
    }

    private fun awaitUntil(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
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
        SuggestImeSheet.bind(app as FlorisApplication)
        SuggestCoordinator.requestSuggest(app)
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
        SuggestCoordinator.requestSuggest(app)
        awaitUntil("no context") { SuggestCoordinator.suggestSheet.value == SpeechResult.NoContext }
        chatOnScreen("""{"messages":[{"role":"them","text":"Hi?"}]}""")
        settings("api_base_url" to backend.baseUrl + "/broken")
        SuggestCoordinator.requestSuggest(app)
        awaitUntil("error") { SuggestCoordinator.suggestSheet.value == SpeechResult.Error }
    }

    @Test
    fun grammarReplacesTheFieldAndUndoRedoStepThroughIt() {
        type("i think i can")
        SuggestCoordinator.requestWriterTransform(app, "grammar")
        awaitUntil("fixed") { field.text.toString() == "I think I can." }
        assertTrue(SuggestCoordinator.undoWriterCommit())
        assertEquals("i think i can", field.text.toString())
        assertTrue(SuggestCoordinator.redoWriterCommit())
        assertEquals("I think I can.", field.text.toString())
        SuggestCoordinator.onInputViewHidden(app)
        assertTrue(!SuggestCoordinator.undoWriterCommit())
    }

    @Test
    fun translateRunsTheChosenLanguageAndRewriteTheChosenTone() {
        type("hello friend")
        SuggestCoordinator.requestWriterTransform(app, "translate")
        awaitUntil("languages") { WriterUi.state.value.phase == WriterPhase.VARIANTS }
        SuggestCoordinator.requestWriterVariant(app, Item("french", "French"))
        awaitUntil("translated") { field.text.toString() == "bonjour ami" }
        assertEquals("french", sent("/writer").getString("tone"))

        SuggestCoordinator.requestWriterTransform(app, "rewrite")
        awaitUntil("tones") { WriterUi.state.value.phase == WriterPhase.VARIANTS }
        SuggestCoordinator.requestWriterVariant(app, Item("humor", "Humor"))
        awaitUntil("rows") { WriterUi.state.value.hasResults }
        assertEquals("humor", sent("/writer").getString("tone"))
        SuggestCoordinator.writerBack(app)
        assertEquals(WriterPhase.VARIANTS, WriterUi.state.value.phase)
        assertEquals(null, SuggestCoordinator.suggestSheet.value)
        SuggestCoordinator.requestWriterVariant(app, Item("humor", "Humor"))
        awaitUntil("rows again") { WriterUi.state.value.hasResults }
        assertTrue(SuggestCoordinator.applyWriterSuggestion(app, "bonjour ami (no pressure, haha)"))
        assertEquals("bonjour ami (no pressure, haha)", field.text.toString())
    }

    @Test
    fun anAddedWriterChipIsSavedOfferedAndSent() {
        type("see you soon")
        SuggestCoordinator.requestWriterTransform(app, "humanize")
        SuggestImeSheet.bind(app as FlorisApplication)
        awaitUntil("styles") { WriterUi.state.value.phase == WriterPhase.VARIANTS }
        SuggestCoordinator.openWriterCatalog()
        awaitUntil("catalog on the bar") { WriterChip("punchier", "Punchier") in WriterNavStore.ui.value.catalog }
        SuggestCoordinator.addWriterPreference(app, "punchier")
        awaitUntil("chip on the bar") { WriterChip("punchier", "Punchier") in WriterNavStore.ui.value.variants }
        awaitUntil("saved") { backend.requests.any { it.first == "/styles" } }
        assertEquals("""["natural","shorter","casual","punchier"]""", sent("/styles").getJSONArray("styles").toString())
        SuggestCoordinator.requestWriterVariant(app, Item("punchier", "Punchier"))
        awaitUntil("rows") { WriterUi.state.value.hasResults }
        assertEquals("punchier", sent("/writer").getString("tone"))
    }

    @Test
    fun detectShowsAVerdictThatLeavesTheFieldAndBackClosesTheTool() {
        type("Furthermore, we delve into it")
        SuggestCoordinator.requestWriterTransform(app, "detect")
        awaitUntil("verdict") { SuggestCoordinator.suggestSheet.value is SpeechResult.Results }
        assertEquals(listOf("Likely AI-written (66% AI)"), WriterUi.state.value.texts)
        assertTrue(SuggestCoordinator.applyWriterSuggestion(app, "Likely AI-written (66% AI)"))
        assertEquals("Furthermore, we delve into it", field.text.toString())
        assertEquals("", WriterUi.state.value.mode)
    }

    @Test
    fun anotherFieldClosesTheSuggestSheet() {
        chatOnScreen("""{"messages":[{"role":"them","text":"Hi?"}]}""")
        SuggestCoordinator.onEditorStarted("com.chat", 1, restarting = false)
        SuggestCoordinator.requestSuggest(app)
        awaitUntil("chips") { SuggestCoordinator.suggestSheet.value is SpeechResult.Results }
        SuggestCoordinator.onEditorStarted("com.chat", 2, restarting = false)
        assertEquals(null, SuggestCoordinator.suggestSheet.value)
        assertEquals("", WriterUi.state.value.mode)
    }
}
