package unnamed

import com.lorrotra.type.SuggestClient

/** Sends the writer chips of [mode] to the backend, which keeps them with the account. */
suspend fun SharedPrefsBridge.persistStyles(mode: String, styles: List<String>) {
    SuggestClient.postStyles(this, mode, styles)
}
