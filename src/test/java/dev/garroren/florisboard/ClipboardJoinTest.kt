package dev.garroren.florisboard

import android.content.ClipData
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import dev.garroren.florisboard.app.florisPreferenceStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import android.content.ClipboardManager as SystemClipboardManager

@RunWith(RobolectricTestRunner::class)
@Config(application = FlorisApplication::class)
class ClipboardJoinTest {
    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    @Test
    fun aCopyWithTheAppStartedReachesTheHistoryAndTheKeyboardsClipboardPanel() {
        val app = RuntimeEnvironment.getApplication() as FlorisApplication
        val prefs by florisPreferenceStore
        prefs.clipboard.historyEnabled.set(true)
        app.getSystemService(SystemClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText(null, "copied text"))
        runBlocking { withTimeout(10_000) { app.clipboardManager().value.historyFlow.first { h -> h.items.any { it.text == "copied text" } } } }

        val service = KeyboardHost.bind().service
        fun nodes() = composeRoot(service.window.window!!.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        fun tap(label: String) {
            nodes().first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == label } &&
                it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
            KeyboardHost.idle()
        }
        tap("⋯")
        tap("Clipboard")
        assertTrue(texts().toString(), texts().containsAll(listOf("Clipboard history", "copied text")))
        KeyboardHost.unbind(service)
    }
}
