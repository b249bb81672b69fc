/*
 * Binds BindingNodes to a host: create only sets the host, while update takes the node out of its
 * previous host's registry and adds it to the current one.
 */
package unnamed

internal data class NodeElement(
    private val binding: BindingHost,
) : ModifierNodeElement<BindingNode>() {
    override fun create(): BindingNode {
        return BindingNode().apply {
            host = binding
        }
    }

    override fun update(node: BindingNode) {
        val previousParent = node.host
        if (previousParent is BindingHost) {
            previousParent.registry.remove(node)
        }

        binding.registry.add(node)

        node.host = binding
    }
}
