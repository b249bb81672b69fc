package org.florisboard.lib.snygg.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** An icon tinted with the foreground colour of its element's style. */
@Composable
fun SnyggIcon(
    modifier: Modifier = Modifier,
    elementName: String? = null,
    painter: Painter,
) {
    Icon(painter = painter, contentDescription = null, modifier = modifier, tint = snyggStyle(elementName).foreground)
}
