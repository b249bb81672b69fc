/*
 * Awaits onChipClick with the text; requestLeave runs only after it returns normally.
 */
package com.lorrotra.type

internal suspend fun SuggestSheetChipClick(
    onChipClick: suspend (String) -> Unit,
    text: String,
    requestLeave: () -> Unit,
) {
    onChipClick(text)
    requestLeave()
}
