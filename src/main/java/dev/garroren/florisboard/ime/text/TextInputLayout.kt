/*
 * Builds the keyboard's text-input area, choosing what fills it from observed state.
 * TextInputLayout collects the keyboard state, evaluator, writer UI and voice-listening flows and
 * recomposes when any of them changes. If the writer UI covers the whole IME, it draws only a
 * full-height box holding the application's host suggest sheet or a local suggestions panel.
 * Otherwise it draws the Smartbar, an optional voice strip, and one keys-area panel chosen in
 * priority order.
 */
package dev.garroren.florisboard.ime.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.garroren.florisboard.FlorisApplication
import dev.garroren.florisboard.R
import dev.garroren.florisboard.app.florisPreferenceStore
import dev.garroren.florisboard.clipboardManager
import dev.garroren.florisboard.ime.clipboard.ClipboardInputLayout
import dev.garroren.florisboard.ime.keyboard.FlorisImeSizing
import dev.garroren.florisboard.ime.smartbar.IncognitoDisplayMode
import dev.garroren.florisboard.ime.smartbar.InlineSuggestionsStyleCache
import dev.garroren.florisboard.ime.smartbar.Smartbar
import dev.garroren.florisboard.ime.smartbar.WriterNavStore
import dev.garroren.florisboard.ime.smartbar.WriterSuggestionsPanel
import dev.garroren.florisboard.ime.smartbar.quickaction.QuickActionsOverflowPanel
import dev.garroren.florisboard.ime.text.keyboard.TextKeyboardLayout
import dev.garroren.florisboard.ime.theme.FlorisImeUi
import dev.garroren.florisboard.keyboardManager
import dev.garroren.jetpref.datastore.model.collectAsState as collectPrefAsState

import org.florisboard.lib.snygg.ui.SnyggIcon
import org.florisboard.lib.snygg.ui.SnyggRow
import org.florisboard.lib.snygg.ui.SnyggText

@Composable
fun TextInputLayout(
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val keyboardManager by context.keyboardManager()
    val prefs by florisPreferenceStore
    // Each `by ... collectAsState()` reads the flow's current value and subscribes to it, so a new
    // emission recomposes this function.
    val keyboardState by keyboardManager.activeState.collectAsState()
    val evaluator by keyboardManager.activeEvaluator.collectAsState()
    // Full-screen writer mode replaces the whole panel (Smartbar and keys)
    // with the suggestions panel or the host's suggest sheet.
    val writerUi by WriterNavStore.ui.collectAsState()
    val voiceListening by keyboardManager.voiceListening.collectAsState()
    // Keeps the inline suggestion strip styles up to date.
    InlineSuggestionsStyleCache()

    Column(modifier = modifier.fillMaxWidth().wrapContentHeight()) {
        if (writerUi.coversIme) {
            // The safe cast gives null when the application is not a FlorisApplication, which
            // sends control to the local-panel branch below.
            val imeContext = context.applicationContext as? FlorisApplication
            val host = imeContext?.hostSuggestSheet
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(FlorisImeSizing.imeUiHeight()),
            ) {
                if (imeContext != null && host != null) {
                    // Grammar chips and back requests are forwarded to the
                    // application.
                    host.Content(
                        onChipAccepted = remember(imeContext) {
                            { offer -> imeContext.onHostGrammarChipAccepted(offer) }
                        },
                        onBackRequested = remember(imeContext) {
                            { imeContext.onHostWriterBackRequested() }
                        },
                    )
                } else {
                    // No host suggest sheet available: fall back to the local
                    // WriterUi panel.
                    WriterSuggestionsPanel(ui = writerUi, showClose = true)
                }
            }
            // This returns from the Column lambda only, so the Smartbar, voice strip and keys area
            // are not composed in full-screen writer mode.
            return@Column
        }
        Smartbar()
        if (voiceListening) {
            // The stop callback is remembered per keyboardManager instance, so the strip keeps one
            // lambda while the manager stays the same.
            VoiceListeningBar(onStop = remember(keyboardManager) { { keyboardManager.stopVoiceInput() } })
        }
        when {
            // Inline suggest sheet: replaces the keys area while the
            // Smartbar stays visible.
            writerUi.coversKeys -> {
                WriterSuggestionsPanel(ui = writerUi)
            }
            // The Smartbar stays visible while the quick-actions overflow is
            // open; only the keys area is swapped for the actions grid.
            keyboardState.isActionsOverflowVisible -> {
                QuickActionsOverflowPanel()
            }
            // This branch is reached only when neither coversKeys nor the actions overflow holds.
            // If the overflow and clipboard flags are both set, the overflow grid wins.
            keyboardState.isClipboardInputVisible -> {
                // The clipboard manager's current value is read during composition and passed in
                // directly.
                ClipboardInputLayout(context.clipboardManager().value)
            }
            else -> {
                Box {
                    // This preference is collected only inside the keys branch, so it is observed
                    // only while the text keys are shown.
                    val incognitoDisplayMode by prefs.keyboard.incognitoDisplayMode.collectPrefAsState()
                    if (evaluator.state.isIncognitoMode &&
                        incognitoDisplayMode == IncognitoDisplayMode.DISPLAY_BEHIND_KEYBOARD) {
                        // Both incognito mode and the behind-keyboard display mode must hold. The
                        // icon is composed before the keys in the same Box, so the keys draw over
                        // it.
                        SnyggIcon(
                            modifier = Modifier
                                .matchParentSize()
                                .align(Alignment.Center),
                            elementName = FlorisImeUi.IncognitoModeIndicator.elementName,
                            painter = painterResource(R.drawable.ic_incognito),
                        )
                    }
                    TextKeyboardLayout(evaluator = evaluator)
                }
            }
        }
    }
}

/**
 * Voice input "listening" strip, shown above the keyboard while voice input
 * is active. Tapping it stops voice input. Themed as a Smartbar element so it
 * matches the rest of the keyboard.
 */
@Composable
private fun VoiceListeningBar(onStop: () -> Unit) {
    // The Smartbar element name gives the strip the Smartbar's theme. The click and horizontal
    // padding go through clickAndSemanticsModifier rather than the outer modifier, which sets the
    // full width and 36dp height.
    SnyggRow(
        elementName = FlorisImeUi.Smartbar.elementName,
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp),
        clickAndSemanticsModifier = Modifier
            .clickable(onClick = onStop)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label uses the quick-action text style from the theme.
        SnyggText(
            elementName = FlorisImeUi.SmartbarQuickAction.elementName,
            modifier = Modifier.padding(horizontal = 8.dp),
            text = stringResource(R.string.voice_input__listening),
        )
    }
}
