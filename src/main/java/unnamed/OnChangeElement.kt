/*
 * Compose modifier element that creates and updates an OnChangeNode holding one onChange callback,
 * with equality and hashing based on that callback.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class OnChangeElement(
    private val onChange: (Any?) -> Unit,
) : ModifierNodeElement<OnChangeNode>() {
    override fun create(): OnChangeNode {
        return OnChangeNode().apply { onChange = this@OnChangeElement.onChange }
    }

    override fun update(node: OnChangeNode) {
        // Reference comparison, so a new lambda instance counts as a change even if it behaves the
        // same.
        if (node.onChange !== onChange) {
            node.onChange = onChange
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnChangeElement) return false
        return other.onChange === onChange
    }

    override fun hashCode(): Int = onChange.hashCode()
}
