/*
 * Wraps a configuration block as a node element. create and update give the block to a
 * BlockModifierNode. inspectableProperties runs the block on a new PropertyConfig after presetting
 * isEnabled false and isRequired true, so the block can override both.
 */
package unnamed

import kotlin.jvm.functions.Function1

class InspectableBlockElement(
    val block: Function1<PropertyConfig, Unit>
) : NodeElement<BlockModifierNode>(), InspectableNode {
    override val inspectableProperties: PropertyConfig
        get() = PropertyConfig().apply {
            this.isEnabled = false
            this.isRequired = true
            block.invoke(this)
        }

    override fun create(): BlockModifierNode = BlockModifierNode(false, true, block)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InspectableBlockElement) return false
        // Compares by reference, so a new lambda instance counts as a different element even if it
        // behaves the same.
        return this.block === other.block
    }

    override fun update(node: BlockModifierNode) {
        node.block = block
    }

    override fun hashCode(): Int = block.hashCode()

}
