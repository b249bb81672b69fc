package dev.garroren.florisboard.ime.smartbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import dev.garroren.florisboard.FlorisApplication
import dev.garroren.florisboard.ime.keyboard.FlorisImeSizing
import dev.garroren.florisboard.ime.smartbar.quickaction.QuickAction
import dev.garroren.florisboard.ime.smartbar.quickaction.QuickActionButton
import dev.garroren.florisboard.ime.theme.FlorisImeUi
import dev.garroren.florisboard.keyboardManager
import org.florisboard.lib.snygg.ui.SnyggRow
import org.florisboard.lib.snygg.ui.SnyggText

/** The bar above the keys: the shared AI actions and the toggle of the actions overflow. */
@Composable
fun Smartbar() {
    val context = LocalContext.current
    val application = context.applicationContext as FlorisApplication
    val keyboardManager by context.keyboardManager()
    val keyboardState by keyboardManager.activeState.collectAsState()
    // The host's suggest visibility is read again each time the input view starts.
    val epoch by application.inputViewEpochFlow.collectAsState()
    val showSuggest = remember(epoch) { application.hostSuggestActionVisible() }
    val actions = if (showSuggest) QuickAction.shared else QuickAction.shared - QuickAction.SUGGEST
    SnyggRow(
        elementName = FlorisImeUi.Smartbar.elementName,
        modifier = Modifier.fillMaxWidth().height(FlorisImeSizing.smartbarHeight),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SnyggRow(
            modifier = Modifier.weight(1f).horizontalScroll(rememberScrollState()).padding(horizontal = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            for (action in actions) {
                QuickActionButton(action)
            }
        }
        SnyggText(
            elementName = FlorisImeUi.Smartbar.elementName,
            modifier = Modifier.clickable { keyboardManager.toggleActionsOverflow() }.padding(horizontal = 12.dp),
            text = if (keyboardState.isActionsOverflowVisible) "×" else "⋯",
        )
    }
}
