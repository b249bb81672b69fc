/*
 * Element carrying an aspect ratio. Calling e creates an es node holding the ratio, and h copies
 * the ratio onto an existing node. Equality compares only the ratio.
 */
package unnamed

internal class `as`(
    val aspectRatio: Float
) : q75<es>() {
    init {
        // The negated comparison also rejects NaN, because NaN > 0f is false. So 0, -1.5 and NaN
        // all reach um3.a.
        if (!(aspectRatio > 0f)) {
            um3.a("aspectRatio $aspectRatio must be > 0")
        }
    }

    override fun e(): es {
        val es1 = es()
        es1.E = this.aspectRatio
        return es1
    }

    override fun h(node: es) {
        node.E = aspectRatio
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        val as1 = other as? `as` ?: return false

        if (aspectRatio != as1.aspectRatio) return false
        return true
    }

    override fun hashCode(): Int {
        var result = aspectRatio.hashCode()
        // A constant false is mixed in, so equal ratios always give equal hashes, in line with
        // equals.
        result = 31 * result + false.hashCode()
        return result
    }
}
