/*
 * It stores a freshly incremented counter in d.a and hands f to holder. When w is set, it sends
 * e.x a yb1 built from f, f's hash (0 for null) and that counter.
 */
package unnamed

class ae1(
    val d: xs6,
    val e: be1,
    val f: Any?,
    val w: Boolean
) : suspend (cm2) -> Unit {
    override suspend fun invoke(holder: cm2) {
        d.a = e.f().b.a.incrementAndGet()
        holder.b(f)
        if (w) {
            e.x.C(yb1(f, f?.hashCode() ?: 0, d.a))
        }
    }
}
