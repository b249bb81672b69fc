package dev.garroren.florisboard.ime.clipboard

import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import dev.garroren.florisboard.FlorisApplication
import dev.garroren.florisboard.KeyboardHost
import dev.garroren.florisboard.app.florisPreferenceStore
import dev.garroren.florisboard.ime.clipboard.provider.ClipboardMediaProvider
import kotlinx.coroutines.Dispatchers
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

    /** An activity of the app with clipboard history on. */
    private fun historyEnabledActivity(): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        florisPreferenceStore.init(activity)
        val prefs by florisPreferenceStore
        prefs.clipboard.historyEnabled.set(true)
        return activity
    }

    /** Shows [manager]'s panel in this activity; its semantics nodes. */
    private fun ComponentActivity.showPanel(manager: ClipboardManager): List<SemanticsNode> {
        setContent { ClipboardInputLayout(manager) }
        shadowOf(Looper.getMainLooper()).idle()
        return window.decorView.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    @Test
    fun panelShowsTheHistoryAndATapPastesIntoTheField() {
        val activity = historyEnabledActivity()
        // The keyboard is bound to a field of another app's activity.
        val field = EditText(Robolectric.buildActivity(Activity::class.java).setup().get())
        KeyboardHost.startInput(field)
        // The application's manager, which FlorisApplication starts with the app.
        val manager = (activity.application as FlorisApplication).clipboardManager.value
        val system = activity.getSystemService(SystemClipboardManager::class.java)!!
        for (text in listOf("first copy", "second copy")) {
            system.setPrimaryClip(ClipData.newPlainText(null, text))
            runBlocking { withTimeout(10_000) { manager.historyFlow.first { h -> h.items.any { it.text == text } } } }
        }

        val nodes = activity.showPanel(manager)
        assertEquals(
            listOf("Clipboard history", "Clear history", "RECENT", "second copy", "first copy"),
            nodes.flatMap { it.texts() },
        )

        nodes.single { it.texts() == listOf("first copy") }.config[SemanticsActions.OnClick].action!!()
        assertEquals("first copy", field.text.toString())
    }

    @Test
    fun aTappedImageGoesAsContentOfTheMediaProviderToAFieldThatAcceptsImages() {
        val activity = historyEnabledActivity()
        // Another app's field that takes images, as such an app receives them.
        val committed = mutableListOf<Pair<InputContentInfoCompat, Int>>()
        val field = object : EditText(Robolectric.buildActivity(Activity::class.java).setup().get()) {
            override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
                val connection = super.onCreateInputConnection(outAttrs)!!
                EditorInfoCompat.setContentMimeTypes(outAttrs, arrayOf("image/*"))
                return InputConnectionCompat.createWrapper(connection, outAttrs) { content, flags, _ -> committed.add(content to flags) }
            }
        }
        KeyboardHost.startInput(field)
        val manager = (activity.application as FlorisApplication).clipboardManager.value
        val source = Uri.parse("content://media.example/images/1")
        shadowOf(activity.contentResolver).registerInputStream(source, "PNGDATA".byteInputStream())
        activity.getSystemService(SystemClipboardManager::class.java)!!
            .setPrimaryClip(ClipData(ClipDescription("image", arrayOf("image/png")), ClipData.Item(source)))
        val item = runBlocking { withTimeout(10_000) { manager.historyFlow.first { it.items.isNotEmpty() } } }.items.single()

        val nodes = activity.showPanel(manager)
        nodes.single { it.config.getOrNull(SemanticsActions.OnLongClick) != null }.config[SemanticsActions.OnClick].action!!()

        val (content, flags) = committed.single()
        assertEquals(
            listOf(item.uri, "content", ClipboardMediaProvider.AUTHORITY, "image/png", InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, ""),
            listOf(content.contentUri, content.contentUri.scheme, content.contentUri.authority, content.description.getMimeType(0),
                flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, field.text.toString()),
        )
        // The receiving app reaches the provider through its manifest entry and reads the stored bytes.
        val provider = activity.packageManager.resolveContentProvider(ClipboardMediaProvider.AUTHORITY, 0)!!
        assertEquals(listOf(ClipboardMediaProvider::class.java.name, true), listOf(provider.name, provider.grantUriPermissions))
        assertEquals("PNGDATA", activity.contentResolver.openInputStream(content.contentUri)!!.use { String(it.readBytes()) })
        assertEquals("image/png", runBlocking(Dispatchers.IO) { activity.contentResolver.getType(content.contentUri) })
    }
}
