/*
 * Runs a slider action as a one-argument suspend block. create copies mode, state, handle and sink
 * into a new instance, and invoke runs it at once with Unit. invokeSuspend suspends at most once,
 * on the nested await in mode 0 or the animation in mode 1, and uses label to resume past it. Both
 * modes call eventSink.finish last, whether or not they suspended.
 */
package unnamed

import kotlin.jvm.functions.Function1

// Suspend block over a SliderState with two modes: mode 0 awaits a nested block,
// mode 1 moves to a new target value and animates when it matches neither the current nor the previous target
class StateFlowCollector : SuspendBlock, Function1<CoroutineContinuation, Any?> {
    /**
     * 0 on first entry and 1 once the single suspending call has started, and any other value is
     * rejected as an illegal resume.
     */
    var label = 0
    /**
     * Fixed by which constructor runs, and the two constructors differ only in parameter order.
     */
    val mode: Int
    val captureAtInit: SliderState
    val handle: Any?
    val eventSink: EventSink

    /**
     * Mode 1 constructor, with the SliderState first.
     */
    constructor(
        captureAtInit: SliderState,
        handle: Any?,
        eventSink: EventSink,
        continuation: CoroutineContinuation?
    ) : super(1, continuation) {
        this.mode = 1
        this.captureAtInit = captureAtInit
        this.handle = handle
        this.eventSink = eventSink
    }

    /**
     * Mode 0 constructor, with the EventSink first.
     */
    constructor(
        eventSink: EventSink,
        captureAtInit: SliderState,
        handle: Any?,
        continuation: CoroutineContinuation?
    ) : super(1, continuation) {
        this.mode = 0
        this.eventSink = eventSink
        this.captureAtInit = captureAtInit
        this.handle = handle
    }

    /**
     * Each branch calls the constructor with the matching parameter order, so the copy keeps this
     * mode.
     */
    override fun create(continuation: CoroutineContinuation): CoroutineContinuation {
        return when (this.mode) {
            0 -> StateFlowCollector(this.eventSink, this.captureAtInit, this.handle, continuation)
            else -> StateFlowCollector(this.captureAtInit, this.handle, this.eventSink, continuation)
        }
    }

    override fun invoke(p1: CoroutineContinuation): Any? {
        return (create(p1) as StateFlowCollector).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (this.mode) {
            0 -> {
                if (this.label == 0) {
                    CoroutineSupport.throwOnFailure(result)
                    // The nested block gets the same state, handle and sink with a null
                    // continuation.
                    val flow = SliderStateBlock(
                        this.captureAtInit,
                        this.handle,
                        this.eventSink,
                        null,
                        13
                    )
                    // label is set before awaiting so that a resume lands in the label 1 branch
                    // and only finishes.
                    this.label = 1
                    if (ComposeModifier.awaitBlock(flow, this) == suspended) {
                        return suspended
                    }
                } else if (this.label != 1) {
                    CoroutineStateError.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                } else {
                    CoroutineSupport.throwOnFailure(result)
                }
                this.eventSink.finish()
                return UnitValue.INSTANCE
            }
            else -> {
                if (this.label == 0) {
                    CoroutineSupport.throwOnFailure(result)
                    // Stops any running motion before the state is read and reset.
                    this.captureAtInit.cancelRunning()
                    // The old value of this target holder is compared below, and then it is
                    // overwritten with the new handle.
                    val donor = this.captureAtInit.targetValue
                    this.captureAtInit.frameTime = Long.MIN_VALUE
                    this.captureAtInit.setOffset(0.0f)
                    val prevHandle: Any? = this.captureAtInit.currentValue.value
                    val newHandle = this.handle
                    // The checks run in order, so with current value A and target B, handle A
                    // gives -4, B gives -5 and C gives -3.
                    val code: Float = when {
                        newHandle == prevHandle -> -4.0f
                        newHandle == donor.value -> -5.0f
                        else -> -3.0f
                    }
                    // The sink gets the new target and zero elapsed time before the state changes,
                    // and gets the code after.
                    this.eventSink.setTarget(newHandle)
                    this.eventSink.setElapsed(0L)
                    donor.value = newHandle
                    this.captureAtInit.setOffset(0.0f)
                    this.captureAtInit.onTargetChanged(newHandle)
                    this.eventSink.setCode(code)
                    // Only a new handle animates, and codes -4 and -5 finish straight away without
                    // suspending.
                    if (code == -3.0f) {
                        this.label = 1
                        if (SliderState.animateToTarget(this.captureAtInit, this) == suspended) {
                            return suspended
                        }
                    }
                } else if (this.label != 1) {
                    CoroutineStateError.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                } else {
                    CoroutineSupport.throwOnFailure(result)
                }
                this.eventSink.finish()
                return UnitValue.INSTANCE
            }
        }
    }
}
