package unnamed

class DelayedSumCoroutine(
    @JvmField val source: DelaySource,
    continuation: Continuation
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField var partial: Long = 0
    @JvmField var label: Int = 0
    @JvmField var base: Long = 0

    /**
     * The first argument must be a Ticks; its value becomes the starting point of the sum.
     */
    override fun create(value: Any?, continuation: Continuation): Continuation {
        val coroutine = DelayedSumCoroutine(source, continuation)
        coroutine.base = (value as Ticks).value
        return coroutine
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        val start = (value as Ticks).value
        val completion = continuation as Continuation
        val coroutine = DelayedSumCoroutine(source, completion)
        coroutine.base = start
        return coroutine.invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Three suspension points: label 1 waits on before, label 2 on step, label 3 on after; base
     * and partial carry values across resumptions.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val label = this.label
        val source = this.source
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val end: Long
        val start: Long
        if (label == 3) {
            end = this.partial
            start = this.base
            ResultChecks.throwOnFailure(outcome)
        } else {
            val mid: Long
            if (label == 2) {
                mid = this.partial
                start = this.base
                ResultChecks.throwOnFailure(outcome)
            } else {
                if (label == 1) {
                    start = this.base
                    ResultChecks.throwOnFailure(outcome)
                } else if (label == 0) {
                    ResultChecks.throwOnFailure(outcome)
                    start = this.base
                    val handler = source.handler
                    this.base = start
                    this.label = 1
                    outcome = handler.before(start, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                } else {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // mid is start plus the duration returned by before, and is the input to step.
                mid = Ticks.add(start, (outcome as Ticks).value)
                this.base = start
                this.partial = mid
                this.label = 2
                outcome = source.step(mid, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            end = (outcome as Ticks).value
            val handler = source.handler
            // Example: with mid 10 and end 4, after receives span 14 together with end 4.
            val span = Ticks.add(mid, end)
            this.base = start
            this.partial = end
            this.label = 3
            outcome = handler.after(span, end, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        // Result is start + end + after's value, e.g. 5 + 4 + 2 gives 11.
        return Ticks(Ticks.add(start, Ticks.add(end, (outcome as Ticks).value)))
    }
}
