package org.florisboard.lib.snygg.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The resolved style of one themed element. */
data class SnyggStyle(
    val background: Color = Color.Transparent,
    val foreground: Color = Color.Unspecified,
    val fontSize: TextUnit = 14.sp,
    val shape: Shape = RectangleShape,
)

/** A stylesheet: element name to style. An element without a rule is drawn unstyled. */
class SnyggStylesheet(private val rules: Map<String, SnyggStyle>) {
    operator fun get(elementName: String?): SnyggStyle = rules[elementName] ?: SnyggStyle()
}

internal val LocalSnyggStylesheet = staticCompositionLocalOf<SnyggStylesheet> {
    error("ProvideSnyggTheme not called")
}

@Composable
fun ProvideSnyggTheme(stylesheet: SnyggStylesheet, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalSnyggStylesheet provides stylesheet, content = content)
}

@Composable
internal fun snyggStyle(elementName: String?): SnyggStyle = LocalSnyggStylesheet.current[elementName]
