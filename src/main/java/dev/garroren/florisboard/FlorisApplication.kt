package dev.garroren.florisboard

import android.app.Application
import android.content.Context
import dev.garroren.florisboard.app.florisPreferenceStore
import dev.garroren.florisboard.ime.clipboard.ClipboardManager
import dev.garroren.florisboard.ime.dictionary.DictionaryManager
import dev.garroren.florisboard.ime.editor.EditorInstance
import dev.garroren.florisboard.ime.keyboard.KeyboardManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Base application of the keyboard. The host application overrides the hooks below; the keyboard
 * calls them from the input method service and the smartbar. Each default does nothing.
 */
open class FlorisApplication : Application() {

    /** Drawn instead of the local writer panel when the writer covers the keyboard. */
    var hostSuggestSheet: HostSuggestSheetRenderer? = null

    private val _inputViewEpochFlow = MutableStateFlow(0)

    /** Bumped each time the input view starts, so the smartbar re-reads the host's state. */
    val inputViewEpochFlow: StateFlow<Int> = _inputViewEpochFlow.asStateFlow()

    internal fun bumpInputViewEpoch() {
        _inputViewEpochFlow.value += 1
    }

    val editorInstance = lazy { EditorInstance() }
    val keyboardManager = lazy { KeyboardManager(this) }
    val clipboardManager = lazy { ClipboardManager(this) }
    val dictionaryManager = lazy { DictionaryManager(this) }

    override fun onCreate() {
        super.onCreate()
        // The keyboard's managers are built up front only where the runtime is allowed to start.
        if (shouldStartFlorisRuntime()) {
            florisPreferenceStore.init(this)
            keyboardManager.value
            // Its listener has to be registered at start to see the copies.
            clipboardManager.value
        }
    }

    open fun shouldStartFlorisRuntime(): Boolean = true

    open fun hostSuggestActionVisible(): Boolean = true

    open fun hostHapticFeedbackEnabled(): Boolean? = null

    open fun hostAudioFeedbackEnabled(): Boolean? = null

    open fun onHostSuggestRequested() {}

    open fun onHostGrammarRequested() {}

    open fun onHostRewriteRequested() {}

    open fun onHostHumanizeRequested() {}

    open fun onHostTranslateRequested() {}

    open fun onHostDetectAiRequested() {}

    open fun onHostVoiceInputRequested() {}

    open fun onHostWriterBackRequested() {}

    open fun onHostWriterUndoRequested() {}

    open fun onHostWriterRedoRequested() {}

    open fun onHostWriterCatalogRequested() {}

    open fun onHostWriterChipAdded(id: String) {}

    open fun onHostWriterVariantRequested(id: String, label: String) {}

    /** Returns true when the host applied the accepted grammar chip. */
    open fun onHostGrammarChipAccepted(text: String): Boolean = false

    /** Text dictated while the keyboard was away, taken once; null when there is none. */
    open fun takePendingVoiceDictation(): String? = null

    open fun onImeStartInputView(packageName: String, fieldId: Int, restarting: Boolean) {}

    open fun onImeFinishInputView() {}
}

private val Context.florisApplication: FlorisApplication
    get() = applicationContext as FlorisApplication

fun Context.editorInstance(): Lazy<EditorInstance> = florisApplication.editorInstance

fun Context.keyboardManager(): Lazy<KeyboardManager> = florisApplication.keyboardManager

fun Context.clipboardManager(): Lazy<ClipboardManager> = florisApplication.clipboardManager

fun Context.dictionaryManager(): Lazy<DictionaryManager> = florisApplication.dictionaryManager
