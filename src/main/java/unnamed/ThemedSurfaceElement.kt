/*
 * Node element that passes shape, colors, mode and enabled flag into a ThemedSurfaceNode. It
 * creates the node with all four and later updates it in place, invalidating it only when mode or
 * enabled changes.
 */
package unnamed

internal class ThemedSurfaceElement(
    val shape: Action,
    val colorScheme: SurfaceColors,
    val mode: Mode,
    val enabled: Boolean
) : NodeElement<ThemedSurfaceNode>() {
    override fun create(): ThemedSurfaceNode = ThemedSurfaceNode(shape, colorScheme, mode, enabled)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThemedSurfaceElement) return false
        // Shape and mode are compared by reference, colorScheme through HashUtil.areEqual and
        // enabled by value.
        return if (this.shape === other.shape &&
            HashUtil.areEqual(this.colorScheme, other.colorScheme) &&
            this.mode === other.mode &&
            this.enabled == other.enabled
        ) true else false
    }

    override fun update(node: ThemedSurfaceNode) {
        // Shape and colors are set every time without triggering an invalidation.
        node.shape = this.shape
        node.colorScheme = this.colorScheme
        
        val currentMode = node.mode
        val incomingMode = this.mode
        // This check uses equals, while element equality compares mode by reference.
        if (currentMode != incomingMode) {
            node.mode = incomingMode
            ParcelWriter.invalidate(node)
        }
        
        val oldEnabled = node.enabled
        val newEnabled = this.enabled
        if (oldEnabled != newEnabled) {
            node.enabled = newEnabled
            // updateEnabled runs after the new flag is stored and before the invalidation.
            node.updateEnabled()
            ParcelWriter.invalidate(node)
        }
    }

    override fun hashCode(): Int {
        val result = this.shape.hashCode() * 31 + this.colorScheme.hashCode()
        // A constant false term is folded in last, after the four fields.
        return ((result * 31 + this.mode.hashCode()) * 31 + this.enabled.hashCode()) * 31 + false.hashCode()
    }
}
