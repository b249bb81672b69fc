package dev.garroren.florisboard.ime.clipboard

import android.app.Activity
import android.content.ClipData
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import dev.garroren.florisboard.FlorisApplication
import dev.garroren.florisboard.FlorisImeService
import dev.garroren.florisboard.app.florisPreferenceStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.content.ClipboardManager as SystemClipboardManager

@RunWith(RobolectricTestRunner::class)
@Config(application = FlorisApplication::class)
class ClipboardInputLayoutTest {
    private fun View.composeRoot(): RootForTest? = this as? RootForTest
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    @Test
    fun panelShowsTheHistoryAndATapPastesIntoTheField() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        florisPreferenceStore.init(activity)
        val prefs by florisPreferenceStore
        prefs.clipboard.historyEnabled.set(true)
        // The keyboard is bound to a field of another app's activity.
        val field = EditText(Robolectric.buildActivity(Activity::class.java).setup().get())
        val info = EditorInfo()
        val service = Robolectric.setupService(FlorisImeService::class.java)
        (service.onCreateInputMethodInterface() as InputMethod).startInput(field.onCreateInputConnection(info), info)
        // The application's manager, which FlorisApplication starts with the app.
        val manager = (activity.application as FlorisApplication).clipboardManager.value
        val system = activity.getSystemService(SystemClipboardManager::class.java)!!
        for (text in listOf("first copy", "second copy")) {
            system.setPrimaryClip(ClipData.newPlainText(null, text))
            runBlocking { withTimeout(10_000) { manager.historyFlow.first { h -> h.items.any { it.text == text } } } }
        }

        activity.setContent { ClipboardInputLayout(manager) }
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = activity.window.decorView.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        assertEquals(
            listOf("Clipboard history", "Clear history", "RECENT", "second copy", "first copy"),
            nodes.flatMap { it.texts() },
        )

        nodes.single { it.texts() == listOf("first copy") }.config[SemanticsActions.OnClick].action!!()
        assertEquals("first copy", field.text.toString())
    }
}
