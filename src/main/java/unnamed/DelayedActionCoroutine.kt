/*
 * Runs one of four one-shot suspending actions as a restartable state machine, depending on the
 * mode: moving a Snapshots target, issuing a suggest request, selecting a subtype and persisting
 * its id, or waiting and then resuming a stored continuation. create builds a fresh copy of the
 * same mode bound to a new continuation. invoke runs that copy at once with Unit as its first
 * result. On each later entry, label tells invokeSuspend which suspending call already started, so
 * a resume skips the finished work instead of repeating it.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2

// Suspend block with four modes selected by operationMode
class ChainingCoroutine : SuspendBlock, Function2<Any?, CoroutineContinuation, Any?> {
    /**
     * Any flag outside 0 to 2 is handled like mode 3 by both create and invokeSuspend, which then
     * cast payload to ResumeTarget.
     */
    val operationMode: Int
    /**
     * Its runtime type must match the mode (Snapshots, SuggestRequest, SubtypeManager or
     * ResumeTarget), otherwise the cast throws ClassCastException.
     */
    val payload: Any?
    val durationMs: Long
    // How many of this mode's suspending calls have been started.
    var label = 0

    // Modes 0 to 2: mode given by flag
    constructor(payload: Any?, durationMs: Long, continuation: CoroutineContinuation?, flag: Int)
        : super(2, continuation) {
        this.operationMode = flag
        this.payload = payload
        this.durationMs = durationMs
    }

    // Mode 3: delayed resume of a waiting continuation
    constructor(durationMs: Long, payload: ResumeTarget, continuation: CoroutineContinuation?) : super(2, continuation) {
        this.operationMode = 3
        this.durationMs = durationMs
        this.payload = payload
    }

    /**
     * Copies mode, payload and durationMs into a new instance with label 0 and continuation p2, so
     * every invoke starts from the first step.
     */
    override fun create(p1: Any?, p2: CoroutineContinuation): CoroutineContinuation {
        return when (operationMode) {
            0 -> ChainingCoroutine((payload as Snapshots), durationMs, p2, 0)
            1 -> ChainingCoroutine(payload as SuggestRequest, durationMs, p2, 1)
            2 -> ChainingCoroutine(payload as SubtypeManager, durationMs, p2, 2)
            else -> ChainingCoroutine(durationMs, (payload as ResumeTarget), p2)
        }
    }

    override fun invoke(p1: Any?, p2: CoroutineContinuation): Any? {
        // Returns COROUTINE_SUSPENDED if the first suspending call parks, otherwise Unit.
        return (create(p1, p2) as ChainingCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (operationMode) {
            0 -> {
                CoroutineSupport.throwOnFailure(result)
                // Entry with label 1 is the resume after moveTo suspended, so the move is done.
                if (label == 1) return UnitValue.INSTANCE
                label = 1
                // durationMs is passed as moveTo's first argument here, not as a delay.
                if ((payload as Snapshots).target.moveTo(durationMs, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return UnitValue.INSTANCE
            }
            1 -> {
                CoroutineSupport.throwOnFailure(result)
                if (label == 1) return UnitValue.INSTANCE
                label = 1
                // durationMs is wrapped in PackedLong and sent with SpecDefaults.STANDARD and a
                // null fourth argument.
                if (SuggestRequest.request(
                    (payload as SuggestRequest),
                    PackedLong(durationMs),
                    SpecDefaults.STANDARD,
                    null,
                    this,
                    12
                ) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return UnitValue.INSTANCE
            }
            2 -> {
                CoroutineSupport.throwOnFailure(result)
                if (label == 1) return UnitValue.INSTANCE
                val subtypeManager = payload as SubtypeManager
                val existingList = subtypeManager.subtypes.value as List<*>
                // Only select the id when a subtype with that id exists
                if (existingList.none { (it as Subtype).id == durationMs }) return UnitValue.INSTANCE
                // The in-memory selection is updated before the preference write, so it changes
                // even while the write is suspended.
                val newEntry = subtypeManager.subtypeById(durationMs)
                subtypeManager.selectedSubtype.update(null, newEntry)
                val pref = SubtypeManager.prefs().localization.activeSubtypeId
                // label is set before the write so that a resume returns early instead of
                // selecting again.
                label = 1
                if (pref.set(this, durationMs) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return UnitValue.INSTANCE
            }
            else -> {
                CoroutineSupport.throwOnFailure(result)
                // Splits the wait into two parts, for example durationMs 100 gives 92 ms and then
                // 8 ms.
                val delayChunk: Long = durationMs - 8L
                if (label == 0) {
                    label = 1
                    if (DelaySupport.delay(delayChunk, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // A resume with label 1 skips the first wait and a resume with label 2 skips both,
                // then waiter, if present, receives TimeValue(durationMs): the requested duration,
                // not a measured one.
                if (label == 1) {
                    label = 2
                    if (DelaySupport.delay(8L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                (payload as ResumeTarget).waiter?.resumeWith(
                    ResumeValue(TimeValue(durationMs))
                )
                return UnitValue.INSTANCE
            }
        }
    }
}
