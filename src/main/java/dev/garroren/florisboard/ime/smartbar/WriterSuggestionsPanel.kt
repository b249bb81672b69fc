package dev.garroren.florisboard.ime.smartbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.garroren.florisboard.FlorisApplication
import dev.garroren.florisboard.R
import dev.garroren.florisboard.ime.theme.FlorisImeUi
import org.florisboard.lib.snygg.ui.SnyggRow
import org.florisboard.lib.snygg.ui.SnyggText

/**
 * The writer's local panel: its status line, result chips (accepted by the host), style variants
 * (run by the host) with the control that asks the host for their catalog, and catalog styles
 * (added by the host); back (or close) returns to the keys.
 */
@Composable
fun WriterSuggestionsPanel(ui: WriterUi, showClose: Boolean = false) {
    val application = LocalContext.current.applicationContext as FlorisApplication
    SnyggRow(
        elementName = FlorisImeUi.Keyboard.elementName,
        modifier = if (showClose) Modifier.fillMaxSize() else Modifier.fillMaxWidth(),
    ) {
        Column(modifier = Modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            SnyggRow(
                elementName = FlorisImeUi.SmartbarQuickAction.elementName,
                clickAndSemanticsModifier = Modifier.clickable { application.onHostWriterBackRequested() }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
            ) {
                SnyggText(
                    elementName = FlorisImeUi.SmartbarQuickAction.elementName,
                    text = stringResource(if (showClose) R.string.writer__close else R.string.writer__back),
                )
            }
            ui.status?.let { SnyggText(elementName = FlorisImeUi.Smartbar.elementName, text = it) }
            for (text in ui.results) {
                WriterPanelChip(text) { application.onHostGrammarChipAccepted(text) }
            }
            for (chip in ui.variants) {
                WriterPanelChip(chip.label) { application.onHostWriterVariantRequested(chip.id, chip.label) }
            }
            if (ui.variants.isNotEmpty()) {
                WriterPanelChip(stringResource(R.string.writer__catalog)) { application.onHostWriterCatalogRequested() }
            }
            for (chip in ui.catalog) {
                WriterPanelChip("+ ${chip.label}") { application.onHostWriterChipAdded(chip.id) }
            }
        }
    }
}

@Composable
private fun WriterPanelChip(text: String, onClick: () -> Unit) {
    SnyggRow(
        elementName = FlorisImeUi.Key.elementName,
        modifier = Modifier.fillMaxWidth(),
        clickAndSemanticsModifier = Modifier.clickable(onClick = onClick).padding(8.dp),
    ) {
        SnyggText(elementName = FlorisImeUi.Key.elementName, text = text)
    }
}
