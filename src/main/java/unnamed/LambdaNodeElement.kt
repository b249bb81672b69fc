/*
 * Compose modifier element that builds a LambdaNode holding block, plus a delegated CallbackNode
 * whose callback reads that node's current content; update swaps the block in place.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import kotlin.jvm.functions.Function2

internal class LambdaNodeElement(
  private val block: Function2<*,*,*>
) : ModifierNodeElement<LambdaNode>() {
  override fun create(): LambdaNode {
    val node = LambdaNode().apply { content = block }
    // Child node whose callback refers back to the created node.
    val callbackNode = CallbackNode()
    callbackNode.callback = { node.content }
    node.delegate(callbackNode)
    return node
  }
  override fun update(node: LambdaNode) { node.content = block }
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LambdaNodeElement) return false
    // Reference identity: a new lambda instance with identical code still counts as different and
    // triggers update.
    return block === other.block
  }
  override fun hashCode(): Int = block.hashCode()
}
