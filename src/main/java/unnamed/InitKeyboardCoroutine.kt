/*
 * Bundles the running flag, counter, context, host, error and result slots, navigator and six UI
 * states into one suspending callable. Invoking it passes every captured value, in constructor
 * order, to runSuggestFlow, so the object holds no logic of its own.
 */
package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

class InitKeyboardCoroutine(private val running: AtomicBoolean, private val counter: AtomicInteger, private val context: Context, private val config: OverlayHost, private val lastError: AtomicReference<Any?>, private val lastResult: AtomicReference<Any?>, private val store: Navigator, private val keyState: UiState, private val textState: UiState, private val candidateState: UiState, private val selectionState: UiState, private val draftState: UiState, private val visibleState: UiState) {
    suspend operator fun invoke() { runSuggestFlow(running, counter, context, config, lastError, lastResult, store, keyState, textState, candidateState, selectionState, draftState, visibleState) }
}
