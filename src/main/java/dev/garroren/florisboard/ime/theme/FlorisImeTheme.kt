package dev.garroren.florisboard.ime.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.florisboard.lib.snygg.ui.ProvideSnyggTheme
import org.florisboard.lib.snygg.ui.SnyggStyle
import org.florisboard.lib.snygg.ui.SnyggStylesheet

/** The keyboard's built-in stylesheet: dark keys on a darker board, blue AI actions. */
private val DefaultStylesheet = SnyggStylesheet(
    mapOf(
        FlorisImeUi.Keyboard.elementName to SnyggStyle(background = Color(0xFF202124)),
        FlorisImeUi.Key.elementName to SnyggStyle(
            background = Color(0xFF3C4043), foreground = Color.White, fontSize = 20.sp, shape = RoundedCornerShape(6.dp),
        ),
        FlorisImeUi.KeyPressed.elementName to SnyggStyle(
            background = Color(0xFF5F6368), foreground = Color.White, fontSize = 20.sp, shape = RoundedCornerShape(6.dp),
        ),
        FlorisImeUi.Smartbar.elementName to SnyggStyle(background = Color(0xFF2D2E31), foreground = Color.White),
        FlorisImeUi.SmartbarQuickAction.elementName to SnyggStyle(
            background = Color(0xFF1A73E8), foreground = Color.White, fontSize = 13.sp, shape = RoundedCornerShape(14.dp),
        ),
        FlorisImeUi.IncognitoModeIndicator.elementName to SnyggStyle(foreground = Color(0x33FFFFFF)),
    ),
)

@Composable
fun FlorisImeTheme(content: @Composable () -> Unit) {
    ProvideSnyggTheme(DefaultStylesheet, content)
}
