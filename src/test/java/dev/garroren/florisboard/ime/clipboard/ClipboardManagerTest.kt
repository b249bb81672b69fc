package dev.garroren.florisboard.ime.clipboard

import android.content.ClipData
import dev.garroren.florisboard.app.florisPreferenceStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.content.ClipboardManager as SystemClipboardManager

@RunWith(RobolectricTestRunner::class)
class ClipboardManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val system = context.getSystemService(SystemClipboardManager::class.java)!!

    private fun ClipboardManager.awaitTexts(vararg texts: String) = runBlocking {
        withTimeout(10_000) { historyFlow.first { h -> h.items.map { it.text } == texts.toList() } }
    }

    @Test
    fun copiedTextsAreKeptNewestFirstByThePinAndSizeRules() {
        florisPreferenceStore.init(context)
        val prefs by florisPreferenceStore
        prefs.clipboard.historyEnabled.set(true)
        prefs.clipboard.historySizeLimit.set(3)
        val manager = ClipboardManager(context) { null }

        system.setPrimaryClip(ClipData.newPlainText(null, "one"))
        manager.awaitTexts("one")
        system.setPrimaryClip(ClipData.newPlainText(null, "two"))
        val history = manager.awaitTexts("two", "one")

        manager.pinClip(history.items[1])
        manager.awaitTexts("one", "two")
        system.setPrimaryClip(ClipData.newPlainText(null, "three"))
        manager.awaitTexts("one", "three", "two")
        system.setPrimaryClip(ClipData.newPlainText(null, "four"))
        // Past the limit of 3 the oldest unpinned item goes; the pinned one stays first.
        manager.awaitTexts("one", "four", "three")

        manager.clearHistory()
        assertEquals(listOf(true), manager.awaitTexts("one").items.map { it.isPinned })
    }
}
