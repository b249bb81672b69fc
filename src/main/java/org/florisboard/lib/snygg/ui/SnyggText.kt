package org.florisboard.lib.snygg.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Text in the foreground colour and font size of its element's style. */
@Composable
fun SnyggText(
    elementName: String? = null,
    modifier: Modifier = Modifier,
    text: String,
) {
    val style = snyggStyle(elementName)
    Text(text = text, modifier = modifier, color = style.foreground, fontSize = style.fontSize, maxLines = 1)
}
