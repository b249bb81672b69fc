package unnamed

import kotlin.jvm.functions.Function2

// Suspend block with four modes selected by operationMode
class ChainingCoroutine : SuspendBlock, Function2<Any?, CoroutineContinuation, Any?> {
    val operationMode: Int
    val payload: Any?
    val durationMs: Long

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

    override fun create(p1: Any?, p2: CoroutineContinuation): CoroutineContinuation {
        return when (operationMode) {
            0 -> ChainingCoroutine((payload as Snapshots), durationMs, p2, 0)
            1 -> ChainingCoroutine(payload as SuggestRequest, durationMs, p2, 1)
            2 -> ChainingCoroutine(payload as SubtypeManager, durationMs, p2, 2)
            else -> ChainingCoroutine(durationMs, (payload as ResumeTarget), p2)
        }
    }

    override fun invoke(p1: Any?, p2: CoroutineContinuation): Any? {
        return (create(p1, p2) as ChainingCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (operationMode) {
            0 -> {
                CoroutineSupport.throwOnFailure(result)
                (payload as Snapshots).target.moveTo(durationMs, this)
                return UnitValue.INSTANCE
            }
            1 -> {
                CoroutineSupport.throwOnFailure(result)
                SuggestRequest.request(
                    (payload as SuggestRequest),
                    PackedLong(durationMs),
                    SpecDefaults.STANDARD,
                    null,
                    this,
                    12
                )
                return UnitValue.INSTANCE
            }
            2 -> {
                CoroutineSupport.throwOnFailure(result)
                val subtypeManager = payload as SubtypeManager
                // Checking first means an unknown id leaves both the selection and the stored pref
                // unchanged.
                val existingList = subtypeManager.subtypes.value as List<*>
                // Only select the id when a subtype with that id exists
                if (existingList.none { (it as Subtype).id == durationMs }) return UnitValue.INSTANCE
                val newEntry = subtypeManager.subtypeById(durationMs)
                subtypeManager.selectedSubtype.update(null, newEntry)
                val pref = SubtypeManager.prefs().localization.activeSubtypeId
                pref.set(this, durationMs)
                return UnitValue.INSTANCE
            }
            else -> {
                CoroutineSupport.throwOnFailure(result)
                // The wait is split into durationMs - 8 plus 8 ms, so durationMs below 8 gives a
                // negative first chunk. For example, 100 gives 92 then 8.
                val delayChunk: Long = durationMs - 8L
                DelaySupport.delay(delayChunk, this)
                DelaySupport.delay(8L, this)
                (payload as ResumeTarget).waiter?.resumeWith(
                    ResumeValue(TimeValue(durationMs))
                )
                return UnitValue.INSTANCE
            }
        }
    }
}
