/*
 * Element that builds bm5 nodes holding the offset lambda and the rtlAware flag. Later, h updates
 * an existing node in place. Equality and hashing use only these two values.
 */
package unnamed

internal class am5(
  val offset: (Any?) -> Any?,
  val d: (Any?) -> Unit,
  val rtlAware: Boolean
) : q75<bm5>() {


  override fun e(): bm5 {
    val bm = bm5()
    bm.E = offset
    bm.F = rtlAware
    return bm
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is am5) return false
    // The lambda is compared by reference. Two elements built from equal but distinct lambdas are
    // therefore unequal and trigger an update.
    if (offset !== other.offset) return false
    if (rtlAware != other.rtlAware) return false
    return true
  }

  override fun hashCode(): Int {
    var result = offset.hashCode()
    result = 31 * result + rtlAware.hashCode()
    return result
  }


  override fun toString(): String {
    return "OffsetPxModifier(offset=" + offset + ", rtlAware=" + rtlAware + ")"
  }

 override fun h(node: bm5) {
    val b = this.offset
    val c = this.rtlAware
    // j70.B(node).X(false) runs only when the lambda identity or the flag changed. Both fields are
    // then written either way.
    if (node.E === b && node.F == c) {
    } else {
      j70.B(node).X(false)
    }

    node.E = b
    node.F = c
  }
}
