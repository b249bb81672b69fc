/*
 * When d is false, it returns w applied to hi6.d(). Otherwise it runs za1 through scope.a,
 * deferred if e and immediate if not. In the immediate case, f.i() calls bracket the run unless
 * scope.b() holds.
 */
package unnamed

class ab1(
    val f: xz6,
    val w: (Any?) -> Any?,
    val d: Boolean,
    val e: Boolean
) : suspend (ul8) -> Any? {
    override suspend fun invoke(scope: ul8): Any? {
        if (!d) {
            return w((scope as hi6).d())
        }

        val startMode =
            if (e) tl8.DEFERRED else tl8.IMMEDIATE
        if (!e) {
            if (!scope.b()) f.i().b.e()
        }

        val result = scope.a(startMode, za1(null, w, 0))

        if (e) return result

        if (!scope.b()) f.i().a()

        return result
    }
}
