/*
 * Animates owner's scroll to the target index. A distant target is first jumped near, then the
 * scroll is animated by the remaining distance plus offset through zz4.f with animationSpec.
 */
package unnamed

class ScrollAnimationAction(
    private val owner: os5,
    private val target: Int,
    private val offset: Float,
    private val animationSpec: jk,
) : suspend (j87) -> Unit {

    override suspend fun invoke(scope: j87) {
        val scrollScope: qi4 = qi4(scope, owner, 1)
        val targetIndex: Int = owner.k(target)
        owner.s.l(targetIndex)
        val index: Int = target
        val forward: Int = if (index > owner.e) 1 else 0
        val visibleCount: Int = scrollScope.e() - owner.e + 1
        // A target outside the visible range and at least three items away is first jumped close to.
        val distance: Float = if ((forward != 0 && target > scrollScope.e() || (forward == 0 && target < owner.e))
            && Math.abs(target - owner.e) >= 3
        ) {
            val jumpIndex: Int =
                if (forward != 0) {
                    // Forward case: lands visibleCount items before the target but never below
                    // owner.e. For example, owner.e 10, visibleCount 5 and target 30 give 25.
                    val candidate: Int = target - visibleCount
                    val first: Int = owner.e
                    if (candidate < first) {
                        first
                    } else {
                        candidate
                    }
                } else {
                    // Backward case: target plus visibleCount, capped at owner.e. For example,
                    // target 2, visibleCount 5 and owner.e 10 give 7.
                    val candidate: Int = target + visibleCount
                    val first: Int = owner.e
                    if (candidate > first) {
                        first
                    } else {
                        candidate
                    }
                }
            scrollScope.f(jumpIndex)
            scrollScope.b(this.target) + this.offset
        } else {
            scrollScope.b(index) + this.offset
        }
        val previousValue: ws6 = ws6()
        val scrollStep: zi4 = zi4(6, previousValue, scrollScope)

        zz4.f(0.0f, distance, animationSpec, scrollStep, 4)
    }
}
