/*
 * Builds a FocusNode from config and enabled and copies both onto the node on update.
 */
package unnamed

class ConfigurableNodeElement(
    @JvmField val config: NodeConfig,
    @JvmField val enabled: Boolean
) : NodeElement() {
    override fun create() = FocusNode().also {
        it.config = config
        it.enabled = enabled
    }

    override fun update(node: ElementNode) {
        val focusNode = node as FocusNode
        focusNode.config = config
        focusNode.enabled = enabled
    }

    /**
     * The hash mixes config and enabled, the same two fields that equals compares, so equal
     * elements hash alike.
     */
    override fun hashCode() = HashUtil.combine(config.hashCode() * 31, 31, false) + enabled.hashCode()

    override fun equals(other: Any?) = other is ConfigurableNodeElement && ObjectsUtil.areEqual(config, other.config) && enabled == other.enabled
}
