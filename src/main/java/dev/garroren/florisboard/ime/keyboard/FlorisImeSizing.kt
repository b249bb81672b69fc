package dev.garroren.florisboard.ime.keyboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dev.garroren.florisboard.keyboardManager

object FlorisImeSizing {
    val smartbarHeight: Dp = 40.dp
    val keyRowHeight: Dp = 50.dp

    /** At least four rows are reserved, so a three-row layout keeps the height of four. */
    @Composable
    fun keyboardUiHeight(): Dp {
        val keyboardManager by LocalContext.current.keyboardManager()
        val evaluator by keyboardManager.activeEvaluator.collectAsState()
        return keyRowHeight * evaluator.keyboard.rows.size.coerceAtLeast(4)
    }

    /** Height of the whole input UI: the smartbar and the keys. */
    @Composable
    fun imeUiHeight(): Dp = smartbarHeight + keyboardUiHeight()
}
