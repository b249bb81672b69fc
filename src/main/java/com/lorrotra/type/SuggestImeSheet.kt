package com.lorrotra.type

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import dev.garroren.florisboard.FlorisApplication
import dev.garroren.florisboard.HostSuggestSheetRenderer
import dev.garroren.florisboard.ime.smartbar.WriterNavStore

object SuggestImeSheet {
    fun bind(app: FlorisApplication) {
        // Binding is idempotent; an existing renderer is kept and never replaced.
        if (app.hostSuggestSheet != null) return
        app.hostSuggestSheet = object : HostSuggestSheetRenderer {
            @Composable
            override fun Content(onChip: (String) -> Unit, onDismiss: () -> Unit) {
                Hosted(onChip, onDismiss)
            }
        }
    }

    @Composable
    private fun Hosted(onChip: (String) -> Unit, onDismiss: () -> Unit) {
        val state by SuggestCoordinator.suggestSheet.collectAsState()
        val nav by WriterNavStore.ui.collectAsState()
        // Until the coordinator publishes a state, the sheet shows the thinking state rather than
        // nothing.
        val current = state ?: SuggestUiState.Thinking
        SuggestSheet(
            state = current,
            onChip = remember(onChip) { { text -> onChip(text) } },
            onDismiss = onDismiss,
            modifier = Modifier.fillMaxWidth().fillMaxSize(),
            headline = SuggestImePresenter.sheetHeadline(nav.mode),
            showHeader = true,
            false,
        )
    }
}
