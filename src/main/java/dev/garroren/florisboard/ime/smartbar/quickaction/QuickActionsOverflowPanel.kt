package dev.garroren.florisboard.ime.smartbar.quickaction

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.garroren.florisboard.ime.keyboard.FlorisImeSizing
import dev.garroren.florisboard.ime.theme.FlorisImeUi
import org.florisboard.lib.snygg.ui.SnyggRow

/** The actions that do not fit the smartbar, in rows of three in place of the keys. */
@Composable
fun QuickActionsOverflowPanel() {
    SnyggRow(
        elementName = FlorisImeUi.Keyboard.elementName,
        modifier = Modifier.fillMaxWidth().height(FlorisImeSizing.keyboardUiHeight()),
    ) {
        Column(modifier = Modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (row in QuickAction.overflow.chunked(3)) {
                SnyggRow(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (action in row) {
                        QuickActionButton(action, Modifier.weight(1f))
                    }
                }
            }
        }
    }
}
