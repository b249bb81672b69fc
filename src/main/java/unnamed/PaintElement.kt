package unnamed

/**
 * Modifier element that creates and updates a PaintNode from a color and a shape. Alpha is fixed
 * at 1 but still counts in equals and hashCode.
 */
internal class PaintElement(
    val color: Color,
    val shape: Shape,
) : ModifierNodeElement<PaintNode>() {
    val alpha = 1.0f
    override fun create() =
        PaintNode().also {
            it.color = color
            it.shape = shape
            it.size = 9205357640488583168L
        }

    override fun equals(other: Any?): Boolean {
        val element = other as? PaintElement
        return element != null && element.color == color && element.alpha == alpha && element.shape == shape
    }

    /**
     * The color is always copied. Only a changed shape invalidates the layer, and drawing is
     * invalidated on every update.
     */
    override fun update(node: PaintNode) {
        node.color = color
        if (node.shape != shape) {
            node.shape = shape
            invalidateLayer(node)
        }
        invalidateDraw(node)
    }

    /**
     * The color's value and the alpha are mixed first, then the shape's hash is added.
     */
    override fun hashCode(): Int {
        val colorHash = color.value.toLong().hashCode() * 961
        val combined = Hashing.mixFloat(alpha, colorHash, 31)
        return shape.hashCode() + combined
    }
}
