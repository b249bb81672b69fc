package unnamed

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import dev.garroren.florisboard.FlorisImeService
import dev.garroren.florisboard.ime.text.TextInputLayout
import dev.garroren.florisboard.ime.theme.FlorisImeTheme

/**
 * Compose host view of the input method service: draws the keyboard UI in the keyboard theme.
 */
class ImeFeedbackView(val ims: FlorisImeService) : AbstractComposeView(ims) {
    init {
        isHapticFeedbackEnabled = true
        // 0 is a fully transparent colour, so only the composed content is drawn.
        setBackgroundColor(0)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @Composable
    override fun Content() {
        FlorisImeTheme {
            TextInputLayout()
        }
    }

    override fun getAccessibilityClassName(): CharSequence = ImeFeedbackView::class.java.name
}
