package unnamed

class ServiceCallCoroutine(
    @JvmField val session: ServiceSession,
    continuation: Continuation,
    @JvmField val variant: Int
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0

    override fun create(value: Any?, continuation: Continuation): Continuation {
        val variant = this.variant
        val session = this.session
        // Each copy keeps this variant, since invokeSuspend picks its behaviour by variant.
        return when (variant) {
            0 -> ServiceCallCoroutine(session, continuation, 0)
            1 -> ServiceCallCoroutine(session, continuation, 1)
            else -> ServiceCallCoroutine(session, continuation, 2)
        }
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        return when (variant) {
            // Variant 0 receives a FlowCollector; the other variants receive a CoroutineScope.
            0 -> (create(value as FlowCollector, continuation as Continuation) as ServiceCallCoroutine).invokeSuspend(unit)
            1 -> (create(value as CoroutineScope, continuation as Continuation) as ServiceCallCoroutine).invokeSuspend(unit)
            else -> (create(value as CoroutineScope, continuation as Continuation) as ServiceCallCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val session = this.session
        when (variant) {
            0 -> {
                var outcome: Any? = unit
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
                    this.label = 1
                    // Variant 0 finishes with Unit once runSession returns without suspending.
                    if (ServiceSession.runSession(session, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val signal = session.readySignal
                    this.label = 1
                    // Variant 1 waits for the ready gate before collecting updates, so no update
                    // is handled before the session is ready.
                    val awaited = (signal.gate as Awaitable).await(this)
                    if (awaited === suspended) {
                        return suspended
                    }
                }
                // Capacity -1 is passed straight to FlowOps.withCapacity; collection runs until
                // the flow completes.
                val flow = FlowOps.withCapacity(session.config().updates, -1)
                val collector = SessionCollector(session, 2)
                this.label = 2
                if (flow.collect(collector, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            else -> {
                val state = session.state
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return result as SessionResult
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Failure from connect after resumption becomes ErrorResult(-1, e) rather than
                    // propagating.
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        return ErrorResult(-1, e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Already final: return the current state without connecting again.
                    if (state.current() is FinalState) {
                        return state.current()
                    }
                    try {
                        this.label = 1
                        if (session.connect(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        return ErrorResult(-1, e)
                    }
                }
                // fetchResult runs only after connect succeeded; any failure there propagates to
                // the caller.
                this.label = 2
                val fetched = ServiceSession.fetchResult(session, false, this)
                if (fetched === suspended) {
                    return suspended
                }
                return fetched as SessionResult
            }
        }
    }
}
