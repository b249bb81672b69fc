package unnamed

import java.util.ArrayList

class MergeFlowCoroutine(
    arity: Int,
    continuation: Continuation,
    @JvmField val variant: Int
) : SuspendLambda(arity, continuation), CombineTransform {
    @JvmField var label: Int = 0
    @JvmField var collector: FlowCollector? = null
    @JvmField var values: Array<Any?>? = null

    /**
     * Fields collector and values are filled by transform before this runs and cleared before
     * emitting.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        when (variant) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = this.collector
                    @Suppress("UNCHECKED_CAST")
                    val lists = this.values as Array<List<*>>
                    val merged = ArrayList<Any?>()
                    // Lists are appended in array order, so the merged list keeps the order of the
                    // source flows.
                    for (list in lists) {
                        CollectionUtil.appendAll(list, merged)
                    }
                    // Clearing references before emit releases the inputs while the collector may
                    // suspend.
                    this.collector = null
                    this.values = null
                    this.label = 1
                    if (collector!!.emit(merged, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = this.collector
                    this.collector = null
                    this.values = null
                    this.label = 1
                    // Variant 1 ignores the combined values and emits Unit for each combination.
                    if (collector!!.emit(unit, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }

    /**
     * Arguments are collector, the array of latest values and the continuation; a fresh coroutine
     * is made per call.
     */
    override fun transform(first: Any?, second: Any?, third: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val collector = first as FlowCollector
        @Suppress("UNCHECKED_CAST")
        val values = second as Array<Any?>
        val continuation = third as Continuation
        when (variant) {
            0 -> {
                val next = MergeFlowCoroutine(3, continuation, 0)
                next.collector = collector
                next.values = values
                return next.invokeSuspend(unit)
            }
            else -> {
                val next = MergeFlowCoroutine(3, continuation, 1)
                next.collector = collector
                next.values = values
                return next.invokeSuspend(unit)
            }
        }
    }
}
