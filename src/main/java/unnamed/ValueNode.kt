/*
 * Node element applying a horizontal bias on creation and each update; its hash uses only the bias
 * number.
 */
package unnamed

data class ValueNode(val value: HorizontalBias) : NodeElement<HorizontalBiasNode>() {
    override fun create(): HorizontalBiasNode = HorizontalBiasNode().apply { this.horizontalBias = value }
    override fun update(node: HorizontalBiasNode) { node.horizontalBias = value }
    override fun hashCode(): Int = value.bias.hashCode()
}
