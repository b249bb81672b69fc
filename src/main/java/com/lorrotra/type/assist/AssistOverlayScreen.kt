/*
 * Passes the overlay's state and callbacks on to SuggestSheet. It turns an unknown knownContact
 * (null) into false and always enables the bottom-right action. That action calls onKeyboard.
 */
package com.lorrotra.type.assist

import androidx.compose.runtime.Composable

import com.lorrotra.type.SuggestSheet
import com.lorrotra.type.SuggestUiState

/**
 * Bottom-sheet UI shown when Aido is launched via know system triggers.
 */
@Composable
fun AssistOverlayScreen(
    state: SuggestUiState,
    contactName: String? = null,
    knownContact: Boolean? = null,
    onChipClick: suspend (String) -> Unit,
    onDismiss: () -> Unit,
    onKeyboard: () -> Unit,
) {
    SuggestSheet(
        state = state,
        onChipClick = onChipClick,
        onDismiss = onDismiss,
        contactName = contactName,
        knownContact = knownContact ?: false,
        botRightAction = true,
        onBotRightTap = onKeyboard,
    )
}
