package dev.garroren.florisboard.ime.keyboard

import android.content.Context
import android.view.inputmethod.EditorInfo
import dev.garroren.florisboard.FlorisApplication
import dev.garroren.florisboard.FlorisImeService
import dev.garroren.florisboard.R
import dev.garroren.florisboard.editorInstance
import dev.garroren.florisboard.ime.text.keyboard.KeyCode
import dev.garroren.florisboard.ime.text.keyboard.TextKey
import dev.garroren.florisboard.ime.text.keyboard.TextKeyboard
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Holds the active keyboard and its state, and turns key presses into edits of the field. */
class KeyboardManager(context: Context) {
    private val appContext = context.applicationContext
    private val editorInstance by context.editorInstance()
    private val keyboard = appContext.resources.openRawResource(R.raw.keyboard_qwerty)
        .bufferedReader().use { TextKeyboard.parse(it.readText()) }
    private var editorInfo: EditorInfo? = null

    private val _activeState = MutableStateFlow(KeyboardState())
    val activeState: StateFlow<KeyboardState> = _activeState.asStateFlow()

    private val _activeEvaluator = MutableStateFlow(ComputingEvaluator(keyboard, KeyboardState()))
    val activeEvaluator: StateFlow<ComputingEvaluator> = _activeEvaluator.asStateFlow()

    private val _voiceListening = MutableStateFlow(false)
    val voiceListening: StateFlow<Boolean> = _voiceListening.asStateFlow()

    private fun updateState(update: (KeyboardState) -> KeyboardState) {
        _activeState.value = update(_activeState.value)
        _activeEvaluator.value = ComputingEvaluator(keyboard, _activeState.value)
    }

    /** A field that asks for no personalized learning is typed in incognito. */
    fun onStartInput(info: EditorInfo?) {
        editorInfo = info
        val incognito = (info?.imeOptions ?: 0) and EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING != 0
        updateState { KeyboardState(isIncognitoMode = incognito) }
    }

    fun onKeyTap(key: TextKey) {
        FlorisImeService.inputFeedbackController()?.onKeyPressed(key)
        val state = _activeState.value
        when (key.code) {
            KeyCode.DELETE -> editorInstance.deleteBackwards()
            KeyCode.SHIFT -> updateState { it.copy(isUppercase = !it.isUppercase) }
            KeyCode.ENTER -> editorInstance.performEnter(editorInfo)
            KeyCode.SPACE -> editorInstance.commitText(" ")
            else -> {
                editorInstance.commitText(if (state.isUppercase) key.label.uppercase() else key.label)
                // Shift applies to one letter.
                if (state.isUppercase) updateState { it.copy(isUppercase = false) }
            }
        }
    }

    fun toggleActionsOverflow() {
        updateState { it.copy(isActionsOverflowVisible = !it.isActionsOverflowVisible) }
    }

    /** Shows the clipboard history in place of the keys, or the keys again; closes the overflow. */
    fun toggleClipboardInput() {
        updateState { it.copy(isClipboardInputVisible = !it.isClipboardInputVisible, isActionsOverflowVisible = false) }
    }

    /** The host records the dictation; the keyboard shows the listening strip until it is stopped. */
    fun startVoiceInput() {
        _voiceListening.value = true
        (appContext as? FlorisApplication)?.onHostVoiceInputRequested()
    }

    /** Stops listening and types the dictated text, if the host has any. */
    fun stopVoiceInput() {
        _voiceListening.value = false
        commitPendingVoiceDictation()
    }

    fun commitPendingVoiceDictation() {
        val text = (appContext as? FlorisApplication)?.takePendingVoiceDictation() ?: return
        editorInstance.commitText(text)
    }
}
