/*
 * Walks the steps in order, ignoring SKIP and passing each other step's index to the helper's
 * first or second dispatch on the target.
 */
package unnamed

suspend fun sequentialDispatchCoroutine(
    steps: Array<DispatchStep>,
    helper: SuspendHelper,
    target: DispatchTarget,
) {
    for ((index, step) in steps.withIndex()) {
        when (step) {
            DispatchStep.SKIP -> {}

            DispatchStep.DISPATCH_FIRST -> {
                helper.dispatchFirst(target, index)
            }

            DispatchStep.DISPATCH_SECOND -> {
                helper.dispatchSecond(target, index)
            }
        }
    }
}
