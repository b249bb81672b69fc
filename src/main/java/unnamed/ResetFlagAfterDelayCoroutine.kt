/*
 * Suspends through of9.z for a span chosen by mode, which is 1850 for modes 0–2 and otherwise a
 * p12.f value, then clears flag.
 */
package unnamed

class ResetFlagAfterDelayCoroutine(
    private val flag: yb5,
    private val mode: Int
) : suspend (r81) -> Unit {
    override suspend fun invoke(scope: r81) {
        when (mode) {
            in 0..2 -> of9.z(1850L)
            3 -> {
                val ofTool = p12.f(wj8.e)
                of9.z(ofTool)
            }

            else -> {
                val ofTouch = p12.f(wj8.g)
                of9.z(ofTouch)
            }
        }
        flag.value = false
    }
}
