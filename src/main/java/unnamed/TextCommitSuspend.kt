/*
 * Runs one text replacement as a coroutine against an InputConnection. It opens a batch edit,
 * builds the new text and cursor, and has the editor produce an updated state. It then sends that
 * state through the editor's changes, sets the composing region, the composing text and the
 * selection, and closes the batch edit. The updated state is kept in result across the send
 * suspension, and the batch edit is closed if either the update or the send fails.
 */
package unnamed

import android.view.inputmethod.InputConnection

/**
 * Replaces the last [offset] characters before the cursor with [text] in one batch edit and
 * marks the new text as the composing region.
 */
class TextCommitSuspend(
    @JvmField val connection: InputConnection,
    @JvmField val range: SelectionRange,
    @JvmField val offset: Int,
    @JvmField val text: String,
    @JvmField val editor: Editor,
    @JvmField val state: ComposingState,
    completion: ContinuationRef?,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * The updated state, saved before it is sent and read back when resuming under label 2.
     */
    @JvmField var result: ComposingState? = null
    /**
     * 0 before the start, 1 while the update is pending, 2 while the send is pending.
     */
    @JvmField var label = 0

    override fun create(value: Any?, completion: ContinuationRef): ContinuationRef {
        val editor = this.editor
        val state = this.state
        return TextCommitSuspend(connection, range, offset, text, editor, state, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as TaskScope, p2 as ContinuationRef) as TextCommitSuspend).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(resumed: Any?): Any? {
        val label = this.label
        val state = this.state
        val editor = this.editor
        val text = this.text
        val offset = this.offset
        val connection = this.connection
        val suspended = SuspendSignal.COROUTINE_SUSPENDED
        val updated: ComposingState
        // Resumes under labels 1 and 2 happen after beginBatchEdit, so the catch must close the
        // batch edit for them too.
        var begun = label == 1 || label == 2
        try {
        if (label == 2) {
            updated = this.result as ComposingState
            ResultChecks.throwOnFailure(resumed)
        } else {
            val replaced: Any?
            if (label != 0) {
                if (label != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(resumed)
                replaced = resumed
            } else {
                ResultChecks.throwOnFailure(resumed)
                // The batch edit opened here is closed on the last line, after the state
                // update, the change send and the composing calls, or when the update or send fails.
                connection.beginBatchEdit()
                begun = true
                // Example: with range.start 10, offset 3 and text "hey", start is 7, end is 10,
                // and the cursor is the collapsed range (10, 10).
                val start = range.start - offset
                val end = text.length + start
                val cursor = SelectionRange(end, end)
                // The last offset characters of the current state's text are dropped and the new
                // text is appended.
                val newText = TextSlices.dropLast(offset, state.text()) + text
                this.label = 1
                // The final two arguments are passed as given.
                replaced = Editor.update(this.editor, state, cursor, newText, null, this, 9)
                if (replaced === suspended) {
                    return suspended
                }
            }
            updated = replaced as ComposingState
            val changes = editor.changes
            this.result = updated
            this.label = 2
            if (changes.send(updated, this) === suspended) {
                return suspended
            }
        }
        } catch (e: Throwable) {
            if (begun) connection.endBatchEdit()
            throw e
        }
        // The region spans the offset characters before the old selection start; setComposingText
        // with 1 replaces that region with text and puts the cursor after it, and then the updated
        // state's range becomes the selection.
        connection.setComposingRegion(state.selection().start - offset, state.selection().start)
        connection.setComposingText(text, 1)
        val selection = updated.range()
        Editor.applySelection(connection, selection)
        // The result of endBatchEdit is the coroutine's result.
        return connection.endBatchEdit()
    }
}
