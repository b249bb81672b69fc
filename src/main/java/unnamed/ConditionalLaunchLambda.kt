/*
 * Optionally starts three concurrent endpoint checks, waits out the timeout, then runs the success
 * or failure action that the shared check flag selects.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.conditionalLaunch(
    skipHealthCheck: Boolean,
    timeoutMs: Int,
    reachedFlag: MutableState<Boolean>,
    checkReachable: SuggestRequest,
    checkVersion: SuggestRequest,
    checkCapabilities: SuggestRequest,
    probeInterval: Float,
    onSuccess: MutableState<Action0>,
    onFailure: MutableState<Action0>,
    check: MutableState<Boolean>,
) {
    // Unless the reached flag is set, nothing runs, not even the failure action.
    if (!reachedFlag.value) return
    if (!skipHealthCheck) {
        launch { pollEndpoint(checkReachable, timeoutMs, 3) }
        launch { pollEndpoint(checkVersion, timeoutMs, 4) }
        launch { probeEndpoint(checkCapabilities, probeInterval, timeoutMs) }
        // The flag is read after this fixed wait, not after the launched checks complete.
        delay(timeoutMs.toLong())
    }
    val action = if (check.value) onSuccess.value else onFailure.value
    action()
}
