/*
 * Builds a ComposeViewNode around one AndroidComposeView and leaves existing nodes unchanged on
 * update.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView

class ComposeViewElement(
    @JvmField val composeView: AndroidComposeView,
) : q75<ComposeViewNode>() {
    override fun e(): ComposeViewNode = ComposeViewNode(composeView)

    override fun h(node: ComposeViewNode) {
        // Nothing to update.
    }

    override fun hashCode(): Int {
        return composeView.hashCode()
    }

    /**
     * Identity only: two elements wrapping the same view stay unequal despite equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        return this === other
    }
}
