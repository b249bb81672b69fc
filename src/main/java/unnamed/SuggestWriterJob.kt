/*
 * Suspend function object that dispatches a writer action for actionKey by mode. Mode 0 drafts and
 * runs the writer inline and handles its own failures. Mode 1 opens the variants. Mode 2 goes to
 * WriterTasks.handleAction, and any other value goes to handleAlternateAction.
 */
package unnamed

import android.content.Context
import com.lorrotra.type.SuggestCoordinator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class SuggestWriterJob(
    @JvmField val context: Context,
    @JvmField val actionKey: String,
    @JvmField val mode: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (mode) {
        0 -> {
            // Runs the writer directly; on failure the sheet is cleared, the state reset and a toast shown.
            try {
                // State is set and the writer runs only when prepareWriterDraft returns true;
                // otherwise nothing runs, but inFlight is still cleared.
                if (SuggestCoordinator.prepareWriterDraft(context)) {
                    // Uses the mapped title when titleFor returns non-null, else the raw key.
                    val request = WriterRequest("", ActionTitles.titleFor(actionKey) ?: actionKey)
                    WriterStateStore.set(WriterStates.begin(actionKey, request))
                    SuggestCoordinator.runWriterVariant(context, request)
                }
            } catch (e: Throwable) {
                io.sentry.android.core.s0.g("SuggestCoordinator", "Writer direct failed", e)
                SuggestCoordinator.publishSuggestSheet(null)
                WriterStateStore.state.update { WriterStates.reset(it) }
                // The grammar key gets a fix-specific message; every other key gets the generic
                // one.
                Toasts.show(context, if (actionKey == "grammar") "Could not fix" else "Could not run")
            } finally {
                // Sits in finally, so the flag is reset after success, skip or failure alike.
                SuggestCoordinator.inFlight.set(false)
            }
            Unit
        }
        1 -> {
            SuggestCoordinator.openWriterVariants(context, actionKey)
            Unit
        }
        // Returns the handler's result, whereas modes 0 and 1 return Unit.
        2 -> WriterTasks.handleAction(context, actionKey)
        else -> WriterTasks.handleAlternateAction(context, actionKey)
    }
}
