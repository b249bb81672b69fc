/*
 * Node element that carries a surface value, a color and a shape holder into a RenderHolder. It
 * sets all three, plus a fixed flags word, on create, and sets them again on each update. equals
 * compares only value and color.
 */
package unnamed

internal class SharedSurfaceElement<S>(
    val value: SurfaceValue?,
    val color: ColorState,
    val shapeHolder: ShapeHolder
) : NodeElement<RenderHolder>() {
    override fun create(): RenderHolder {
        val hj1 = RenderHolder(1)
        hj1.value = this.value
        hj1.color = this.color
        hj1.shapeHolder = this.shapeHolder
        hj1.flags = -9223372034707292160L
        return hj1
    }

    override fun equals(other: Any?): Boolean {
        if (other !is SharedSurfaceElement<*>) return false
        val rawThis = this.value
        val rawThat = other.value
        val valueEq = rawThat == rawThis
        val colorEq = other.color == this.color
        return valueEq && colorEq
    }

    override fun hashCode(): Int {
        val result = this.shapeHolder.hashCode() * 31
        // A null value hashes to 0 through Kotlin's nullable hashCode, for example hashes 1, 2 and
        // 3 for shapeHolder, value and color give (1*31+2)*31+3 = 1026.
        val hv = this.value.hashCode()
        val step = (result + hv) * 31
        return step + this.color.hashCode()
    }

    override fun update(node: RenderHolder) {
        node.value = this.value
        node.color = this.color
        node.shapeHolder = this.shapeHolder
    }
}
