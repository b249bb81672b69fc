/*
 * Suspends on onChipClick(text), then calls requestLeave once that call completes without
 * throwing.
 */
package com.lorrotra.type

private suspend fun SuggestSheetChipClickNested(
    onChipClick: suspend (String) -> Unit,
    text: String,
    requestLeave: () -> Unit,
) {
    onChipClick(text)
    requestLeave()
}
