/*
 * Element holding lambda b. Calling e creates a bv2 node with it, and h overwrites the node's
 * field. Equality is the reference identity of b.
 */
package unnamed

internal class av2(
    val b: (Any?) -> Any?
) : q75<bv2>() {
    override fun e(): bv2 {
        val bv = bv2()
        bv.E = this.b
        return bv
    }

    override fun h(node: bv2) {
        val b = this.b
        node.E = b
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is av2) return false

        // Comparing by reference means a freshly created lambda never equals the previous element,
        // even when its behaviour is identical.
        if (this.b !== other.b) return false

        return true
    }

    override fun hashCode(): Int {
        var result = this.b.hashCode()
        return result
    }
}
