package dev.garroren.florisboard

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Vibrator
import android.provider.Settings
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lorrotra.type.capture.ChatAccessibilityService
import dev.garroren.florisboard.ime.smartbar.WriterChip
import dev.garroren.florisboard.ime.smartbar.WriterNavStore
import dev.garroren.florisboard.ime.smartbar.WriterUi
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Records the hooks that the keyboard calls. */
class HookRecordingApplication : FlorisApplication() {
    val calls = mutableListOf<String>()
    var pendingDictation: String? = null
    var hostHaptic: Boolean? = null
    var suggestVisible = true

    override fun hostSuggestActionVisible(): Boolean = suggestVisible

    override fun hostHapticFeedbackEnabled(): Boolean? = hostHaptic

    override fun onHostSuggestRequested() { calls += "suggest" }
    override fun onHostGrammarRequested() { calls += "grammar" }
    override fun onHostRewriteRequested() { calls += "rewrite" }
    override fun onHostHumanizeRequested() { calls += "humanize" }
    override fun onHostTranslateRequested() { calls += "translate" }
    override fun onHostDetectAiRequested() { calls += "detect" }
    override fun onHostWriterCatalogRequested() { calls += "catalog" }
    override fun onHostVoiceInputRequested() { calls += "voice" }
    override fun onHostWriterUndoRequested() { calls += "undo" }
    override fun onHostWriterRedoRequested() { calls += "redo" }
    override fun takePendingVoiceDictation(): String? = pendingDictation.also { pendingDictation = null }
    override fun onImeStartInputView(packageName: String, fieldId: Int, restarting: Boolean) { calls += "start" }
    override fun onImeFinishInputView() { calls += "finish" }
    override fun onHostWriterBackRequested() { calls += "back" }
    override fun onHostWriterVariantRequested(id: String, label: String) { calls += "variant:$id:$label" }
    override fun onHostWriterChipAdded(id: String) { calls += "added:$id" }
    override fun onHostGrammarChipAccepted(text: String): Boolean { calls += "chip:$text"; return true }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = HookRecordingApplication::class)
class FlorisImeServiceTest {
    private val app get() = RuntimeEnvironment.getApplication() as HookRecordingApplication
    private lateinit var field: EditText
    private lateinit var service: FlorisImeService

    private fun startKeyboard(text: String = "") {
        val bound = KeyboardHost.bind(text)
        service = bound.service
        field = bound.field
    }

    private fun idle() = KeyboardHost.idle()

    @After
    fun unbind() {
        if (::service.isInitialized) KeyboardHost.unbind(service)
    }

    private fun labels() = KeyboardHost.labels(service)

    private fun tap(label: String) = KeyboardHost.tap(service, label)

    @Test
    fun startingInputShowsTheSmartbarAndTheKeys() {
        startKeyboard()
        assertTrue(service.isInputViewShown)
        val labels = labels()
        assertTrue(labels.toString(), labels.containsAll(listOf("Fix", "Rewrite", "Translate", "Suggest", "q", "m", "⌫")))
        assertEquals(listOf("start"), app.calls)
        service.onFinishInputView(true)
        assertEquals(listOf("start", "finish"), app.calls)
        // The system finds the keyboard and the accessibility service through their manifest entries.
        val ime = app.packageManager.queryIntentServices(Intent("android.view.InputMethod"), PackageManager.GET_META_DATA)
            .map { it.serviceInfo.name to it.serviceInfo.metaData?.getInt("android.view.im") }
        assertEquals(listOf(FlorisImeService::class.java.name to R.xml.method), ime)
        val accessibility = app.packageManager.queryIntentServices(Intent("android.accessibilityservice.AccessibilityService"), 0)
        assertEquals(listOf(ChatAccessibilityService::class.java.name), accessibility.map { it.serviceInfo.name })
    }

    @Test
    fun tappingKeysTypesIntoTheFieldAndBackspaceDeletes() {
        startKeyboard()
        tap("h")
        tap("i")
        tap("space")
        assertEquals("hi ", field.text.toString())
        tap("⌫")
        assertEquals("hi", field.text.toString())
    }

    @Test
    fun backspaceInAnEmptyFieldLeavesItEmpty() {
        startKeyboard()
        tap("⌫")
        assertEquals("", field.text.toString())
    }

    @Test
    fun eachSmartbarActionReachesItsHook() {
        startKeyboard()
        for (label in listOf("Fix", "Rewrite", "Translate", "Suggest")) tap(label)
        tap("⋯")
        for (label in listOf("Humanize", "Detect AI", "Voice", "Undo", "Redo")) tap(label)
        assertEquals(
            listOf("start", "grammar", "rewrite", "translate", "suggest", "humanize", "detect", "voice", "undo", "redo"),
            app.calls,
        )
    }

    @Test
    fun theSuggestActionIsShownAsTheHostSaysAtEachInputViewStart() {
        app.suggestVisible = false
        startKeyboard()
        assertFalse(labels().contains("Suggest"))
        app.suggestVisible = true
        service.onStartInputView(EditorInfo(), true)
        idle()
        assertTrue(labels().contains("Suggest"))
    }

    @Test
    fun theWriterPanelHandsChipsAndBackToTheHost() {
        startKeyboard()
        WriterNavStore.mutableUi.value = WriterUi(
            mode = "rewrite", coversKeys = true, results = listOf("It is fixed."),
            variants = listOf(WriterChip("formal", "Formal")), catalog = listOf(WriterChip("pirate", "Pirate")),
        )
        try {
            idle()
            assertTrue(labels().contains("Fix") && !labels().contains("q"))
            tap("It is fixed.")
            tap("Formal")
            tap("Styles")
            tap("+ Pirate")
            tap("Back")
            assertEquals(listOf("start", "chip:It is fixed.", "variant:formal:Formal", "catalog", "added:pirate", "back"), app.calls)
        } finally {
            WriterNavStore.mutableUi.value = WriterUi()
        }
    }

    @Test
    fun theHostSheetCoversTheKeyboardAndHandsItsChipsToTheHost() {
        app.hostSuggestSheet = object : HostSuggestSheetRenderer {
            @Composable
            override fun Content(onChipAccepted: (String) -> Unit, onBackRequested: () -> Unit) {
                Text("Host chip", Modifier.clickable { onChipAccepted("from host") })
                Text("Host back", Modifier.clickable { onBackRequested() })
            }
        }
        startKeyboard()
        WriterNavStore.mutableUi.value = WriterUi(mode = "suggest", coversIme = true)
        try {
            idle()
            assertFalse(labels().contains("Fix"))
            tap("Host chip")
            tap("Host back")
            assertEquals(listOf("start", "chip:from host", "back"), app.calls)
        } finally {
            WriterNavStore.mutableUi.value = WriterUi()
        }
    }

    @Test
    fun keyHapticsFollowTheHostSwitch() {
        Settings.System.putInt(app.contentResolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, 1)
        app.hostHaptic = false
        startKeyboard()
        val vibrator = shadowOf(service.getSystemService(Vibrator::class.java))
        tap("a")
        assertFalse(vibrator.isVibrating)
        app.hostHaptic = true
        tap("b")
        assertTrue(vibrator.isVibrating)
    }

    @Test
    fun pendingVoiceDictationIsTakenIntoTheField() {
        app.pendingDictation = "dictated words"
        startKeyboard("say ")
        assertEquals("say dictated words", field.text.toString())
        // Voice input shows the listening strip; stopping it types what the host dictated.
        tap("⋯")
        tap("Voice")
        app.pendingDictation = " and more"
        tap("Listening… tap to stop")
        assertEquals("say dictated words and more", field.text.toString())
    }

    /**
     * Renders the keyboard (smartbar and keys) to a PNG, at the path in the system property
     * keyboard.screenshot (target/keyboard.png by default).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun rendersTheKeyboardToAPicture() {
        startKeyboard()
        val bitmap = KeyboardHost.render(service, File(System.getProperty("keyboard.screenshot") ?: "target/keyboard.png"))
        val colors = (0 until bitmap.height step 8).flatMap { y -> (0 until bitmap.width step 8).map { x -> bitmap.getPixel(x, y) } }.toSet()
        // The board and the quick actions are drawn in their theme colours.
        assertTrue(0xFF202124.toInt() in colors && 0xFF1A73E8.toInt() in colors)
    }
}
