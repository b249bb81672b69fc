/*
 * Compose modifier element that carries optional key-event and text-change callbacks into an
 * OnTwoCallbacksNode. Equality compares both callbacks by reference, and the hash combines their
 * hashes, so two elements are equal only when they hold the same two lambda instances.
 */
package unnamed

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.text.input.TextFieldValue

private class OnTwoCallbacksElement(
    private val onKeyEvent: ((KeyEvent) -> Boolean)?,
    private val onChange: ((TextFieldValue) -> Unit)?,
) : ModifierNodeElement<OnTwoCallbacksNode>() {
    override fun create(): OnTwoCallbacksNode {
        return OnTwoCallbacksNode().apply {
            this.onKeyEvent = this@OnTwoCallbacksElement.onKeyEvent
            this.onChange = this@OnTwoCallbacksElement.onChange
        }
    }

    override fun update(node: OnTwoCallbacksNode) {
        // Both fields are reassigned unconditionally, including to null.
        node.onKeyEvent = onKeyEvent
        node.onChange = onChange
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnTwoCallbacksElement) return false
        if (onKeyEvent !== other.onKeyEvent) return false
        if (onChange !== other.onChange) return false
        return true
    }

    override fun hashCode(): Int {
        // A null callback hashes as 0, so with both callbacks null the result is 31*0+0 = 0.
        var result = onKeyEvent?.hashCode() ?: 0
        result = 31 * result + (onChange?.hashCode() ?: 0)
        return result
    }
}
