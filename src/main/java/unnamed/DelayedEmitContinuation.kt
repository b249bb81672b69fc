/*
 * Emits target with a DelayMarker built from delayConfig.delayMillis.
 */
package unnamed

private suspend fun delayedEmit(
    collector: ComposableBlock,
    target: DelayTarget,
    delayConfig: Candidate,
) {
    collector.emit(target, DelayMarker(delayConfig.delayMillis))
}
