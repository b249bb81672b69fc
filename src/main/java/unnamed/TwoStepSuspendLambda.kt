/*
 * A two-step suspend lambda resets one preference entry and then a second one, suspending whenever
 * a reset suspends. label marks which reset a resume follows: 1 after the first and 2 after the
 * second. invoke always runs a fresh copy made by create.
 */
package unnamed

// Runs reset on the first entry, then on the second one. Kind 0 always resets the
// second entry; any other kind skips it when no second entry is given.
class TwoStepSuspendLambda(
    @JvmField val firstEntry: PreferenceEntry?,
    @JvmField val secondEntry: PreferenceEntry?,
    completion: CoroutineContinuation?,
    @JvmField val kind: Int
) : BaseSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 is the first entry, 1 follows the first reset and 2 follows the second; other values raise
     * illegal state.
     */
    @JvmField
    var label = 0

    /**
     * Kind is normalized here: 0 stays 0 and any other value becomes 1 in the copy.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        when (kind) {
            0 -> {
                val second = this.secondEntry
                return TwoStepSuspendLambda(firstEntry, second, completion, 0)
            }
            else -> {
                val second = this.secondEntry
                return TwoStepSuspendLambda(firstEntry, second, completion, 1)
            }
        }
    }

    /**
     * Both kinds run a fresh copy from label 0 with Unit as the first result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        when (kind) {
            0 -> return (create(p1, p2 as CoroutineContinuation?) as TwoStepSuspendLambda).invokeSuspend(unit)
            else -> return (create(p1, p2 as CoroutineContinuation?) as TwoStepSuspendLambda).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val unit: Any? = UnitValue.INSTANCE
        val second = this.secondEntry
        val first = this.firstEntry
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (kind) {
            // Kind 0 casts the second entry without a null check before resetting it.
            0 -> {
                // A resume at label 1 continues to the second reset, and a resume at label 2 only
                // checks the result and finishes.
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultUtils.throwOnFailure(result)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    this.label = 1
                    // label is set to 1 first so that, if reset suspends, the resume skips the
                    // first step.
                    if ((first as PreferenceEntryImpl).reset(this) === suspended) {
                        return suspended
                    }
                }
                // label 2 is recorded before the second reset so its resume ends the body.
                this.label = 2
                if ((second as PreferenceEntryImpl).reset(this) !== suspended) {
                    return unit
                }
                return suspended
            }
            else -> {
                // Same steps and labels as kind 0, except for the null check below.
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultUtils.throwOnFailure(result)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    this.label = 1
                    if ((first as PreferenceEntryImpl).reset(this) === suspended) {
                        return suspended
                    }
                }
                // With no second entry, the body ends after the first reset, and label never
                // reaches 2.
                if (second == null) {
                    return unit
                }
                this.label = 2
                if ((second as PreferenceEntryImpl).reset(this) !== suspended) {
                    return unit
                }
                return suspended
            }
        }
    }
}
