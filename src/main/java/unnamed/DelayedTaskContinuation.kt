package unnamed

/**
 * Suspending action that passes the owner's compose slot an Event built from the stored delay.
 */
class DelayedTaskContinuation(
    val owner: TaskOwner,
    val delayMillis: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.composeSlot.handle(scope, Event(delayMillis))
    }
}
