package dev.garroren.florisboard.ime.smartbar.quickaction

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.garroren.florisboard.FlorisApplication
import dev.garroren.florisboard.R
import dev.garroren.florisboard.ime.keyboard.KeyboardManager
import dev.garroren.florisboard.ime.theme.FlorisImeUi
import dev.garroren.florisboard.keyboardManager
import org.florisboard.lib.snygg.ui.SnyggRow
import org.florisboard.lib.snygg.ui.SnyggText

/** A smartbar action: the AI actions hand the request to the host application. */
enum class QuickAction(@StringRes val labelRes: Int, val run: (FlorisApplication, KeyboardManager) -> Unit) {
    FIX(R.string.writer_tools__fix, { app, _ -> app.onHostGrammarRequested() }),
    REWRITE(R.string.quick_action__rewrite, { app, _ -> app.onHostRewriteRequested() }),
    TRANSLATE(R.string.quick_action__translate, { app, _ -> app.onHostTranslateRequested() }),
    SUGGEST(R.string.quick_action__suggest, { app, _ -> app.onHostSuggestRequested() }),
    HUMANIZE(R.string.quick_action__humanize, { app, _ -> app.onHostHumanizeRequested() }),
    DETECT_AI(R.string.quick_action__detect_ai, { app, _ -> app.onHostDetectAiRequested() }),
    VOICE_INPUT(R.string.quick_action__voice_input, { _, keyboardManager -> keyboardManager.startVoiceInput() }),
    UNDO(R.string.quick_action__undo, { app, _ -> app.onHostWriterUndoRequested() }),
    REDO(R.string.quick_action__redo, { app, _ -> app.onHostWriterRedoRequested() }),
    CLIPBOARD(R.string.quick_action__clipboard, { _, keyboardManager -> keyboardManager.toggleClipboardInput() }),
    ;

    companion object {
        /** Shown in the smartbar itself; suggest is last and only where the host shows it. */
        val shared = listOf(FIX, REWRITE, TRANSLATE, SUGGEST)
        val overflow = listOf(HUMANIZE, DETECT_AI, VOICE_INPUT, UNDO, REDO, CLIPBOARD)
    }
}

@Composable
fun QuickActionButton(action: QuickAction, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val keyboardManager by context.keyboardManager()
    SnyggRow(
        elementName = FlorisImeUi.SmartbarQuickAction.elementName,
        modifier = modifier,
        clickAndSemanticsModifier = Modifier
            .clickable { action.run(context.applicationContext as FlorisApplication, keyboardManager) }
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SnyggText(elementName = FlorisImeUi.SmartbarQuickAction.elementName, text = stringResource(action.labelRes))
    }
}
