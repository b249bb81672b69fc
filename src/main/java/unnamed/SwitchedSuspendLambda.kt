/*
 * Runs one of thirty suspendable tasks in a single resumable class: taskIndex selects the task,
 * firstCapture and capture hold its two inputs, and resumeState records which suspension point a
 * run must continue from. invoke asks create for a fresh instance with the same captures and
 * taskIndex, then starts it through invokeSuspend, which hands every entry to runTask. Each task
 * branch stores its next resumeState before a call that may return COROUTINE_SUSPENDED, and passes
 * that marker up when it comes back. On re-entry the branch checks the incoming result before
 * carrying on. Some tasks take their first input from create's value argument instead.
 */
package unnamed

import android.content.Context
import dev.garroren.florisboard.FlorisApplication
import dev.garroren.florisboard.app.FlorisPreferenceModel
import dev.garroren.florisboard.ime.clipboard.provider.ClipboardHistoryDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * This class incorporates several SuspendLambdas,
 * switching between them via task ids
 */
@Suppress("UNCHECKED_CAST")
class SwitchedSuspendLambda(
    var firstCapture: Any?,
    val capture: Any?,
    completion: Continuation<*>?,
    val taskIndex: Int
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Leaves firstCapture null. create uses this form for tasks whose first input arrives later as
     * create's value argument and is assigned right after construction. It also uses it for
     * TASK_RUN_PROGRESS_ACTION, which has no first input and later reuses firstCapture to keep its
     * flag.
     */
    constructor(
        capture: Any?,
        completion: Continuation<*>?,
        taskIndex: Int
    ) : this(null, capture, completion, taskIndex)

    /**
     * Task ids read by create, invoke and runTask. Ids 0 to 28 each have their own branch.
     * TASK_APPLY_BOUNDS is never matched by name and is reached only through the else branches, so
     * any other id, such as 30 or -1, behaves as 29 and create turns it into a 29.
     */
    private companion object {
        const val TASK_DISPATCH_REQUEST = 0
        const val TASK_DISPATCH_UPDATE = 1
        const val TASK_LOOKUP_WORD = 2
        const val TASK_COLLECT_AFTER_FRAME = 3
        const val TASK_AWAIT_REGISTRATION = 4
        const val TASK_TRACK_ANCHOR_POSITION = 5
        const val TASK_COLLECT_VALUE_STREAM = 6
        const val TASK_COLLECT_MAPPED_STREAM = 7
        const val TASK_ASYNC_LOOKUP = 8
        const val TASK_PRODUCE_CHANNEL = 9
        const val TASK_EMIT_FLOW = 10
        const val TASK_CLEAR_AFTER_DELAY = 11
        const val TASK_EXPIRE_CLIPBOARD_ITEMS = 12
        const val TASK_OPEN_CLIPBOARD_DATABASE = 13
        const val TASK_SETTLE_ANCHORED_STATE = 14
        const val TASK_TOGGLE_PREFERENCE = 15
        const val TASK_RUN_PROGRESS_ACTION = 16
        const val TASK_HIDE_PANEL = 17
        const val TASK_INVOKE_WITH_RECEIVER = 18
        const val TASK_INVOKE_WITH_WRAPPED_VALUE = 19
        const val TASK_DETECT_GESTURES = 20
        const val TASK_BLINK = 21
        const val TASK_EMIT_ITEMS = 22
        const val TASK_INVOKE_WITH_PAYLOAD = 23
        const val TASK_RUN_SCOPED_WORK = 24
        const val TASK_COLLECT_SHARED_STREAM = 25
        const val TASK_INVOKE_THEN_CALLBACK = 26
        const val TASK_APPLY_PREFERENCE_CHANGE = 27
        const val TASK_INVOKE_WITH_CONTEXT = 28
        const val TASK_APPLY_BOUNDS = 29
    }

    /**
     * Starts at 0 on a fresh instance. Each branch sets the state of its next suspension point
     * just before the call that may suspend, so the following entry resumes there. A value a
     * branch does not handle falls to its else and raises the 'resume before invoke' error, e.g. 2
     * reaching a task that only uses 0 and 1.
     */
    var resumeState = 0

    /**
     * Copies this instance's captures into a new one with the same taskIndex and checks their
     * types by casting, so a mismatched capture fails here with ClassCastException. value is
     * ignored except by tasks 4, 5, 9, 10, 12, 22 and 24, which store it as the new firstCapture;
     * for those tasks this instance's own firstCapture is not carried over.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        @Suppress("UNCHECKED_CAST")
        when (taskIndex) {
            TASK_DISPATCH_REQUEST -> {
                val dispatcher = firstCapture as SuspendingDispatcher
                val request = capture as DispatchRequest
                return SwitchedSuspendLambda(dispatcher, request, completion, TASK_DISPATCH_REQUEST)
            }
            TASK_DISPATCH_UPDATE -> {
                val dispatcher = firstCapture as SuspendingDispatcher
                val update = capture as DispatchUpdate
                return SwitchedSuspendLambda(dispatcher, update, completion, TASK_DISPATCH_UPDATE)
            }
            TASK_LOOKUP_WORD -> {
                val controller = firstCapture as LookupController
                val word = capture as String
                return SwitchedSuspendLambda(controller, word, completion, TASK_LOOKUP_WORD)
            }
            TASK_COLLECT_AFTER_FRAME -> {
                val owner = firstCapture as SourceOwner
                val receiver = capture as UpdateReceiver
                return SwitchedSuspendLambda(owner, receiver, completion, TASK_COLLECT_AFTER_FRAME)
            }
            // The value handed to create becomes firstCapture, and runTask later reads it as a
            // ProducerHandle; this instance's own firstCapture is dropped.
            TASK_AWAIT_REGISTRATION -> {
                val host = capture as RegistrationHost
                val sf = SwitchedSuspendLambda(host, completion, TASK_AWAIT_REGISTRATION)
                sf.firstCapture = value
                return sf
            }
            TASK_TRACK_ANCHOR_POSITION -> {
                val view = capture as PositionTrackingView
                return SwitchedSuspendLambda(view, completion, TASK_TRACK_ANCHOR_POSITION).apply {
                    firstCapture = value
                }
            }
            TASK_COLLECT_VALUE_STREAM -> {
                val stream = firstCapture as ValueStream
                val receiver = capture as ValueReceiver
                return SwitchedSuspendLambda(stream, receiver, completion, TASK_COLLECT_VALUE_STREAM)
            }
            TASK_COLLECT_MAPPED_STREAM -> {
                val stream = firstCapture as MappedStream
                val collector = capture as StreamCollector
                return SwitchedSuspendLambda(stream, collector, completion, TASK_COLLECT_MAPPED_STREAM)
            }
            TASK_ASYNC_LOOKUP -> {
                val owner = firstCapture as AsyncLookupOwner
                val word = capture as String
                return SwitchedSuspendLambda(owner, word, completion, TASK_ASYNC_LOOKUP)
            }
            TASK_PRODUCE_CHANNEL -> {
                val sf = SwitchedSuspendLambda(capture as ChannelSource, completion, TASK_PRODUCE_CHANNEL)
                sf.firstCapture = value
                return sf
            }
            TASK_EMIT_FLOW -> {
                val sf = SwitchedSuspendLambda(capture as FlowSource, completion, TASK_EMIT_FLOW)
                sf.firstCapture = value
                return sf
            }
            TASK_CLEAR_AFTER_DELAY -> {
                val items = firstCapture as ClearableItems
                val keepState = capture as MutableValueState
                return SwitchedSuspendLambda(items, keepState, completion, TASK_CLEAR_AFTER_DELAY)
            }
            TASK_EXPIRE_CLIPBOARD_ITEMS -> {
                val manager = capture as ClipboardHistoryManager
                val sf = SwitchedSuspendLambda(manager, completion, TASK_EXPIRE_CLIPBOARD_ITEMS)
                sf.firstCapture = value
                return sf
            }
            TASK_OPEN_CLIPBOARD_DATABASE -> {
                val manager = firstCapture as ClipboardHistoryManager
                val application = capture as FlorisApplication
                return SwitchedSuspendLambda(manager, application, completion, TASK_OPEN_CLIPBOARD_DATABASE)
            }
            TASK_SETTLE_ANCHORED_STATE -> {
                val state = firstCapture as AnchoredState
                val params = capture as AnimationParams
                return SwitchedSuspendLambda(state, params, completion, TASK_SETTLE_ANCHORED_STATE)
            }
            TASK_TOGGLE_PREFERENCE -> {
                val request = firstCapture as ToggleRequest
                val owner = capture as PreferenceOwner
                return SwitchedSuspendLambda(request, owner, completion, TASK_TOGGLE_PREFERENCE)
            }
            TASK_RUN_PROGRESS_ACTION -> {
                // value is discarded and firstCapture starts null; runTask fills it with the
                // CollectedFlag before the action can suspend.
                return SwitchedSuspendLambda(capture as ProgressTask, completion, TASK_RUN_PROGRESS_ACTION)
            }
            TASK_HIDE_PANEL -> {
                val panel = firstCapture as AnimatedPanel
                val run = capture as Runnable
                return SwitchedSuspendLambda(panel, run, completion, TASK_HIDE_PANEL)
            }
            // Only the Function2 interface is checked here, because its generic argument types are
            // erased. A block with other argument types can only fail once runTask calls it; the
            // same holds for the other invoke-style tasks.
            TASK_INVOKE_WITH_RECEIVER -> {
                val block = firstCapture as Function2<Any?, Continuation<*>, Any?>
                val receiver = capture as BlockReceiver
                return SwitchedSuspendLambda(block, receiver, completion, TASK_INVOKE_WITH_RECEIVER)
            }
            TASK_INVOKE_WITH_WRAPPED_VALUE -> {
                val block = firstCapture as Function2<Any?, Continuation<*>, Any?>
                val wrapper = capture as ValueWrapper
                return SwitchedSuspendLambda(block, wrapper, completion, TASK_INVOKE_WITH_WRAPPED_VALUE)
            }
            TASK_DETECT_GESTURES -> {
                val scope = firstCapture as GestureScope
                val target = capture as GestureTarget
                return SwitchedSuspendLambda(scope, target, completion, TASK_DETECT_GESTURES)
            }
            TASK_BLINK -> {
                // A null previous job is allowed; TASK_BLINK then starts showing at once without
                // cancelling or joining anything.
                val previousJob = firstCapture as CancellableJob?
                val blink = capture as BlinkState
                return SwitchedSuspendLambda(previousJob, blink, completion, TASK_BLINK)
            }
            TASK_EMIT_ITEMS -> {
                val items = capture as List<*>
                val sf = SwitchedSuspendLambda(items, completion, TASK_EMIT_ITEMS)
                sf.firstCapture = value
                return sf
            }
            TASK_INVOKE_WITH_PAYLOAD -> {
                val block = firstCapture as Function2<Any?, Continuation<*>, Any?>
                val holder = capture as PayloadHolder
                return SwitchedSuspendLambda(block, holder, completion, TASK_INVOKE_WITH_PAYLOAD)
            }
            TASK_RUN_SCOPED_WORK -> {
                val worker = capture as ScopedWorker
                val sf = SwitchedSuspendLambda(worker, completion, TASK_RUN_SCOPED_WORK)
                sf.firstCapture = value
                return sf
            }
            TASK_COLLECT_SHARED_STREAM -> {
                val owner = firstCapture as StreamOwner
                val listener = capture as StreamListener
                return SwitchedSuspendLambda(owner, listener, completion, TASK_COLLECT_SHARED_STREAM)
            }
            // Only the Function1 interface is checked; runTask calls it with this continuation as
            // its single argument.
            TASK_INVOKE_THEN_CALLBACK -> {
                val block = firstCapture as Function1<Any?, Any?>
                val callback = capture as Callback
                return SwitchedSuspendLambda(block, callback, completion, TASK_INVOKE_THEN_CALLBACK)
            }
            TASK_APPLY_PREFERENCE_CHANGE -> {
                val change = firstCapture as PreferenceChange
                val owner = capture as PreferenceOwner
                return SwitchedSuspendLambda(change, owner, completion, TASK_APPLY_PREFERENCE_CHANGE)
            }
            TASK_INVOKE_WITH_CONTEXT -> {
                val block = firstCapture as Function2<Any?, Continuation<*>, Any?>
                val context = capture as Context
                return SwitchedSuspendLambda(block, context, completion, TASK_INVOKE_WITH_CONTEXT)
            }
            else -> {
                val target = firstCapture as BoundsTarget
                val spec = capture as BoundsSpec
                return SwitchedSuspendLambda(target, spec, completion, TASK_APPLY_BOUNDS)
            }
        }
    }

    /**
     * Entry for a two-argument call. p1 goes to create as its value, and p2 must be a Continuation
     * or the cast throws. The fresh copy, not this instance, is then started.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val fn = create(p1, p2 as Continuation<*>) as SwitchedSuspendLambda
        // Unit is the first result every fresh run receives; each state-0 branch checks it before
        // starting its work.
        val result = Unit
        return when (taskIndex) {
            // For these two tasks the run's return is dropped and the marker is returned in its
            // place. TASK_BLINK's body ends only by suspending or throwing, and
            // TASK_AWAIT_REGISTRATION otherwise reaches NothingValueErrors.raise rather than
            // producing a value.
            TASK_AWAIT_REGISTRATION,
            TASK_BLINK -> {
                fn.invokeSuspend(result)
                COROUTINE_SUSPENDED
            }
            else -> fn.invokeSuspend(result)
        }
    }

    /**
     * Called both for the first run and for every resumption; resumeState, not the caller, decides
     * where runTask continues.
     */
    public override fun invokeSuspend(result: Any?): Any? = runTask(result)

    /**
     * Dispatches first on taskIndex, then on resumeState. Returns the task's value, which is Unit
     * for most tasks, or COROUTINE_SUSPENDED when a called function suspended; in that case the
     * same instance is entered again with the resumed result.
     */
    @Suppress("UNCHECKED_CAST")
    private fun runTask(result: Any?): Any? {
        // unit and suspended are compared by identity against call results; dataProvider is only
        // another name for capture.
        val unit: Any = Unit
        val suspended: Any = COROUTINE_SUSPENDED
        val dataProvider: Any? = capture
        when (taskIndex) {
            // Both ids share this branch; the cast of capture picks the dispatch overload. The
            // outcome is discarded unless it is the marker, and a resumption in state 1 only
            // checks the result, so the task ends with Unit either way.
            TASK_DISPATCH_REQUEST, TASK_DISPATCH_UPDATE -> {
                when (resumeState) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val dispatcher = firstCapture as SuspendingDispatcher
                        resumeState = 1
                        val outcome = if (taskIndex == TASK_DISPATCH_REQUEST) {
                            dispatcher.dispatch(dataProvider as DispatchRequest, this)
                        } else {
                            dispatcher.dispatch(dataProvider as DispatchUpdate, this)
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Unlike most tasks, the value of source.lookup is the task's value. It is returned as
            // is when lookup finishes at once, and on resumption state 1 returns the resumed
            // result.
            TASK_LOOKUP_WORD -> {
                when (resumeState) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val controller = firstCapture as LookupController
                        val source = controller.source
                        val word = dataProvider as String
                        // The mode is read once, when the lookup starts; the casts require
                        // state.value to be a ControllerState and its settings.value a
                        // LookupSettings.
                        val mode = ((controller.state.value as ControllerState).settings.value as LookupSettings).mode
                        resumeState = 1
                        return source.lookup(
                            word,
                            1,
                            mode,
                            this
                        )
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }
            // Waits for one frame from the clock found in this coroutine's context, then starts
            // collecting the owner's current source. Collection is entered in state 2, and the
            // branch returns the marker without looking at collect's return. A later resumption in
            // state 2 leads to NothingValueErrors.raise instead of a value.
            TASK_COLLECT_AFTER_FRAME -> {
                when (resumeState) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val handler = FrameHandler(23)
                        resumeState = 1
                        if (FrameClocks.clockOf(context).withFrame(FrameLambda(3, handler), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        NothingValueErrors.raise()
                        return null
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // The source is looked up after the frame, not when the task was built. If
                // currentSource() gives null, the task ends with Unit and nothing is collected.
                val source = (firstCapture as SourceOwner).currentSource() ?: return unit
                val collector = CollectorLambda(dataProvider as UpdateReceiver, 0)
                // Set before collect so that the resumption, if it comes, lands in the state-2
                // branch.
                resumeState = 2
                StateSource.collect(source as StateSource, collector, this)
                return suspended
            }
            // firstCapture holds the ProducerHandle from create's value. The branch suspends on a
            // cancellable waiter bound to the intercepted continuation, publishes a Registration
            // built from the host's registry and token, and installs a cancellation handler
            // carrying the producer and host.
            TASK_AWAIT_REGISTRATION -> {
                when (resumeState) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val producer = firstCapture as ProducerHandle
                        val host = dataProvider as RegistrationHost
                        // The field already holds this handle; writing it back keeps it where a
                        // later state reads firstCapture.
                        firstCapture = producer
                        resumeState = 1
                        // The steps follow a fixed order: the waiter is prepared, the token is
                        // acquired, the Registration is stored in registry.current, the handler is
                        // installed, and only then is the waiter's result read.
                        val waiter = CancellableSuspension(1, ContinuationSupport.intercepted(this))
                        waiter.initCancellability()
                        val registry = host.registry
                        val token = registry.token
                        token.acquire()
                        val registration = Registration(registry, token)
                        registry.current.set(registration)
                        val cancellationHandler = CancellationLambda(
                            3,
                            producer,
                            host,
                        )
                        waiter.invokeOnCancellation(cancellationHandler)
                        // Falls through only when the waiter's result is not the marker.
                        if (waiter.getResult() === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // Both the non-suspending path and a resumption in state 1 end here; the task
                // gives no value of its own.
                NothingValueErrors.raise()
                return null
            }
            // Checks the anchor once per frame for as long as the scope in firstCapture is active.
            // State 1 is a resumption after a frame: it compares the anchor position for that
            // frame and then re-enters the loop. The loop repeats the same comparison whenever a
            // frame arrives without suspending.
            TASK_TRACK_ANCHOR_POSITION -> {
                val scope: TaskScope
                when (resumeState) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        scope = firstCapture as TaskScope
                    }
                    1 -> {
                        scope = firstCapture as TaskScope
                        ResultChecks.throwOnFailure(result)
                        val view = dataProvider as PositionTrackingView
                        if (view.isAttachedToWindow) {
                            // lastLocation is overwritten in place by getLocationOnScreen, so the
                            // old pair is copied out first. For example, [100, 40] before and
                            // [100, 52] after differ in y and trigger onAnchorMoved. Equal pairs
                            // do nothing, and a detached view is not measured at all.
                            val (originalX, originalY) = view.lastLocation
                            view.anchor.getLocationOnScreen(view.lastLocation)
                            if (originalX != view.lastLocation[0] || originalY != view.lastLocation[1]) {
                                view.onAnchorMoved()
                            }
                        }
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    // Scope activity is checked at the top of each pass, so the task ends with
                    // Unit on the first pass that finds the scope inactive.
                    if (!ScopeSupport.isActive(scope)) {
                        return unit
                    }
                    val callback = IdleFrameCallback.INSTANCE
                    // Stores the scope and sets state 1 before waiting, so the resumption branch
                    // can read the scope back from firstCapture.
                    firstCapture = scope
                    resumeState = 1
                    // A FrameGuard element in the coroutine context stops the loop:
                    // FrameGuardErrors.fail() is called and, if it returns, the branch leaves with
                    // null.
                    if (context[FrameGuard.KEY] != null) {
                        FrameGuardErrors.fail()
                        break
                    }
                    if (FrameClocks.clockOf(context).withFrame(
                            callback,
                            this,
                        ) === suspended
                    ) {
                        return suspended
                    }
                    // Reached only when the frame wait completed without suspending; it repeats
                    // the comparison the state-1 branch makes after a resumption.
                    val view = dataProvider as PositionTrackingView
                    if (view.isAttachedToWindow) {
                        val (originalX, originalY) = view.lastLocation
                        view.anchor.getLocationOnScreen(view.lastLocation)
                        if (originalX != view.lastLocation[0] || originalY != view.lastLocation[1]) {
                            view.onAnchorMoved()
                        }
                    }
                }
                return null
            }
            // capture is wrapped in a ReceiverCollector before firstCapture's stream is collected;
            // the task ends with Unit once collect returns, directly or via resumption.
            TASK_COLLECT_VALUE_STREAM -> {
                when (resumeState) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val stream = firstCapture as ValueStream
                        val collector = ReceiverCollector(dataProvider as ValueReceiver, 3)
                        resumeState = 1
                        if (ContinuationSupport.collect(
                                stream,
                                collector,
                                this,
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Same flow as TASK_COLLECT_VALUE_STREAM, but capture is already the collector and is
            // passed unwrapped.
            TASK_COLLECT_MAPPED_STREAM -> {
                when (resumeState) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val stream = firstCapture as MappedStream
                        val collector = dataProvider as StreamCollector
                        resumeState = 1
                        if (ContinuationSupport.collect(stream, collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // The lookup is started with CoroutineBuilders.async in the scope held by
            // owner.scopeHolder, not in this task's own context, and then awaited. The awaited
            // value is the task's value, returned directly or as the resumed result in state 1.
            TASK_ASYNC_LOOKUP -> {
                when (resumeState) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val owner = firstCapture as AsyncLookupOwner
                        val word = dataProvider as String
                        val block = AsyncLookupLambda(owner, word, null, 2)
                        val deferred = CoroutineBuilders.async((owner.scopeHolder as ScopeHolder).scope, null, block, 3)
                        resumeState = 1
                        return deferred.await(this)
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }
            // firstCapture is the SendScope from create's value; the source produces into it, and
            // the task ends with Unit once produceTo finishes.
            TASK_PRODUCE_CHANNEL -> {
                when (resumeState) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = firstCapture as SendScope
                        val source = dataProvider as ChannelSource
                        resumeState = 1
                        if (source.produceTo(scope, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Mirrors TASK_PRODUCE_CHANNEL, with an EmitScope and FlowSource.emitTo in place of
            // the channel types.
            TASK_EMIT_FLOW -> {
                when (resumeState) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = firstCapture as EmitScope
                        val source = dataProvider as FlowSource
                        resumeState = 1
                        if (source.emitTo(scope, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Waits 200 ms, then clears the items only if keepState is false at that moment. A
            // keepState set to true during the wait keeps the items, even if it was false when the
            // task started.
            TASK_CLEAR_AFTER_DELAY -> {
                when (resumeState) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val delayMs = 200L
                        resumeState = 1
                        if (Delays.delay(
                                delayMs,
                                this,
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // keepState.value must hold a Boolean or the cast throws.
                val keepState: ValueState = dataProvider as MutableValueState
                if (!(keepState.value as Boolean)) {
                    (firstCapture as ClearableItems).clear()
                }
                return unit
            }
            // firstCapture is the TaskScope from create's value. The first sweep happens only
            // after the first one-minute delay. After each sweep the scope is checked again before
            // the next minute's delay, and an inactive scope ends the task with Unit at either
            // check.
            TASK_EXPIRE_CLIPBOARD_ITEMS -> {
                val scope = firstCapture as TaskScope
                when (resumeState) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        if (!ScopeSupport.isActive(scope)) {
                            return unit
                        }
                        firstCapture = scope
                        resumeState = 1
                        if (Delays.delay(
                                60000L,
                                this,
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // Each pass builds a fresh set; the LinkedHashSet drops an item matched by both
                // rules and keeps the order in which items were found.
                do {
                    val manager = dataProvider as ClipboardHistoryManager
                    val history = manager.history()
                    val expiredItems = LinkedHashSet<Any?>()
                    // Age-based expiry covers older and recent items. Example: expireAfterMinutes
                    // 10 gives a cutoff 600000 ms before now, so an item stamped 700000 ms ago
                    // expires and one stamped 500000 ms ago stays. The product is computed as an
                    // Int, so it is exact up to 35791 minutes.
                    when ((ClipboardHistoryManager.preferences().clipboard.expireItems as PreferenceData).get() as Boolean) {
                        true -> {
                            val entries = CollectionSupport.plus(history.olderItems, history.recentItems)
                            val minTimestamp = System.currentTimeMillis() -
                                ((ClipboardHistoryManager.preferences().clipboard.expireAfterMinutes as PreferenceData).get() as Number).toInt() * 60000
                            val expiredEntries = entries.filter { (it as ClipboardItem).timestamp < minTimestamp }
                            expiredItems.addAll(expiredEntries)
                        }
                        false -> {}
                    }
                    // Flagged items from allItems use their own limit in seconds; for example, 30
                    // seconds gives a cutoff 30000 ms before now. This Int product is exact up to
                    // 2147483 seconds.
                    if ((ClipboardHistoryManager.preferences().clipboard.expireFlaggedItems as PreferenceData).get() as Boolean) {
                        val flaggedEntries = history.allItems
                            .filter { (it as ClipboardItem).flagged }
                        val minTimestamp = System.currentTimeMillis() -
                            ((ClipboardHistoryManager.preferences().clipboard.expireFlaggedAfterSeconds as PreferenceData).get() as Number).toInt() * 1000
                        val expiredEntries = flaggedEntries.filter { (it as ClipboardItem).timestamp < minTimestamp }
                        expiredItems.addAll(expiredEntries)
                    }
                    // Removal is launched in manager.scope with the whole set and is not awaited,
                    // so the scope check and next delay follow straight away. Nothing is launched
                    // when no item expired.
                    if (expiredItems.isNotEmpty()) {
                        CoroutineBuilders.launch(manager.scope, null, RemoveItemsLambda(
                            manager,
                            expiredItems,
                            null,
                        ), 3)
                    }
                    if (!ScopeSupport.isActive(scope)) {
                        return unit
                    }
                    // Restores the scope and state 1 before each delay. When the delay does not
                    // suspend, the loop sweeps again at once; when it does, the resumption enters
                    // state 1 and falls into this loop.
                    firstCapture = scope
                    resumeState = 1
                } while (Delays.delay(
                        60000L,
                        this,
                    ) !== suspended)
                return suspended
            }
            // Builds the database only when manager.database is null; otherwise the task ends with
            // Unit at once and no history load runs. The database is assigned before the load is
            // awaited, so any run that starts meanwhile already finds it set and skips both steps.
            TASK_OPEN_CLIPBOARD_DATABASE -> {
                val manager = firstCapture as ClipboardHistoryManager
                when (resumeState) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        if (manager.database == null) {
                            val appContext = (dataProvider as FlorisApplication).applicationContext
                            val builder = DatabaseBuilders.databaseBuilder(
                                appContext,
                                ClipboardHistoryDatabase::class.java,
                                "clipboard_history",
                            )
                            builder.requireMigration = false
                            builder.allowDestructiveMigration = true
                            manager.database = builder.build() as ClipboardHistoryDatabase
                            // The history is loaded by HistoryLoadLambda on
                            // MainContext.dispatcher, and this task finishes only after that load
                            // returns.
                            val dispatcher = MainContext.dispatcher
                            val loadTask = HistoryLoadLambda(manager, null, 2)
                            resumeState = 1
                            if (CoroutineBuilders.withContext(
                                    dispatcher,
                                    loadTask,
                                    this,
                                ) === suspended
                            ) {
                                return suspended
                            }
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // The state counts as settled, and the task ends with Unit without animating, only in
            // two cases: index 0 with the offset in the same anchor slot as startAnchor, or index
            // 1 with the offset in endAnchor's slot. Slots come from AnchoredState.anchorIndex
            // applied to the current offset value.
            TASK_SETTLE_ANCHORED_STATE -> {
                when (resumeState) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val state = firstCapture as AnchoredState
                        val params = dataProvider as AnimationParams
                        resumeState = 1
                        val indexState = state.indexState
                        val outcome: Any?
                        if ((indexState.currentIndex() != 0 ||
                                AnchoredState.anchorIndex((state.offsetHolder.offset.value as Number).toFloat()) != AnchoredState.anchorIndex(state.startAnchor)) &&
                            (indexState.currentIndex() != 1 ||
                                AnchoredState.anchorIndex((state.offsetHolder.offset.value as Number).toFloat()) != AnchoredState.anchorIndex(state.endAnchor))
                        ) {
                            // startAnchor's target is chosen for index 0 and endAnchor's for any
                            // other index, including values beyond 1, which can never count as
                            // settled.
                            val target = if (indexState.currentIndex() == 0) {
                                state.targetFor(state.startAnchor)
                            } else {
                                state.targetFor(state.endAnchor)
                            }
                            val mutex = state.mutex
                            // The animation is wrapped in MutateLambda with
                            // InputPriority.PreventUserInput and the state's mutex. coroutineScope
                            // runs it, so the task ends only after that block returns.
                            val animation = AnimateLambda(state, target, params, null, 0)
                            val block = MutateLambda(
                                InputPriority.PreventUserInput,
                                mutex,
                                animation,
                                null,
                                5,
                            )
                            outcome = ScopeSupport.coroutineScope(block, this)
                        } else {
                            outcome = unit
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // ToggleRequest.enabled chooses enable (state 1) or disable (state 2). Both states
            // resume through the same check, and the task ends with Unit. The model for owner is
            // looked up only on the path taken.
            TASK_TOGGLE_PREFERENCE -> {
                val owner = dataProvider as PreferenceOwner
                when (resumeState) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        if ((firstCapture as ToggleRequest).enabled) {
                            val actions = PreferenceActions.INSTANCE
                            val model: FlorisPreferenceModel = PreferenceAccess.modelOf(owner)
                            resumeState = 1
                            if (actions.enable(
                                    model,
                                    this,
                                ) === suspended
                            ) {
                                return suspended
                            }
                        } else {
                            val actions = PreferenceActions.INSTANCE
                            val model: FlorisPreferenceModel = PreferenceAccess.modelOf(owner)
                            resumeState = 2
                            if (actions.disable(
                                    model,
                                    this,
                                ) === suspended
                            ) {
                                return suspended
                            }
                        }
                    }
                    1, 2 -> ResultChecks.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Runs the task's action once, handing it a flow over progressChannel. If tryStart
            // returns false, the task ends with Unit without running the action. After the action
            // returns, the CollectedFlag must report collected, or the task fails with the message
            // below. Besides this branch, the only shown holder of the flag is the
            // MarkCollectedLambda wrapped into the flow.
            TASK_RUN_PROGRESS_ACTION -> {
                val task = dataProvider as ProgressTask
                val flag: CollectedFlag
                when (resumeState) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        if (!task.tryStart()) {
                            return unit
                        }
                        flag = CollectedFlag()
                        val block = task.action
                        val channel = task.progressChannel
                        val progressReader = ChannelReader(
                            channel, true,
                        )
                        val markCollected = MarkCollectedLambda(
                            flag,
                            null,
                            0,
                        )
                        val progressFlow = StartNotifyingFlow(progressReader, markCollected)
                        // Stored before the action runs so that the state-1 resumption reads back
                        // the same flag.
                        firstCapture = flag
                        resumeState = 1
                        if (block.invoke(progressFlow, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        flag = firstCapture as CollectedFlag
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // Checked after the action completes, whether it returned at once or through
                // resumption.
                if (flag.collected) {
                    return unit
                }
                error("You must collect the progress flow")
            }
            // Animates the panel's offset back to zero, then hides the panel and runs the
            // callback, in that order. Example: an offset of 120f gives animateBy(-120f), and an
            // offset of 0f gives animateBy(0f).
            TASK_HIDE_PANEL -> {
                val panel = firstCapture as AnimatedPanel
                when (resumeState) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val animator = panel.offsetAnimator
                        resumeState = 1
                        if (animator.animateBy(0.0f - animator.offset, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                (panel.visibility.state as WritableState).setValue(false)
                (dataProvider as Runnable).run()
                return unit
            }
            // Calls the block with capture as its argument and this as its continuation. Whatever
            // the block returns, including the marker, is returned as is, and a resumption in
            // state 1 returns the resumed result as the task's value.
            TASK_INVOKE_WITH_RECEIVER -> {
                when (resumeState) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val block = firstCapture as Function2<Any?, Continuation<*>, Any?>
                        val receiver = dataProvider as BlockReceiver
                        resumeState = 1
                        return block(receiver, this)
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }
            // Same as TASK_INVOKE_WITH_RECEIVER, except that the block receives the wrapper's
            // value, read at the moment the block is called.
            TASK_INVOKE_WITH_WRAPPED_VALUE -> {
                when (resumeState) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val block = firstCapture as Function2<Any?, Continuation<*>, Any?>
                        val wrappedValue = (dataProvider as ValueWrapper).value
                        resumeState = 1
                        return block(wrappedValue, this)
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }
            // Starts gesture detection in the GestureScope with a GestureCallback around the
            // target; the task ends with Unit only when detect returns.
            TASK_DETECT_GESTURES -> {
                when (resumeState) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = firstCapture as GestureScope
                        val target = dataProvider as GestureTarget
                        val callback = GestureCallback(target, 1)
                        resumeState = 1
                        if (GestureDetectors.detect(
                                scope, null,
                                null,
                                callback,
                                this,
                                0x7,
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Cancels and joins any previous job, then sets alpha to 1. When blinking is off,
            // alpha stays at 1 until the coroutine is resumed in state 2. Otherwise it alternates
            // in 500 ms phases: 1 at t=0, 0 at 500, 1 at 1000, and so on. Any exception in the
            // show or blink steps sets alpha to 0 before it propagates.
            TASK_BLINK -> {
                val blink = dataProvider as BlinkState
                // 0: show and decide whether to blink, 1: wait while shown, 2: continue the blink loop
                var step = 0
                when (resumeState) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val previousJob = firstCapture as CancellableJob?
                        if (previousJob != null) {
                            // State 1 is set before cancel and join, so the resumption after the
                            // join continues with showing.
                            resumeState = 1
                            previousJob.cancel(null)
                            if (previousJob.join(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // A failure carried by the join's result is not wrapped in a catch, so alpha
                    // is left as it was in that case.
                    1 -> ResultChecks.throwOnFailure(result)
                    // Resumption after awaitCancellation has no value to continue with, so this
                    // branch always throws, and the catch hides the element before rethrowing.
                    2 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                            throw NothingValueException()
                        } catch (e: Throwable) {
                            blink.alpha.set(0.0f)
                            throw e
                        }
                    }
                    // Resumed after a 500 ms shown wait; step 2 jumps straight into the loop,
                    // which hides next.
                    3 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            blink.alpha.set(0.0f)
                            throw e
                        }
                        step = 2
                    }
                    // Resumed after a 500 ms hidden wait: the element shows again, and step 1 runs
                    // the next shown wait.
                    4 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                            blink.alpha.set(1.0f)
                        } catch (e: Throwable) {
                            blink.alpha.set(0.0f)
                            throw e
                        }
                        step = 1
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (step == 0) {
                        blink.alpha.set(1.0f)
                        // blinking is read once, at this point; with it off, the branch parks in
                        // awaitCancellation with alpha at 1.
                        if (!blink.blinking) {
                            resumeState = 2
                            Delays.awaitCancellation(this)
                            return suspended
                        }
                        step = 1
                    }
                    if (step == 1) {
                        resumeState = 3
                        if (Delays.delay(500L, this) === suspended) {
                            return suspended
                        }
                    }
                    // Each pass hides, waits 500 ms in state 4, shows, then waits 500 ms in state
                    // 3. Whichever delay suspends ends the run with the marker, and the matching
                    // state resumes it.
                    do {
                        blink.alpha.set(0.0f)
                        resumeState = 4
                        if (Delays.delay(500L, this) === suspended) {
                            break
                        }
                        blink.alpha.set(1.0f)
                        resumeState = 3
                    } while (Delays.delay(500L, this) !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    blink.alpha.set(0.0f)
                    throw e
                }
            }
            // firstCapture is the ItemSink from create's value. The list in capture and that sink
            // are passed to ItemEmitters.emitAll, and the task ends with Unit once it returns.
            TASK_EMIT_ITEMS -> {
                when (resumeState) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val sink = firstCapture as ItemSink
                        val items = dataProvider as List<*>
                        resumeState = 1
                        if (ItemEmitters.emitAll(
                                items,
                                sink,
                                this,
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Like TASK_INVOKE_WITH_RECEIVER, with the holder's payload as the block's argument.
            TASK_INVOKE_WITH_PAYLOAD -> {
                when (resumeState) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val block = firstCapture as Function2<Any?, Continuation<*>, Any?>
                        val payload = (dataProvider as PayloadHolder).payload
                        resumeState = 1
                        return block(payload, this)
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }
            // The WorkScope comes from create's value; ScopedWorker.runIn gets the worker and that
            // scope, and the task ends with Unit once it finishes.
            TASK_RUN_SCOPED_WORK -> {
                when (resumeState) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = firstCapture as WorkScope
                        val worker = dataProvider as ScopedWorker
                        resumeState = 1
                        if (ScopedWorker.runIn(worker, scope, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // The stream is fetched from the owner when the task runs. collect's return is ignored
            // and the marker is always returned; a later resumption in state 1 ends the task with
            // Unit.
            TASK_COLLECT_SHARED_STREAM -> {
                when (resumeState) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val stream = (firstCapture as StreamOwner).stream()
                        val collector = CollectorLambda(
                            dataProvider as StreamListener,
                            3,
                        )
                        resumeState = 1
                        stream.collect(collector, this)
                        return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // The Function1 receives only this continuation. The Callback runs after it finishes
            // and is skipped if the run never gets past the result check.
            TASK_INVOKE_THEN_CALLBACK -> {
                when (resumeState) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val f: Function1<Any?, Any?> = firstCapture as Function1<Any?, Any?>
                        resumeState = 1
                        if (f.invoke(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                (dataProvider as Callback).invoke()
                return unit
            }
            // Unlike TASK_TOGGLE_PREFERENCE, the model comes from PreferenceLookup.modelFor. The
            // change is applied through PreferenceActions, and the task ends with Unit.
            TASK_APPLY_PREFERENCE_CHANGE -> {
                when (resumeState) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val actions = PreferenceActions.INSTANCE
                        val model: FlorisPreferenceModel = PreferenceLookup.modelFor(dataProvider as PreferenceOwner)
                        val change = firstCapture as PreferenceChange
                        resumeState = 1
                        if (actions.applyChange(
                                model,
                                change,
                                this,
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Like TASK_INVOKE_WITH_RECEIVER, with an Android Context as the block's argument.
            TASK_INVOKE_WITH_CONTEXT -> {
                when (resumeState) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val block: Function2<Any?, Continuation<*>, Any?> = firstCapture as Function2<Any?, Continuation<*>, Any?>
                        val context = dataProvider as Context
                        resumeState = 1
                        return block(context, this)
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }
            else -> {
                when (resumeState) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val target = firstCapture as BoundsTarget
                        val spec = dataProvider as BoundsSpec
                        target.left = spec.left
                        target.top = spec.top
                        target.bottom = spec.bottom
                        target.right = spec.right
                        resumeState = 1
                        if (target.applyBounds(
                                this
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
        }
    }
}
