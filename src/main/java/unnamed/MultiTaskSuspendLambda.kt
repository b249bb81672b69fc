/*
 * One suspend-lambda class hosts several unrelated coroutine bodies, and the operation code picks
 * the body. The bodies cover animating to zero, saving a serialized list to a preference, running
 * a writer variant with failure handling, threshold-driven dismissal, join-then-await, a counter
 * check, showing a formatted message, a delayed flag, loading a set with a cleanup action,
 * emitting a value, running work in a composition context and collecting a shared flow. target and
 * argument carry each body's inputs. label records the suspension point so invokeSuspend can
 * resume at the right step; in operation 5 it holds an expected count instead. invoke always
 * copies the lambda through create and runs the copy from its start.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.view.View
import com.lorrotra.type.R
import com.lorrotra.type.SuggestCoordinator

class MultiTaskSuspendLambda : BaseSuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in create, invoke and invokeSuspend; any value outside 0 to 10 lands in
     * the last branch.
     */
    @JvmField
    val operation: Int

    /**
     * Mutable because operation 9 fills it with the value passed to create instead of taking it in
     * a constructor.
     */
    @JvmField
    var target: Any? = null

    /**
     * Per-operation input: an animation spec, a cleanup action, a view, a collector, format
     * arguments and so on, cast to the type each branch expects.
     */
    @JvmField
    val argument: Any?

    @JvmField
    var label = 0

    /**
     * Operation 9 starts with only the collector; target is set later by create.
     */
    constructor(collector: ValueCollector?, completion: CoroutineContinuation?) : super(2, completion) {
        operation = 9
        argument = collector
    }

    /**
     * General form used for every operation except 5 and 9.
     */
    constructor(target: Any?, argument: Any?, completion: CoroutineContinuation?, operation: Int) : super(2, completion) {
        this.operation = operation
        this.target = target
        this.argument = argument
    }

    /**
     * Operation 5 stores the expected counter value in label, so this instance never uses label as
     * a resume point.
     */
    constructor(counter: Counter?, expected: Int, refresher: Refresher?, completion: CoroutineContinuation?) : super(2, completion) {
        operation = 5
        target = counter
        label = expected
        argument = refresher
    }

    /**
     * Makes a fresh instance with the given completion and the same inputs. Only operation 9 uses
     * value, which becomes its target. Operation 5 passes its stored label through as the expected
     * count, and unknown codes are rebuilt as operation 11.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val operation = this.operation
        val argument = this.argument
        when (operation) {
            0 -> return MultiTaskSuspendLambda(target, argument, completion, 0)
            1 -> return MultiTaskSuspendLambda(target, argument, completion, 1)
            2 -> return MultiTaskSuspendLambda(target, argument, completion, 2)
            3 -> return MultiTaskSuspendLambda(target, argument, completion, 3)
            4 -> return MultiTaskSuspendLambda(target, argument, completion, 4)
            5 -> return MultiTaskSuspendLambda(target as Counter?, label, argument as Refresher?, completion)
            6 -> return MultiTaskSuspendLambda(target, argument, completion, 6)
            7 -> return MultiTaskSuspendLambda(target, argument, completion, 7)
            8 -> return MultiTaskSuspendLambda(target, argument, completion, 8)
            9 -> {
                val lambda = MultiTaskSuspendLambda(argument as ValueCollector?, completion)
                lambda.target = value
                return lambda
            }
            10 -> return MultiTaskSuspendLambda(target, argument, completion, 10)
            else -> return MultiTaskSuspendLambda(target, argument, completion, 11)
        }
    }

    /**
     * Each branch copies through create and runs the copy with Unit as its first result. Operation
     * 5 and the last branch do not return the body's own result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val operation = this.operation
        val unit = UnitValue.INSTANCE
        when (operation) {
            0 -> return (create(p1, p2 as CoroutineContinuation?) as MultiTaskSuspendLambda).invokeSuspend(unit)
            1 -> return (create(p1, p2 as CoroutineContinuation?) as MultiTaskSuspendLambda).invokeSuspend(unit)
            2 -> return (create(p1, p2 as CoroutineContinuation?) as MultiTaskSuspendLambda).invokeSuspend(unit)
            3 -> return (create(p1, p2 as CoroutineContinuation?) as MultiTaskSuspendLambda).invokeSuspend(unit)
            4 -> return (create(p1, p2 as CoroutineContinuation?) as MultiTaskSuspendLambda).invokeSuspend(unit)
            5 -> {
                (create(p1, p2 as CoroutineContinuation?) as MultiTaskSuspendLambda).invokeSuspend(unit)
                return unit
            }
            6 -> return (create(p1, p2 as CoroutineContinuation?) as MultiTaskSuspendLambda).invokeSuspend(unit)
            7 -> return (create(p1, p2 as CoroutineContinuation?) as MultiTaskSuspendLambda).invokeSuspend(unit)
            8 -> return (create(p1, p2 as CoroutineContinuation?) as MultiTaskSuspendLambda).invokeSuspend(unit)
            9 -> return (create(p1, p2 as CoroutineContinuation?) as MultiTaskSuspendLambda).invokeSuspend(unit)
            10 -> return (create(p1, p2 as CoroutineContinuation?) as MultiTaskSuspendLambda).invokeSuspend(unit)
            else -> {
                (create(p1, p2 as CoroutineContinuation?) as MultiTaskSuspendLambda).invokeSuspend(unit)
                return CoroutineState.COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Each branch follows the same pattern: label 0 is the first entry, and label 1 or 2 is a
     * resume after a suspending call. The label is set before each such call, so a resume skips
     * straight past it. An unexpected label raises illegal state.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val operation = this.operation
        var unit: Any? = UnitValue.INSTANCE
        val argument = this.argument
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (operation) {
            // Animates the holder's animatable to 0 using argument as the spec. The result is the
            // suspension marker if the animation suspends, otherwise Unit.
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val animatable = (target as AnimationHolder).animatable as AnimatedFloat
                    this.label = 1
                    if (AnimatedFloat.animateToDefault(animatable, 0.0f, argument, null, this, 12) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Serializes the target list with a list serializer and writes the string to the
            // localization preference, suspending if the write suspends.
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val format = SerializerFormat.format
                    val items = target as ArrayList<*>
                    val encoded = format.encodeToString(CollectionSerializer(NetworkClient.Companion.serializer(), 0), items)
                    val preference = SettingsStore.instance().localization.preference
                    this.label = 1
                    if ((preference as PreferenceEntryImpl).update(this, encoded) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Runs the writer variant for argument. Failures from the call or from its resume are
            // captured rather than thrown, so they can be handled below.
            2 -> {
                val context = target as Context
                val label = this.label
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    try {
                        val coordinator = SuggestCoordinator.INSTANCE
                        this.label = 1
                        if (coordinator.runWriterVariant(context, argument as Item, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // On failure, the error is logged, the suggest sheet is cleared, the screen state
                // is cleared and a toast tells the user.
                if (failure != null) {
                    // Report the failure, clear the sheet state and tell the user
                    try {
                        io.sentry.android.core.s0.g("SuggestCoordinator", "Writer variant failed", failure)
                        SuggestCoordinator.INSTANCE.publishSuggestSheet(null)
                        val screenState = ScreenStateHolder.state
                        // Compare-and-set loop: it retries until no other writer has changed the
                        // screen state between the read and the set.
                        var value: Any?
                        do {
                            value = screenState.value
                        } while (!screenState.compareAndSet(value, ItemRepository.cleared(value as ScreenState)))
                        val mainHandler: Handler = ToastKt.handler
                        val mode = (ScreenStateHolder.exposed.flow.value as ScreenState).mode
                        // The toast text depends on whether the current mode is "grammar".
                        ToastKt.show(context, if (mode == "grammar") "Could not fix" else "Could not run")
                    } catch (e: Throwable) {
                        SuggestCoordinator.inFlight.set(false)
                        throw e
                    }
                }
                // Reached both after success and after a handled failure, so the flag is always
                // reset on these paths.
                SuggestCoordinator.inFlight.set(false)
                return unit
            }
            // If the current value is above 120, the action runs at once with no suspension;
            // otherwise the value tweens back to 0. For example, 130 invokes the action, while 80
            // animates to 0.
            3 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    if (((target as AnimatedFloat).currentValue() as Number).toFloat() > 120.0f) {
                        (argument as Action).invoke()
                    } else {
                        val animatable = target as AnimatedFloat
                        val spec = AnimationSpecs.tween(150, 2, Easings.DEFAULT)
                        this.label = 1
                        if (AnimatedFloat.animateToDefault(animatable, 0.0f, spec, null, this, 12) === suspended) {
                            unit = suspended
                        }
                    }
                }
                return unit
            }
            // Two steps in order: join the launch scope (label 1), then await the completion
            // signal (label 2). A resume at label 1 falls through to the await, and a resume at
            // label 2 finishes.
            4 -> {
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
                    val job = target as LaunchScope
                    this.label = 1
                    if (job.join(this) === suspended) {
                        return suspended
                    }
                }
                val signal = argument as CompletionSignal
                this.label = 2
                if (signal.await(this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Never suspends. For example, with an expected count of 3, a counter at 3 triggers
            // the refresher, while a counter at 4 does nothing.
            5 -> {
                ResultUtils.throwOnFailure(result)
                // The label field holds the expected counter value for this operation
                if ((target as Counter).current() == this.label) {
                    Refresher.trigger(argument as Refresher)
                }
                return unit
            }
            // Formats the string resource with the argument array and presents it. Whatever
            // present returns, including the suspension marker, is returned as is; on a resume,
            // the resumed value is returned.
            6 -> {
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val context = target as Context
                    val formatArgs = argument as Array<FormatArg>
                    this.label = 1
                    val string = context.resources
                        .getString(R.string.settings__theme_editor__code_recording_requires_default_ime_floris)
                    outcome = MessageUtils.present(context, TextFormatter.format(string, *formatArgs), this)
                }
                return outcome
            }
            // Waits for the configured delay, then sets the value to true; a failed resume throws
            // before the flag is set.
            7 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val delayMillis = (target as DelayConfig).delayMillis()
                    this.label = 1
                    if (Delays.delay(delayMillis, this) === suspended) {
                        return suspended
                    }
                }
                (argument as MutableValue).setValue(true)
                return unit
            }
            // Loads a set and guarantees that the action runs whether loading succeeds or fails.
            // On each failure path the action runs and the error is rethrown.
            8 -> {
                val action = argument as Action
                val label = this.label
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    loaded = try {
                        ResultUtils.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        action.invoke()
                        throw e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    loaded = try {
                        val loader = target as SetLoader
                        this.label = 1
                        val outcome = SetLoader.load(loader, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                        outcome
                    } catch (e: Throwable) {
                        action.invoke()
                        throw e
                    }
                }
                // The cast checks that the loaded value is a set; a mismatch also runs the action
                // before rethrowing.
                try {
                    val loadedSet = loaded as Set<*>
                } catch (e: Throwable) {
                    action.invoke()
                    throw e
                }
                action.invoke()
                return unit
            }
            // Emits the value received by create to the collector, suspending if the emit
            // suspends.
            9 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val value = target
                    val collector = argument as ValueCollector
                    this.label = 1
                    if (collector.emit(value, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Runs a task in the runner's context. Whether it succeeds or fails, the view's
            // composition-context tag is cleared while it still points at this runner, and only
            // then is a captured failure rethrown.
            10 -> {
                val runner = target as CompositionRunner
                val view = argument as View
                val label = this.label
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    try {
                        this.label = 1
                        val outcome = UiHelpers.runWithContext(runner.context, SuspendTask(2, null, 2), this)
                        // A non-suspended outcome is treated as Unit, so only the suspension
                        // marker leaves early.
                        if ((if (outcome !== suspended) unit else outcome) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Detach the composition context from the view once the work ends
                if (ComposeUtil.getCompositionContext(view) === runner) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                if (failure != null) {
                    throw failure
                }
                return unit
            }
            else -> {
                // Collects the shared flow through an adapter around argument; if the collection
                // returns or resumes, NodeState.unreachable is called and null is returned.
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flow: ValueFlow = target as SharedStateFlow
                    val collector = CollectorAdapter(argument as ValueConsumer, 7)
                    this.label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                NodeState.unreachable()
                return null
            }
        }
    }
}
