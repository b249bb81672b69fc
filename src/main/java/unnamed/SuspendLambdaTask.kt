/*
 * Provides one suspend pointer-input body with a PointerScope receiver, with three gestures chosen
 * by kind. Kind 0 waits for touch slop and then drags, kind 1 reports a press and its release or
 * cancel, and kind 2 handles press and tap with a reset job. invoke builds a fresh copy through
 * create and runs invokeSuspend on it. invokeSuspend is a resumable state machine: each wait may
 * return COROUTINE_SUSPENDED. The method is later re-entered with the wait's result, and label,
 * receiver and spilled tell it where to continue.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class SuspendLambdaTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    // Resume point and values kept across suspensions.
    @JvmField var label: Int = 0
    /**
     * Starts as the PointerScope set by create. In kind 2 it later holds the press Job, so the
     * label 2 resume casts it to Job.
     */
    @JvmField var receiver: Any? = null
    /**
     * Holds the slop FloatHolder in kind 0, the PressStart in kind 1 and the launched Job in kind
     * 2 at label 1. Kinds 0 and 2 clear it before their last wait.
     */
    @JvmField var spilled: Any? = null

    /**
     * Copies the four slots and kind into a new instance and sets value as its receiver. A slot of
     * the wrong type fails here with ClassCastException.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {

        when (kind) {

            0 -> {
                val task = SuspendLambdaTask(
                    first as DragController?,
                    second as DragHandler?,
                    third as DragEndCallback?,
                    fourth as DragCancelCallback?,
                    completion,
                    0
                )
                task.receiver = value
                return task
            }

            1 -> {
                val task = SuspendLambdaTask(
                    first as InteractionEmitter?,
                    second as PressIndicator?,
                    third as PressKey?,
                    fourth as PressListener?,
                    completion,
                    1
                )
                task.receiver = value
                return task
            }

            else -> {
                val task = SuspendLambdaTask(
                    first as CoroutineScope?,
                    second as PressHandler?,
                    third as Function1<Any?, Any?>?,
                    fourth as PressGestureScope?,
                    completion,
                    2
                )
                task.receiver = value
                return task
            }
        }
    }

    /**
     * Each call gets a new instance from create, so every gesture starts at label 0 without
     * sharing this object's state.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {

        val scope = p1 as PointerScope?
        val continuation = p2 as Continuation<Any?>?

        return (create(scope, continuation) as SuspendLambdaTask).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {

        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED

        when (kind) {

            // Kind 0 flow: first down, then touch slop, then the drag. A cancelled slop ends
            // quietly; otherwise the drag's Boolean result picks the end or cancel callback.
            0 -> {
                val dragHandler = second as DragHandler
                val scope: PointerScope
                val dragResult: Any?

                if (label == 3) {
                    ResultKt.throwOnFailure(result)
                    dragResult = result
                } else {
                    val slopHolder: FloatHolder
                    val slopResult: Any?

                    if (label == 2) {
                        slopHolder = spilled as FloatHolder
                        scope = receiver as PointerScope
                        ResultKt.throwOnFailure(result)
                        slopResult = result
                    } else {
                        val down: Any?

                        if (label == 1) {
                            scope = receiver as PointerScope
                            ResultKt.throwOnFailure(result)
                            down = result
                        } else if (label == 0) {
                            ResultKt.throwOnFailure(result)
                            scope = receiver as PointerScope
                            receiver = scope
                            // label is set before awaiting, so a resume enters the label 1 branch
                            // with the saved scope.
                            label = 1
                            down = PointerGestures.awaitFirstDown(scope, this, 2)
                            if (down === suspended) {
                                return suspended
                            }
                        } else {
                            // Any label outside 0 to 3 means invokeSuspend was resumed without a
                            // matching wait.
                            ErrorUtil.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }

                        val downChange = down as PointerChange
                        slopHolder = FloatHolder()
                        val pointerId = downChange.id
                        val pointerType = downChange.type
                        // The FloatHolder goes to SlopCallback and is read back once slop is
                        // reached, which is why it is spilled across the wait.
                        val onSlop = SlopCallback(slopHolder, 13)
                        receiver = scope
                        spilled = slopHolder
                        label = 2
                        slopResult = DragGestures.awaitTouchSlopOrCancellation(scope, pointerId, pointerType, onSlop, this)
                        if (slopResult === suspended) {
                            return suspended
                        }
                    }

                    // A null result means slop was not reached. The method returns without
                    // starting the drag or calling any callback.
                    val dragStart = slopResult as PointerChange? ?: return Unit

                    val controller = first as DragController
                    val controllerScope = controller.scope as CoroutineScope?
                    val target = controller.target as DragTarget?
                    CoroutineLauncher.launch(controllerScope, null, DragStartBlock(target, null, 0), 3)

                    val slop = slopHolder.value
                    // The drag handler first receives the slop change and the stored slop value.
                    // Only after that does the drag loop begin.
                    dragHandler.invoke(dragStart, slop)

                    val dragPointerId = dragStart.id
                    val onDrag = DragCallback(dragHandler, 11)
                    // Nothing but the drag result is read after this wait, so both slots are
                    // cleared first.
                    receiver = null
                    spilled = null
                    label = 3
                    dragResult = DragGestures.drag(scope, dragPointerId, onDrag, this)
                    if (dragResult === suspended) {
                        return suspended
                    }
                }

                if (dragResult as Boolean) {
                    (third as DragEndCallback).invoke()
                } else {
                    (fourth as DragCancelCallback).invoke()
                }
                return Unit
            }

            1 -> {
                val indicator = second as PressIndicator
                val emitter = first as InteractionEmitter
                val key = third as PressKey?
                val press: PressStart
                val upResult: Any?

                if (label == 2) {
                    press = spilled as PressStart
                    ResultKt.throwOnFailure(result)
                    upResult = result
                } else {
                    val scope: PointerScope
                    val down: Any?

                    if (label == 1) {
                        scope = receiver as PointerScope
                        ResultKt.throwOnFailure(result)
                        down = result
                    } else if (label == 0) {
                        ResultKt.throwOnFailure(result)
                        scope = receiver as PointerScope
                        receiver = scope
                        label = 1
                        down = PointerGestures.awaitFirstDown(scope, this, 2)
                        if (down === suspended) {
                            return suspended
                        }
                    } else {
                        ErrorUtil.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    val downChange = down as PointerChange
                    // Example: if previousPressed is false and pressed is true, the down is
                    // consumed. If both are true, it is left unconsumed.
                    if (downChange.pressed != downChange.previousPressed) {
                        downChange.consume()
                    }

                    // The PressStart is emitted, the indicator is shown and the listener is told,
                    // all before waiting for the pointer to lift.
                    press = PressStart(downChange.position)
                    emitter.tryEmit(press)
                    PressIndicator.show(indicator, key, null, 6)
                    (fourth as PressListener).onPress(key)

                    receiver = null
                    // The same PressStart is kept so the later release or cancel event can refer
                    // to it.
                    spilled = press
                    label = 2
                    upResult = PointerGestures.waitForUpOrCancellation(scope, PointerEventPass.Main, this)
                    if (upResult === suspended) {
                        return suspended
                    }
                }

                // A non-null change means the pointer lifted normally. A null change means the
                // press was cancelled and reports cancel instead.
                if ((upResult as PointerChange?) != null) {
                    emitter.tryEmit(PressRelease(press))
                    indicator.complete(key)
                } else {
                    emitter.tryEmit(PressCancel(press))
                    indicator.cancel(key)
                }
                return Unit
            }

            else -> {
                val scope = first as CoroutineScope?
                val pressScope = fourth as PressGestureScope?
                val job: Job
                val upResult: Any?

                if (label == 2) {
                    job = receiver as Job
                    ResultKt.throwOnFailure(result)
                    upResult = result
                } else {
                    val pointerScope: PointerScope
                    val down: Any?

                    if (label == 1) {
                        job = spilled as ActiveJob
                        pointerScope = receiver as PointerScope
                        ResultKt.throwOnFailure(result)
                        down = result
                    } else if (label == 0) {
                        ResultKt.throwOnFailure(result)
                        pointerScope = receiver as PointerScope
                        // The reset block is launched first, before any down arrives. Its Job is
                        // kept so later blocks can be passed it through launchAfter.
                        job = CoroutineLauncher.launch(scope, null, ResetPressBlock(pressScope, null, 0), 1)
                        receiver = pointerScope
                        spilled = job
                        label = 1
                        down = PointerGestures.awaitFirstDown(pointerScope, this, 3)
                        if (down === suspended) {
                            return suspended
                        }
                    } else {
                        ErrorUtil.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    val downChange = down as PointerChange
                    // Unlike kind 1, the down is always consumed here.
                    downChange.consume()

                    val onPress = second as PressHandler?
                    if (onPress !== PointerGestures.noPressGesture) {
                        PointerGestures.launchAfter(scope, job, PressStartBlock(onPress, pressScope, downChange, null, 0))
                    }

                    // The job moves from spilled to receiver, which is where the label 2 resume
                    // reads it.
                    receiver = job
                    spilled = null
                    label = 2
                    upResult = PointerGestures.waitForUpOrCancellation(pointerScope, PointerEventPass.Main, this)
                    if (upResult === suspended) {
                        return suspended
                    }
                }

                val up = upResult as PointerChange?
                if (up == null) {
                    PointerGestures.launchAfter(scope, job, PressEndBlock(pressScope, null, 0))
                } else {
                    up.consume()
                    PointerGestures.launchAfter(scope, job, PressEndBlock(pressScope, null, 1))
                    val onTap = third as Function1<Any?, Any?>
                    val position = up.position
                    onTap.invoke(PointerOffset(position))
                }
                return Unit
            }
        }

    }

}
