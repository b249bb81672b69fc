/*
 * Stateless node element: every instance is equal, so updates never change anything.
 */
package unnamed

private class EmptyNode : NodeElement<EmptyElementNode>() {
    override fun create() = EmptyElementNode()
    override fun update(node: EmptyElementNode) { }
    override fun equals(other: Any?) = other is EmptyNode
    override fun hashCode(): Int = 0
}
