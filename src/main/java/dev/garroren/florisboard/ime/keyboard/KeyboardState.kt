package dev.garroren.florisboard.ime.keyboard

data class KeyboardState(
    val isActionsOverflowVisible: Boolean = false,
    val isClipboardInputVisible: Boolean = false,
    val isIncognitoMode: Boolean = false,
    val isUppercase: Boolean = false,
)
