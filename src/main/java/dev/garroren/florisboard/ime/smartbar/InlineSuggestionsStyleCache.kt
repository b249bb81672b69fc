package dev.garroren.florisboard.ime.smartbar

import androidx.compose.runtime.Composable

/**
 * Keeps the styles of the inline autofill suggestion strip in step with the theme. The service
 * makes no inline suggestions request, so there is no strip whose styles need keeping.
 */
@Composable
fun InlineSuggestionsStyleCache() {
}
