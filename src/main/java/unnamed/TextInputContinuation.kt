package unnamed

import android.view.inputmethod.InputConnection

/**
 * Suspending step that applies a text edit to the editor session and publishes the result. The
 * update and the new state go to their flows in that order, then the input session is invalidated.
 * The connection's selection is synced only when the new composing range differs from the given
 * selection.
 */
class TextInputContinuation(
    val session: Editor,
    val editorState: NumberFormatOptions,
    val selectionStart: TextRange,
    val text: CharSequence,
    val composingText: CharSequence,
    val cursorText: CharSequence,
    val selection: TextRange,
    val connection: InputConnection,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val state = session.applyEdit(editorState, selectionStart, text, composingText, cursorText)
        val update = session.buildUpdate(state)
        session.updateFlow.updateState(null, update)
        session.stateFlow.updateState(null, state)
        session.inputSession().invalidate()
        if (state.composingRange != selection) {
            EditorBase.syncSelection(connection, state.composingRange)
        }
    }
}
