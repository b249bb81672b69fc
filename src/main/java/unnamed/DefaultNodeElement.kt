package unnamed

/**
 * Singleton modifier element that creates a DefaultNode from fixed arguments and compares equal
 * only to itself.
 */
object DefaultNodeElement : ModifierNodeElement<ModifierNode2>() {
    override fun create() = DefaultNode(0, null, 15)
    override fun equals(other: Any?) = other === this
    override fun update(node: ModifierNode2) { (node as DefaultNode) }
    override fun hashCode() = 1739042953
}
