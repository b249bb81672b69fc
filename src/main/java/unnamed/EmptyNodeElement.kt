package unnamed

/**
 * Singleton modifier element that creates an EmptyNode and compares equal only to itself.
 */
internal object EmptyNodeElement : ModifierNodeElement<ModifierNode2>() {
    override fun create() = EmptyNode()
    override fun equals(other: Any?) = other === this
    override fun update(node: ModifierNode2) { (node as EmptyNode) }
    override fun hashCode() = -1929324230
}
