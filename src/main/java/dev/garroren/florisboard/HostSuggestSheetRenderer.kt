package dev.garroren.florisboard

import androidx.compose.runtime.Composable

/**
 * A suggest sheet that the host application draws in place of the keyboard while the writer covers
 * the whole input method UI.
 */
interface HostSuggestSheetRenderer {
    @Composable
    fun Content(onChipAccepted: (String) -> Unit, onBackRequested: () -> Unit)
}
