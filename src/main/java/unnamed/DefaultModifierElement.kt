/*
 * Creates a ColorNode set to ColorTokens.DEFAULT and writes that same constant back on each
 * update.
 */
package unnamed

class DefaultModifierElement : NodeElement() {
    override fun create() = ColorNode().also {
        it.color = ColorTokens.DEFAULT
    }

    override fun update(node: ElementNode) {
        (node as ColorNode).color = ColorTokens.DEFAULT
    }

    override fun hashCode() = 0.0f.hashCode()

    /**
     * Any two instances compare equal, which matches the constant hash above.
     */
    override fun equals(other: Any?) = this === other || other as? DefaultModifierElement != null && ColorTokens.DEFAULT == ColorTokens.DEFAULT
}
