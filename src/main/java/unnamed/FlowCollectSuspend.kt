/*
 * Emits one value to a collector and finishes: mode 0 wraps the source in a SourceWrapper before
 * emitting, and mode 1 emits the source as it is. invoke makes a fresh instance through create and
 * starts it with Unit. If emit suspends, the resume under label 1 only checks the result and ends
 * with Unit.
 */
package unnamed

/**
 * Suspend lambda that hands [action] to [context]; mode 0 wraps it in a [SourceWrapper] first.
 */
class FlowCollectSuspend : SuspendBlock, Function2<Any?, Any?, Any?> {
    /**
     * 0 before emit is called, 1 while waiting for emit to resume.
     */
    @JvmField var label = 0
    @JvmField val mode: Int
    @JvmField val action: Source
    @JvmField val context: Collector

    /**
     * The two constructors differ only in parameter order, which selects the mode: source first
     * gives mode 0, and collector first gives mode 1.
     */
    constructor(action: Source, context: Collector, completion: ContinuationRef?) : super(2, completion) {
        mode = 0
        this.action = action
        this.context = context
    }

    constructor(context: Collector, action: Source, completion: ContinuationRef?) : super(2, completion) {
        mode = 1
        this.context = context
        this.action = action
    }

    /**
     * The receiver value is dropped, since neither body reads it.
     */
    override fun create(value: Any?, completion: ContinuationRef): ContinuationRef {
        val mode = this.mode
        val action = this.action
        val context = this.context
        return when (mode) {
            0 -> FlowCollectSuspend(action, context, completion)
            else -> FlowCollectSuspend(context, action, completion)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val mode = this.mode
        val unit = UnitValue.INSTANCE
        val scope = p1 as TaskScope
        val completion = p2 as ContinuationRef
        return when (mode) {
            0 -> (create(scope, completion) as FlowCollectSuspend).invokeSuspend(unit)
            else -> (create(scope, completion) as FlowCollectSuspend).invokeSuspend(unit)
        }
    }

    /**
     * Any label other than 0 or 1 goes to the illegal-state path and returns null.
     */
    override fun invokeSuspend(resumed: Any?): Any? {
        val mode = this.mode
        var outcome: Any? = UnitValue.INSTANCE
        val action = this.action
        val context = this.context
        val suspended = SuspendSignal.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(resumed)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(resumed)
                    val wrapped = SourceWrapper(action)
                    // label is set to 1 before emit, so a later resume takes the result-check
                    // branch.
                    this.label = 1
                    if (context.emit(wrapped, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(resumed)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(resumed)
                    this.label = 1
                    if (context.emit(action, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
