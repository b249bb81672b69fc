/*
 * Suspends on the owner's execute(); every caseIndex makes the same call.
 */
package unnamed

class SuspendCallLambda(private val owner: CacheA, private val caseIndex: Int) {
    suspend operator fun invoke() {
        when (caseIndex) {
            0 -> owner.execute()
            else -> owner.execute()
        }
    }
}
