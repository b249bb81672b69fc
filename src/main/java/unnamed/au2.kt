/*
 * It collects a into collector. If that throws, il1.h gets the error with b, and the error is
 * rethrown. Otherwise b.t runs with an s47 wrapper, which is released afterward.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class au2(
    val a: qt2,
    val b: b23
) : qt2 {


    override suspend fun b(collector: st2) {
        try {
            a.b(collector)
        } catch (th: Throwable) {
            il1.h(fg8(th), b, th)
            throw th
        }
        val safeCollector = s47(collector, coroutineContext)
        try {
            b.t(safeCollector, null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
