/*
 * Fetches suggestions for the current capture request and publishes them only if this request is
 * still the latest and the screen remains in suggest mode. Without a request, uiState is reset to
 * SpeechIdle. The finally block clears the loading flag on every exit, including early returns and
 * exceptions.
 */
package unnamed

import android.content.Context
import com.lorrotra.type.SuggestClient
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

private suspend fun fetchAndApplySuggestions(
    requestRef: AtomicReference<CaptureResult?>,
    context: Context,
    queryRef: AtomicReference<String>,
    source: String,
    requestId: Int,
    latestRequestId: AtomicInteger,
    scope: LaunchScope,
    loading: AtomicBoolean,
    uiState: StateHolder2<SpeechResult>,
    fallbackProvider: OverlayHost,
    screenState: StateHolder2<ScreenState>,
) {
    try {
        val request = requestRef.get() ?: run {
            uiState.value = SpeechIdle
            return
        }
        SharedPrefsBridge.invalidate()
        val prefs = SharedPrefsBridge(context)
        val query = queryRef.get()
        // A blank kind, such as "" or "  ", takes the fallback provider's kind instead.
        val kind = request.kind.ifBlank { fallbackProvider.fallbackKind() }
        val result = SuggestClient.fetchSuggestions(prefs, query, kind, request, source)
        // Drop the result if a newer request started or the overlay left suggest mode meanwhile.
        if (requestId != latestRequestId.get()) return
        if (screenState.value.mode != "suggest") return
        // Any result other than SuggestSuccess falls back to the request's own text.
        val effectiveText = (result as? SuggestSuccess)?.text ?: request.text
        CoroutineUtils.launch(scope, null, SuspendTask(prefs, source, effectiveText, kind, null, 11), 3)
        val mapped = SuggestClient.toUiState(result, request, query)
        uiState.value = mapped
        // screenState is rebuilt from its current value and the same mapped state just stored in
        // uiState.
        screenState.value = TextFormatter.withUiState(screenState.value, mapped)
    } finally {
        loading.set(false)
    }
}
