package dev.garroren.florisboard.ime.text.keyboard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import dev.garroren.florisboard.ime.keyboard.ComputingEvaluator
import dev.garroren.florisboard.ime.keyboard.FlorisImeSizing
import dev.garroren.florisboard.ime.theme.FlorisImeUi
import dev.garroren.florisboard.keyboardManager
import org.florisboard.lib.snygg.ui.SnyggRow
import org.florisboard.lib.snygg.ui.SnyggText

/** Draws the keys of the evaluator's keyboard; a tap on a key goes to the keyboard manager. */
@Composable
fun TextKeyboardLayout(
    modifier: Modifier = Modifier,
    evaluator: ComputingEvaluator,
) {
    val keyboardManager by LocalContext.current.keyboardManager()
    Column(modifier = modifier.fillMaxWidth().height(FlorisImeSizing.keyboardUiHeight())) {
        SnyggRow(elementName = FlorisImeUi.Keyboard.elementName, modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize().padding(2.dp), verticalArrangement = Arrangement.SpaceEvenly) {
                for (row in evaluator.keyboard.rows) {
                    SnyggRow(
                        modifier = Modifier.fillMaxWidth().height(FlorisImeSizing.keyRowHeight - 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        for (key in row) {
                            val label = if (evaluator.state.isUppercase && Character.isLetter(key.code)) key.label.uppercase() else key.label
                            val source = remember { MutableInteractionSource() }
                            val pressed by source.collectIsPressedAsState()
                            val weight = if (key.code == KeyCode.SPACE) 5f else if (key.code > 0) 1f else 1.5f
                            SnyggRow(
                                elementName = if (pressed) FlorisImeUi.KeyPressed.elementName else FlorisImeUi.Key.elementName,
                                modifier = Modifier.weight(weight).fillMaxSize(),
                                clickAndSemanticsModifier = Modifier.clickable(source, null) { keyboardManager.onKeyTap(key) },
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                SnyggText(elementName = FlorisImeUi.Key.elementName, text = label)
                            }
                        }
                    }
                }
            }
        }
    }
}
