/*
 * Modifier element that creates a FocusRequesterNode holding a FocusRequester and, on update,
 * moves the node from the old requester to the new one. Equality and hash depend only on the
 * requester.
 */
package unnamed

/**
 * A [ModifierNodeElement] for linking a [FocusRequester] to a [FocusRequesterNode].
 */
internal class FocusRequesterElement(val focusRequester: FocusRequester) : ModifierNodeElement<FocusRequesterNode>() {
        override fun create(): FocusRequesterNode {
            return FocusRequesterNode().apply { this.focusRequester = this@FocusRequesterElement.focusRequester }
        }

        override fun update(node: FocusRequesterNode) {
            // The node still holds the old requester here, so j reaches the old one before the
            // swap and b reaches the new one after it.
            node.focusRequester.a.j(node)
            node.focusRequester = focusRequester
            focusRequester.a.b(node)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is FocusRequesterElement) {
                return false
            }
            if (focusRequester != other.focusRequester) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return focusRequester.hashCode()
        }

        override fun toString(): String {
            return "FocusRequesterElement(focusRequester=$focusRequester)"
        }
    }
