/*
 * Element holding a zIndex: e creates an he9 node with E set to it, and h copies it onto an
 * existing node.
 */
package unnamed

class ZIndexElement(val zIndex: Float) : q75() {
    override fun e(): k75 {
        val node = he9()
        node.E = zIndex
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifierElement = (other as? ZIndexElement) ?:
            return false
        // compareTo treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        return zIndex.compareTo(otherModifierElement.zIndex) == 0
    }

    override fun h(node: k75) {
        (node as he9).E = zIndex
    }

    override fun hashCode(): Int {
        return zIndex.hashCode()
    }

    override fun toString(): String {
        return "ZIndexElement(zIndex=$zIndex)"
    }
}
