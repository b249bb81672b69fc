package unnamed

import java.util.SortedMap

class SortedKeyCoroutine(
    @JvmField val scroller: ListScroller,
    @JvmField val entries: SortedMap<*, *>,
    @JvmField val key: SortKey,
    continuation: Continuation,
    @JvmField val variant: Int
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0

    /**
     * Both variants build an identical coroutine apart from the variant tag.
     */
    override fun create(value: Any?, continuation: Continuation): Continuation {
        when (variant) {
            0 -> {
                val key = this.key
                return SortedKeyCoroutine(scroller, entries, key, continuation, 0)
            }
            else -> {
                val key = this.key
                return SortedKeyCoroutine(scroller, entries, key, continuation, 1)
            }
        }
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val scope = value as CoroutineScope
        val completion = continuation as Continuation
        return when (variant) {
            0 -> (create(scope, completion) as SortedKeyCoroutine).invokeSuspend(unit)
            else -> (create(scope, completion) as SortedKeyCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Both branches look up the key's position in the map's sorted key order and scroll there;
     * they differ only in variant.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        var outcome: Any? = UnitValue.INSTANCE
        val key = this.key
        val entries = this.entries
        val scroller = this.scroller
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val keys = entries.keys
                    // If the key is absent, whatever indexOf returns for a miss is passed
                    // unchanged to scrollTo.
                    val index = CollectionUtil.indexOf(keys, key)
                    this.label = 1
                    // Label is set to 1 before the call so resumption lands in the completed
                    // branch.
                    if (ListScroller.scrollTo(scroller, index, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val keys = entries.keys
                    val index = CollectionUtil.indexOf(keys, key)
                    this.label = 1
                    if (ListScroller.scrollTo(scroller, index, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
