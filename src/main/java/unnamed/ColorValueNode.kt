/*
 * Builds an ActionNode carrying callback and swaps in the new callback on update; equality is by
 * callback identity, so a new lambda instance counts as a change.
 */
package unnamed

internal class ActionNodeElement(
    @JvmField val callback: Function1<*, *>
) : NodeElement() {
    override fun create() = ActionNode().also {
        it.callback = callback
    }

    override fun update(node: ElementNode) {
        (node as ActionNode).callback = callback
    }

    override fun hashCode() = callback.hashCode()

    override fun equals(other: Any?) = this === other || other is ActionNodeElement && callback === other.callback
}
