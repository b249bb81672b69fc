package dev.garroren.florisboard

import android.content.ClipData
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
    @Test
    fun aCopyWithTheAppStartedReachesTheHistoryAndTheKeyboardsClipboardPanel() {
        val app = RuntimeEnvironment.getApplication() as FlorisApplication
        val prefs by florisPreferenceStore
        prefs.clipboard.historyEnabled.set(true)
        app.getSystemService(SystemClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText(null, "copied text"))
        runBlocking { withTimeout(10_000) { app.clipboardManager().value.historyFlow.first { h -> h.items.any { it.text == "copied text" } } } }

        val service = KeyboardHost.bind().service
        KeyboardHost.tap(service, "⋯")
        KeyboardHost.tap(service, "Clipboard")
        val labels = KeyboardHost.labels(service)
        assertTrue(labels.toString(), labels.containsAll(listOf("Clipboard history", "copied text")))
        KeyboardHost.unbind(service)
    }
}
