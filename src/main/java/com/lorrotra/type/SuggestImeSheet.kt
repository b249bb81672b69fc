/*
 * Installs a keyboard-hosted suggestion sheet on the application and keeps the keyboard's writer
 * bar in step with the coordinator's writer state. bind sets a renderer whose Content draws
 * Hosted. Hosted reads the coordinator's suggestion-sheet flow and the nav store's UI flow, and
 * picks the sheet headline from the nav mode. bind also starts a collector on the coordinator's
 * scope. That collector turns each writer state into a WriterUi through writerBar and publishes it
 * to WriterNavStore.mutableUi, which Hosted then reads back.
 */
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
import dev.garroren.florisboard.ime.smartbar.WriterChip
import dev.garroren.florisboard.ime.smartbar.WriterUi
import kotlinx.coroutines.launch
import unnamed.SpeechResult
import unnamed.WriterPhase
import unnamed.WriterUiState

object SuggestImeSheet {
    fun bind(app: FlorisApplication) {
        // When a renderer is already set, bind returns before replacing it, so repeated calls also
        // never launch a second collector.
        if (app.hostSuggestSheet != null) return
        app.hostSuggestSheet = object : HostSuggestSheetRenderer {
            @Composable
            override fun Content(onChip: (String) -> Unit, onDismiss: () -> Unit) {
                Hosted(onChip, onDismiss)
            }
        }
        // The keyboard's writer bar follows the coordinator's writer state.
        SuggestCoordinator.scope.launch {
            SuggestCoordinator.writerUi.collect { WriterNavStore.mutableUi.value = writerBar(it) }
        }
    }

    @Composable
    private fun Hosted(onChip: (String) -> Unit, onDismiss: () -> Unit) {
        val state by SuggestCoordinator.suggestSheet.collectAsState()
        val nav by WriterNavStore.ui.collectAsState()
        // A null sheet state is drawn as Thinking until the coordinator emits a value.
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

    /**
     * The keyboard's writer bar for [state]: a running or finished tool covers the keyboard with
     * the sheet, and the bar carries its chips or status line.
     */
    private fun writerBar(state: WriterUiState): WriterUi {
        // The mode string matches an entry name regardless of case, so "abc" finds an entry named
        // ABC; an empty or unknown mode gives null.
        val kind = WriterChips.Mode.entries.firstOrNull { it.name.equals(state.mode, ignoreCase = true) }
        // Catalog chips appear only while the catalog is open and the mode resolved to an entry.
        val catalog = if (state.catalogOpen && kind != null) WriterChips.catalog(kind) else emptyList()
        // The bar covers the whole keyboard only with a non-empty mode in the RESULTS phase, and
        // covers just the keys in the VARIANTS phase.
        val bar = WriterUi(
            mode = state.mode,
            coversIme = state.mode.isNotEmpty() && state.phase == WriterPhase.RESULTS,
            coversKeys = state.phase == WriterPhase.VARIANTS,
            variants = state.variants.map { WriterChip(it.id, it.label) },
            catalog = catalog.filter { id -> state.variants.none { it.id == id } }
                .map { WriterChip(it, it.replaceFirstChar { c -> c.uppercaseChar() }) },
        )
        // Empty texts with any other sheet result show Thinking; otherwise the texts become chips.
        val shown = when (state.sheet) {
            SpeechResult.NoContext -> SuggestUiState.Empty
            SpeechResult.NoReplies -> SuggestUiState.CaughtUp
            SpeechResult.Error -> SuggestUiState.Error
            else -> if (state.texts.isEmpty()) SuggestUiState.Thinking else SuggestUiState.Chips(state.texts)
        }
        return SuggestImePresenter.apply(bar, shown)
    }
}
