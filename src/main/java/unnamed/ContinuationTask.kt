package unnamed

import android.content.Context
import android.view.inputmethod.InputConnection

import com.lorrotra.type.R
import com.lorrotra.type.SuggestClient
import com.lorrotra.type.SuggestCoordinator

import java.util.ArrayList
import java.util.concurrent.CancellationException

/**
 * Suspend lambda shared by several call sites; [variant] selects the body that runs
 * and [resumeLabel] tracks the suspension point inside that body.
 */
@Suppress("UNCHECKED_CAST")
class ContinuationTask : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Index of the suspension point to resume at. 0 means not yet started. Each body sets it just
     * before a call that may suspend, and an unknown value is rejected as a resume without invoke.
     */
    @JvmField var resumeLabel: Int = 0
    /**
     * Fixed at construction and selects which body invokeSuspend runs. Any value outside 0 to 14
     * is handled by the final branch and recreated as 15.
     */
    @JvmField val variant: Int
    @JvmField var third: Any? = null
    @JvmField var second: Any? = null
    @JvmField var fourth: Any? = null
    /**
     * The five slots hold each variant's inputs. Several variants overwrite first, second and
     * third to keep locals alive across a suspension.
     */
    @JvmField val fifth: Any?
    @JvmField var first: Any? = null

    constructor(model: SuggestionModel?, completion: CoroutineContinuation) : super(2, completion) {
        variant = 10
        fifth = model
    }

    constructor(fourthValue: Any?, fifthValue: Any?, completion: CoroutineContinuation, variant: Int) : super(2, completion) {
        this.variant = variant
        fourth = fourthValue
        fifth = fifthValue
    }

    constructor(
        thirdValue: Any?,
        fourthValue: Any?,
        fifthValue: Any?,
        completion: CoroutineContinuation,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        third = thirdValue
        fourth = fourthValue
        fifth = fifthValue
    }

    constructor(
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        fifthValue: Any?,
        completion: CoroutineContinuation,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        second = secondValue
        third = thirdValue
        fourth = fourthValue
        fifth = fifthValue
    }

    /**
     * The slots are filled out of parameter order: session goes to third and snapshot to second.
     * create for variant 0 reads them back in that same mapping.
     */
    constructor(
        session: EditorSession?,
        snapshot: TextSnapshot?,
        selection: TextSpan?,
        connection: InputConnection?,
        completion: CoroutineContinuation
    ) : super(2, completion) {
        variant = 0
        third = session
        second = snapshot
        fourth = selection
        fifth = connection
    }

    constructor(
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        fifthValue: Any?,
        completion: CoroutineContinuation,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        first = firstValue
        second = secondValue
        third = thirdValue
        fourth = fourthValue
        fifth = fifthValue
    }

    private fun animateSeekable(o: Any?): Any? {
        val transition = fifth as TransitionRef
        val target = fourth
        val seekable = third as SeekableTransition
        val step = resumeLabel
        val unit = UnitValue.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED
        // The three labelled blocks let a resume skip work that has already run. Label 2 leaves
        // `framed` and continues at the composition wait, label 3 leaves `settled` and continues
        // at the animation setup, and label 4 leaves `animated` and continues at commitState.
        run animated@{
            run settled@{
                run framed@{
                    val lockedState: SeekableTransition
                    val mutex: AsyncMutex
                    // throwOnFailure rethrows when the resume value is a failure. An exception
                    // delivered to a suspension point therefore surfaces at that point.
                    if (step != 0) {
                        if (step != 1) {
                            if (step != 2) {
                                if (step != 3) {
                                    if (step != 4) {
                                        if (step == 5) {
                                            ResultChecks.throwOnFailure(o)
                                            seekable.setFraction(0.0f)
                                            return unit
                                        }
                                        // Any label not listed for this body means the
                                        // continuation was resumed without ever being invoked.
                                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                    ResultChecks.throwOnFailure(o)
                                    return@animated
                                }
                                ResultChecks.throwOnFailure(o)
                                return@settled
                            }
                            ResultChecks.throwOnFailure(o)
                            return@framed
                        }
                        lockedState = second as SeekableTransition
                        mutex = first as AsyncMutex
                        ResultChecks.throwOnFailure(o)
                    } else {
                        ResultChecks.throwOnFailure(o)
                        val previous = seekable.targetStateValue.getValue()
                        if (target != previous) {
                            SeekableTransition.stopAnimations(seekable)
                            seekable.setFraction(0.0f)
                            transition.updateTarget(target)
                            transition.setPlayTimeNanos(0L)
                            seekable.commitState(previous)
                            seekable.targetStateValue.setValue(target)
                        }
                        // The mutex and the state are stored in the slots before lock, because
                        // lock may suspend and the locals would otherwise be lost.
                        mutex = seekable.mutex
                        first = mutex
                        second = seekable
                        resumeLabel = 1
                        if (mutex.lock(this) == suspended) {
                            return suspended
                        }
                        lockedState = seekable
                    }
                    // composedTarget is read under the mutex. The finally block releases the lock
                    // even if the read throws.
                    val composed = try {
                        lockedState.composedTarget
                    } finally {
                        mutex.unlock(null)
                    }
                    // If the composition already shows the target, both the frame wait and the
                    // composition wait are skipped.
                    if (target == composed) {
                        return@settled
                    }
                    // The slots are cleared so the continuation does not keep the mutex and the
                    // state alive while it waits.
                    first = null
                    second = null
                    resumeLabel = 2
                    // Long.MIN_VALUE in lastFrameNanos means no frame has been recorded yet. In
                    // that case the wait goes through the frame clock in this coroutine's context
                    // instead of the transition's own frame wait.
                    val frameResult: Any? = if (seekable.lastFrameNanos == Long.MIN_VALUE) {
                        val callback = seekable.frameCallback
                        FrameClocks.of(getContext()).awaitNextFrame(callback, this)
                    } else {
                        seekable.awaitFrame(this)
                    }
                    if (frameResult == suspended) {
                        return suspended
                    }
                }
                resumeLabel = 3
                if (SeekableTransition.awaitComposition(seekable, this) == suspended) {
                    return suspended
                }
            }
            val current = seekable.currentStateValue
            val fraction = seekable.fraction
            // If the current state already equals the target, the method returns early. It does
            // not commit and does not reset the fraction.
            if (Equality.areEqual(current.getValue(), target)) {
                return unit
            }
            // At fraction 1.0 or above no animation is prepared, and the code goes straight to
            // animateToTarget.
            if (fraction.floatValue() < 1.0f) {
                var animation = seekable.animation
                // An existing animation with a null spec is left as it is. With no animation, or
                // one that has a spec, a fresh linear run is set up from the current fraction.
                if (animation == null || animation.spec != null) {
                    val spec = if (animation != null) animation.spec else null
                    var initialVelocity = SeekableTransition.DEFAULT_VELOCITY
                    if (spec != null) {
                        val progress = animation!!.progressNanos
                        val start = animation.start
                        val velocity = animation.initialVelocity
                        val fallback = velocity ?: initialVelocity
                        // Carries the velocity of the spec-driven animation into the new run, so
                        // the hand-off keeps its speed. The animation's own initialVelocity is
                        // used if set, and the default otherwise.
                        initialVelocity = spec.velocityFromNanos(progress, start, SeekableTransition.TARGET_VECTOR, fallback) as FloatVector
                    } else if (animation != null && animation.progressNanos != 0L) {
                        val duration = animation.durationNanos
                        // A duration of Long.MIN_VALUE means the transition's duration is used.
                        // For example, 500_000_000 ns gives 0.5 s and a velocity of 1 / 0.5 = 2.0
                        // fraction per second.
                        val seconds = (if (duration == Long.MIN_VALUE) seekable.durationNanos else duration) / 1E09F
                        // With a zero or negative duration the default velocity is kept, so there
                        // is no division by zero.
                        if (!(seconds <= 0.0f)) {
                            initialVelocity = FloatVector(1.0f / seconds)
                        }
                    }
                    if (animation == null) {
                        animation = SeekAnimation()
                    }
                    val start = animation.start
                    animation.spec = null
                    animation.isComplete = false
                    animation.value = fraction.floatValue()
                    start.set(fraction.floatValue(), 0)
                    val duration = seekable.durationNanos
                    animation.durationNanos = duration
                    animation.progressNanos = 0L
                    animation.initialVelocity = initialVelocity
                    // Only the part of the run not yet covered remains. For example, fraction 0.25
                    // with a duration of 400_000_000 ns leaves 300_000_000 ns.
                    animation.remainingNanos = MathUtil.roundToLong((1.0 - fraction.floatValue()) * duration)
                    seekable.animation = animation
                }
            }
            first = null
            second = null
            resumeLabel = 4
            if (SeekableTransition.animateToTarget(seekable, this) == suspended) {
                return suspended
            }
        }
        // The target is committed before finishTransition. The fraction is reset to 0 only once
        // that call has completed, here or on resume at label 5.
        seekable.commitState(target)
        resumeLabel = 5
        if (SeekableTransition.finishTransition(seekable, this) == suspended) {
            return suspended
        }
        seekable.setFraction(0.0f)
        return unit
    }

    /**
     * Builds a fresh task carrying the same slots, so each run has its own label and spilled
     * state. Variants 1, 7, 9 and 15 store the lambda argument in first, and variant 12 stores it
     * in second. All other variants ignore it.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val variant = this.variant
        val fifth = this.fifth
        when (variant) {
            0 -> return ContinuationTask(third as EditorSession?, second as TextSnapshot?, fourth as TextSpan?, fifth as InputConnection?, completion)
            1 -> {
                val task = ContinuationTask(second as InputHost?, third as Function1<*, *>?, fourth as SessionHolder?, fifth as InputRequest?, completion, 1)
                task.first = value
                return task
            }
            2 -> return ContinuationTask(fourth as EntryRegistry?, fifth as String?, completion, 2)
            3 -> return ContinuationTask(first as Context?, second as DialogState?, third as BackupSource?, fourth as MutableValue?, fifth as MutableValue?, completion, 3)
            4 -> return ContinuationTask(first as FieldState?, second as MutableValue?, third as InputService?, fourth as EditBuffer?, fifth as ImeSettings?, completion, 4)
            5 -> return ContinuationTask(first as ViewRequester?, second as FieldValue?, third as FieldState?, fourth as LayoutResultHolder?, fifth as OffsetMapping?, completion, 5)
            6 -> return ContinuationTask(first as DerivedSource?, second as ScrollHandle?, third as MutableValue?, fourth as MutableValue?, fifth as MutableIntValue?, completion, 6)
            7 -> {
                val task = ContinuationTask(second as LifecycleRef?, third as LifecycleStage?, fourth as ContextRef?, fifth as EventFlow?, completion, 7)
                task.first = value
                return task
            }
            8 -> return ContinuationTask(fourth as KeyboardManager?, fifth as Action?, completion, 8)
            9 -> {
                val task = ContinuationTask(second as NavigatorState?, third as MutableValue?, fourth as MutableFloatValue?, fifth as MutableValue?, completion, 9)
                task.first = value
                return task
            }
            10 -> return ContinuationTask(fifth as SuggestionModel?, completion)
            11 -> return ContinuationTask(first as RequestContext?, second as RequestSpec?, third as ResultSink?, fourth as ErrorSink?, fifth as CacheEntry?, completion, 11)
            12 -> {
                val task = ContinuationTask(third as ComposeScheduler?, fourth as RecomposeBlock?, fifth as ParentFrameClock?, completion, 12)
                task.second = value
                return task
            }
            // The three-value constructor puts the seekable in third, the target in fourth and the
            // transition in fifth, which is the layout animateSeekable reads.
            13 -> return ContinuationTask(third as SeekableTransition?, fourth, fifth as TransitionRef?, completion, 13)
            14 -> return ContinuationTask(first as ConversationTarget?, second as String?, third as ChatMessage?, fourth as String?, fifth as String?, completion, 14)
            else -> {
                val task = ContinuationTask(second as PointerInputNode?, third as PointerHandler?, fourth as Function1<*, *>?, fifth as PointerConfig?, completion, 15)
                task.first = value
                return task
            }
        }
    }

    /**
     * Every call runs a new copy from label 0. This instance only serves as the template.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (variant) {
            // Variant 1 always reports COROUTINE_SUSPENDED to its caller, whatever its body
            // returned. An exception from the body still propagates.
            1 -> {
                (create(value, completion as CoroutineContinuation) as ContinuationTask).invokeSuspend(unit)
                SuspendState.COROUTINE_SUSPENDED
            }
            else -> (create(value, completion as CoroutineContinuation) as ContinuationTask).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = resumeLabel
        when (variant) {
            0 -> {
                val connection = fifth as InputConnection
                val session: EditorBase = third as EditorSession
                val selection = fourth as TextSpan
                val result: Any?
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            val snapshot = first as TextSnapshot
                            ResultChecks.throwOnFailure(o)
                            connection.setSelection(selection.start, selection.end)
                            EditorBase.applyText(connection, snapshot.content())
                            return UnitValue.INSTANCE
                        }
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                    result = o
                } else {
                    ResultChecks.throwOnFailure(o)
                    val pending = second as TextSnapshot
                    // The selection is made relative to the snapshot text by subtracting the
                    // snapshot's offset.
                    val shifted = selection.shiftBy(-pending.offset)
                    val text = pending.text
                    val offset = pending.offset
                    val composing = pending.composingRange
                    val candidate = pending.candidateRange
                    val rebuilt = TextSnapshot(text, offset, shifted, composing, candidate)
                    resumeLabel = 1
                    result = EditorBase.rebuildSnapshotWithDefaults(session, rebuilt, selection, null, null, this, 29)
                    if (result == suspended) {
                        return suspended
                    }
                }
                val snapshot = result as TextSnapshot
                val updates = session.snapshotUpdates
                // The rebuilt snapshot is kept in first, because send may suspend and step 2 needs
                // it to edit the connection.
                first = snapshot
                resumeLabel = 2
                if (updates.send(snapshot, this) == suspended) {
                    return suspended
                }
                // The connection is edited only after the snapshot has been delivered to
                // snapshotUpdates.
                connection.setSelection(selection.start, selection.end)
                EditorBase.applyText(connection, snapshot.content())
                return UnitValue.INSTANCE
            }
            1 -> {
                val holder = fourth as SessionHolder
                val host = second as InputHost
                val error: Throwable
                if (step != 0) {
                    if (step != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Every resume at label 1 ends in an exception. A normal result becomes
                    // UnreachableResumeException, so the code below always clears the session and
                    // rethrows.
                    error = try {
                        ResultChecks.throwOnFailure(o)
                        throw UnreachableResumeException()
                    } catch (t: Throwable) {
                        t
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val scope = first as CoroutineScopeRef
                    val access = InputMethodAccess(host.view)
                    val session = InputSession(host.view, RequestBridge(fifth as InputRequest), access)
                    // The session watcher is launched only when the platform flag is set, and it
                    // runs as a child of the received scope.
                    if (PlatformFlags.enabled) {
                        CoroutineHelpers.launchChild(scope, null, SessionWatcher(holder, access, null, 3), 3)
                    }
                    val onStart = third as Function1<Any?, Any?>?
                    onStart?.invoke(session)
                    // The holder exposes the session only while startInput runs. Every exit path
                    // resets it to null.
                    holder.session = session
                    error = try {
                        resumeLabel = 1
                        // The result of startInput is never inspected. This path always reports
                        // suspension, and the session ends only through the exception path.
                        host.startInput(session, this)
                        return suspended
                    } catch (t: Throwable) {
                        t
                    }
                }
                // The session is cleared before the error is rethrown, so nothing outside keeps a
                // reference to the ended session.
                holder.session = null
                throw error
            }
            2 -> {
                val registry: EntryRegistry
                val mutex: AsyncMutex
                val key: String?
                if (step != 0) {
                    if (step != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    key = third as String?
                    registry = second as EntryRegistry
                    mutex = first as AsyncMutex
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    registry = fourth as EntryRegistry
                    mutex = registry.mutex as AsyncMutex
                    key = fifth as String?
                    first = mutex
                    second = registry
                    third = key
                    resumeLabel = 1
                    if (mutex.lock(this) == suspended) {
                        return suspended
                    }
                }
                // The search returns the first entry whose key equals the given one, with null
                // matching a null key. If there is no match, the result is null. The mutex is
                // released in every case.
                val found = try {
                    var match: Any? = null
                    val iterator = (registry.entries as ArrayList<*>).iterator()
                    while (iterator.hasNext()) {
                        val candidate = iterator.next()
                        if (Equality.areEqual((candidate as RegistryEntry).key, key)) {
                            match = candidate
                            break
                        }
                    }
                    match as RegistryEntry?
                } finally {
                    mutex.unlock(null)
                }
                return found
            }
            3 -> {
                val context = first as Context
                if (step == 3) {
                    ResultChecks.throwOnFailure(o)
                } else {
                    if (step != 0 && step != 1 && step != 2) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    if (step == 0) {
                        ResultChecks.throwOnFailure(o)
                    }
                    // Any Throwable from the restore, the success toast or the dismiss ends up
                    // here and is reported with the failure toast instead of being rethrown.
                    var error: Throwable? = null
                    try {
                        if (step == 0) {
                            val source = third as BackupSource
                            val settings = fourth as MutableValue
                            val extras = fifth as MutableValue
                            resumeLabel = 1
                            if (CoroutineHelpers.restoreBackup(source, context, settings, extras, this) == suspended) {
                                return suspended
                            }
                        } else {
                            ResultChecks.throwOnFailure(o)
                        }
                        // On resume at label 2 the success toast has already been shown, so only
                        // the dialog is dismissed.
                        if (step != 2) {
                            resumeLabel = 2
                            if (Toasts.show(context, R.string.backup_and_restore__restore__success, this) == suspended) {
                                return suspended
                            }
                        }
                        (second as DialogState).dismiss()
                    } catch (t: Throwable) {
                        error = t
                    }
                    if (error != null) {
                        val args = arrayOfNulls<KeyValue>(1)
                        error.printStackTrace()
                        val localizedMessage = error.localizedMessage
                        // The message may be null when the error carries no localized text.
                        args[0] = KeyValue("error_message", localizedMessage)
                        resumeLabel = 3
                        if (Toasts.showWithArgs(context, R.string.backup_and_restore__restore__failure, args, this) == suspended) {
                            return suspended
                        }
                    }
                }
                return UnitValue.INSTANCE
            }
            // The field is released on each exit: normal completion, a failure while collecting,
            // or a failure delivered on resume.
            4 -> {
                val field = first as FieldState?
                if (step != 0) {
                    if (step != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(o)
                    } catch (t: Throwable) {
                        FieldSessions.release(field)
                        throw t
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    try {
                        val source = second as MutableValue
                        val flow = Flows.fromSnapshot(StateReader(source, 17))
                        val collector = StateCollector(field, third as InputService, fourth as EditBuffer, fifth as ImeSettings, 1)
                        resumeLabel = 1
                        if (flow.collect(collector, this) == suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        FieldSessions.release(field)
                        throw t
                    }
                }
                FieldSessions.release(field)
                return UnitValue.INSTANCE
            }
            5 -> {
                val unit = UnitValue.INSTANCE
                if (step != 0) {
                    if (step != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val requester = first as ViewRequester
                    val value = second as FieldValue
                    val config = (third as FieldState).layoutConfig
                    val layout = (fourth as LayoutResultHolder).value
                    val mapping = fifth as OffsetMapping
                    resumeLabel = 1
                    val offset = mapping.originalToTransformed(RangeMath.end(value.selection))
                    val bounds: Bounds
                    // If the cursor is past the last character, the rectangle of the character
                    // before it is used. For example, with text "abc" and the cursor at 3, the
                    // rectangle of index 2 is used. Empty text falls through to a synthetic
                    // rectangle.
                    if (offset < layout.input.text.raw.length) {
                        bounds = layout.cursorRect(offset)
                    } else if (offset != 0) {
                        bounds = layout.cursorRect(offset - 1)
                    } else {
                        // This case applies only to empty text at offset 0. The caret gets a width
                        // of 1 and the height of the minimal text size.
                        val size = TextSizing.minSize(config.style, config.density, config.fontResolver)
                        // the low 32 bits of the packed size hold the line height
                        bounds = Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    if (requester.bringIntoView(bounds, this) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
            6 -> {
                if (step != 0) {
                    if (step != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val source = first as DerivedSource
                    val flow = Flows.fromSnapshot(SourceReader(source, 0))
                    val collector = StateCollector(second as ScrollHandle, third as MutableValue, fourth as MutableValue, fifth as MutableIntValue, 3)
                    resumeLabel = 1
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            7 -> {
                val unit = UnitValue.INSTANCE
                if (step != 0) {
                    if (step != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val scope = first as ProducerScopeRef
                    val lifecycle = second as LifecycleRef
                    val stage = third as LifecycleStage
                    val block = CollectLambda(fourth as ContextRef, fifth as EventFlow, scope, null, 18)
                    resumeLabel = 1
                    // The INITIALIZED stage is rejected. A lifecycle that is already DESTROYED
                    // returns at once without running the block.
                    if (stage == LifecycleStage.INITIALIZED) {
                        ArgumentErrors.illegalArgument("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
                        return null
                    }
                    if ((lifecycle as LifecycleRegistryRef).currentStage != LifecycleStage.DESTROYED
                        && Scopes.withScope(RepeatLambda(lifecycle, stage, block, null, 16), this) == suspended
                    ) {
                        return suspended
                    }
                }
                return unit
            }
            8 -> {
                val characters = KeyboardMode.CHARACTERS
                val mutex: AsyncMutex
                val manager: KeyboardManager
                val beforeLoad: Action
                if (step != 0) {
                    if (step != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    manager = third as KeyboardManager
                    beforeLoad = second as Action
                    mutex = first as AsyncMutex
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    manager = fourth as KeyboardManager
                    mutex = manager.layoutMutex
                    beforeLoad = fifth as Action
                    first = mutex
                    second = beforeLoad
                    third = manager
                    resumeLabel = 1
                    // layoutMutex is held for the whole rebuild, beforeLoad included, so two
                    // rebuilds never interleave.
                    if (mutex.lock(this) == suspended) {
                        return suspended
                    }
                }
                try {
                    beforeLoad.invoke()
                    val prefs = manager.prefs().keyboard.display.getValue() as DisplayPrefs
                    val bits = manager.stateFlags.bits()
                    val state = KeyboardState(bits)
                    val subtype = manager.subtypeManager().activeSubtype.getValue() as Subtype
                    val mode = state.mode()
                    // Shift is forced off for every mode except CHARACTERS.
                    if (mode != characters) {
                        state.setShift(ShiftState.UNSHIFTED)
                    }
                    val cache = manager.layoutCache
                    val loader = LayoutLoader(manager, mode, subtype, null, 1)
                    val layout = cache.load(mode, subtype, loader)
                    // Each snapshot gets the next value of layoutCounter as its id, so ids
                    // increase with every rebuild.
                    val snapshot = LayoutSnapshot(manager, manager.layoutCounter.getAndAdd(1), layout, prefs, state, subtype)
                    val keys = layout.keys
                    var row = 0
                    var column = 0
                    // Walks the keys row by row, computing each key's label and visibility against
                    // the new snapshot.
                    while (row < keys.size && column < keys[row].size) {
                        val rowKeys = keys[row]
                        val key = rowKeys[column]
                        column++
                        if (column == rowKeys.size) {
                            row++
                            column = 0
                        }
                        key.computeLabel(snapshot)
                        key.computeVisibility(snapshot)
                    }
                    manager.activeLayout.updateState(null, snapshot)
                    // The placeholder keeps the id, prefs and state of the snapshot but uses the
                    // empty layout and the default subtype.
                    val placeholder = LayoutSnapshot(snapshot.manager, snapshot.id, KeyboardLayouts.EMPTY, snapshot.prefs, snapshot.state, Subtype.DEFAULT)
                    manager.placeholderLayout.updateState(null, placeholder)
                    // characterLayout is updated only by layouts in CHARACTERS mode. Other modes
                    // leave the last character layout in place.
                    if (layout.mode == characters) {
                        manager.characterLayout.updateState(null, snapshot)
                    }
                } finally {
                    mutex.unlock(null)
                }
                return UnitValue.INSTANCE
            }
            9 -> {
                val progress = fourth as MutableFloatValue
                val inTransition = fifth as MutableValue
                val navigator = second as NavigatorState
                val entries = third as MutableValue
                var entry: NavEntry? = null
                var cancelled = false
                if (step != 0) {
                    if (step != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    entry = first as NavEntry?
                    try {
                        ResultChecks.throwOnFailure(o)
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val events = first as EventFlow
                    var saved: Any? = null
                    // A transition is prepared only when there is an entry to go back to. The top
                    // entry and the one below it are both prepared.
                    if ((entries.getValue() as List<*>).size > 1) {
                        progress.setFloatValue(0.0f)
                        entry = CollectionsUtil.last(entries.getValue() as List<*>) as NavEntry
                        saved = entry
                        navigator.prepareTransition(entry)
                        navigator.prepareTransition((entries.getValue() as List<*>)[(entries.getValue() as List<*>).size - 2] as NavEntry)
                    }
                    // The top entry is kept in first so it survives the suspension in collect.
                    try {
                        val collector = BackProgressCollector(entries, inTransition, progress)
                        first = saved
                        resumeLabel = 1
                        if (events.collect(collector, this) == suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                }
                if (!cancelled) {
                    try {
                        // On normal completion the transition to the top entry is completed, with
                        // the list size checked again after collecting.
                        if ((entries.getValue() as List<*>).size > 1) {
                            inTransition.setValue(false)
                            navigator.completeTransition(entry!!, false)
                        }
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                }
                // a cancelled back gesture only clears the transition flag
                if (cancelled && (entries.getValue() as List<*>).size > 1) {
                    inTransition.setValue(false)
                }
                return UnitValue.INSTANCE
            }
            10 -> {
                val owner: SuggestionModel
                val collected: MutableList<Any?>
                val target: MutableList<Any?>
                val lock: AsyncMutex
                if (step == 2) {
                    lock = fourth as AsyncMutex
                    target = third as MutableList<Any?>
                    collected = second as MutableList<Any?>
                    owner = first as SuggestionModel
                    ResultChecks.throwOnFailure(o)
                } else {
                    val found: Any?
                    if (step == 1) {
                        ResultChecks.throwOnFailure(o)
                        found = o
                    } else if (step == 0) {
                        ResultChecks.throwOnFailure(o)
                        val model = fifth as SuggestionModel
                        // An inactive model publishes an empty candidate list and does no query.
                        if (!model.isActive()) {
                            val empty = NoEntries.INSTANCE
                            model.candidatesFlow.publish(empty)
                            model.updateCandidates(empty, SuggestionDefaults.fallback.getValue() as List<*>)
                            return UnitValue.INSTANCE
                        }
                        val provider = model.provider
                        val subtype = Subtype.DEFAULT
                        val session: EditorBase = model.editorFlow.getValue() as EditorSession
                        val pending = session.pendingSnapshot()
                        // The pending snapshot is preferred over the last published one.
                        val snapshot = pending ?: session.snapshotState.flow.getValue() as TextSnapshot
                        val suggestionsOff = !((model.prefs().getSuggestion().enabled as PrefValue).get() as Boolean)
                        val flagged = model.editorInfo().inputType.has(32768L)
                        resumeLabel = 1
                        found = provider.query(subtype, snapshot, 8, suggestionsOff, flagged, this)
                        if (found == suspended) {
                            return suspended
                        }
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val collection = found as Collection<*>
                    val model = fifth as SuggestionModel
                    // A non-empty query result is published directly and the cache is not touched.
                    if (!collection.isEmpty()) {
                        val list = collection as List<*>
                        model.candidatesFlow.publish(list)
                        model.updateCandidates(list, SuggestionDefaults.fallback.getValue() as List<*>)
                        return UnitValue.INSTANCE
                    }
                    // nothing fresh: fall back to the cached suggestions
                    owner = model
                    // Both second and third refer to this list. The cached items are appended to
                    // it under cacheMutex.
                    collected = ListBuilders.create() as MutableList<Any?>
                    val cacheLock = owner.cacheMutex
                    first = owner
                    second = collected
                    third = collected
                    fourth = cacheLock
                    resumeLabel = 2
                    if (cacheLock.lock(this) == suspended) {
                        return suspended
                    }
                    lock = cacheLock
                    target = collected
                }
                // The cache is read under its mutex, and the lock is released even if the read
                // throws.
                try {
                    target.addAll((owner.cache.value as KeyValue).second as Collection<Any?>)
                } finally {
                    lock.unlock(null)
                }
                val list = ListBuilders.build(collected) as List<*>
                (fifth as SuggestionModel).candidatesFlow.publish(list)
                (fifth as SuggestionModel).updateCandidates(list, SuggestionDefaults.fallback.getValue() as List<*>)
                return UnitValue.INSTANCE
            }
            // The runner's result is returned as is. On resume at label 1 the value delivered to
            // the continuation becomes the result.
            11 -> {
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(o)
                        return o
                    }
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(o)
                val requestContext = first as RequestContext
                // The last argument is true only when a cache entry was supplied.
                val runner = RequestRunner(
                    requestContext, (second as RequestSpec).target.key, 0, requestContext,
                    third as ResultSink, fourth as ErrorSink, (fifth as CacheEntry?) != null
                )
                resumeLabel = 1
                return runner.run(this)
            }
            // Job and handle are kept in first and second before the loop, because releaseRunner
            // needs both after a resume.
            12 -> {
                val job: JobRef
                val handle: ObserverHandle
                if (step == 0) {
                    ResultChecks.throwOnFailure(o)
                    job = Jobs.jobOf((second as CoroutineScopeRef).getCoroutineContext())
                    val scheduler = third as ComposeScheduler
                    // A stored close cause is rethrown first, so a failed scheduler reports its
                    // original error.
                    synchronized(scheduler.stateLock) {
                        val cause = scheduler.closeCause
                        if (cause != null) {
                            throw cause
                        }
                        // Any state up to and including ShuttingDown is rejected, so a closed
                        // scheduler cannot start a new runner.
                        if ((scheduler.stateFlow.getValue() as SchedulerState).compareTo(SchedulerState.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        // Only one runner may own the scheduler at a time. The job is registered
                        // under the same lock that checked for one.
                        if (scheduler.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        scheduler.runnerJob = job
                        scheduler.deriveStateLocked()
                    }
                    // The global snapshot is advanced before the apply observer is added.
                    val observer = ApplyObserver(third as ComposeScheduler, 26)
                    SnapshotGlobals.advance(SnapshotGlobals.NO_ACTION)
                    synchronized(SnapshotGlobals.lock) {
                        SnapshotGlobals.applyObservers = CollectionsUtil.plus(SnapshotGlobals.applyObservers, observer)
                    }
                    handle = ObserverHandle(observer, 10)
                    val info = (third as ComposeScheduler).info
                    // Lock-free add to the shared running set. The loop stops when the set already
                    // held the info (add returns the same set) or when the compare-and-set wins.
                    // Otherwise it retries against the newer set.
                    do {
                        val running = ComposeScheduler.RUNNING
                        val current = running.getValue() as PersistentSetRef
                        val next = current.add(info)
                    } while (current !== next && !running.compareAndSet(current, next))
                    // Every composition is invalidated before the loop starts, so the first pass
                    // recomposes all of them.
                    val result = try {
                        val owner = third as ComposeScheduler
                        val compositions = synchronized(owner.stateLock) {
                            owner.compositionsLocked()
                        }
                        val size = compositions.size
                        for (index in 0 until size) {
                            (compositions[index] as CompositionRef).invalidateAll()
                        }
                        val loop = RecomposeLoop(fourth as RecomposeBlock, fifth as ParentFrameClock, null, 3)
                        second = job
                        first = handle
                        resumeLabel = 1
                        Scopes.withScope(loop, this)
                    } catch (t: Throwable) {
                        // releaseRunner runs on every exit: when the start fails, when a resume
                        // fails, and on normal completion.
                        releaseRunner(handle, job)
                        throw t
                    }
                    if (result == suspended) {
                        return suspended
                    }
                } else {
                    if (step != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    handle = first as ObserverHandle
                    job = second as JobRef
                    try {
                        ResultChecks.throwOnFailure(o)
                    } catch (t: Throwable) {
                        releaseRunner(handle, job)
                        throw t
                    }
                }
                releaseRunner(handle, job)
                return UnitValue.INSTANCE
            }
            13 -> return animateSeekable(o)
            14 -> {
                if (step != 0) {
                    if (step != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val client = SuggestClient
                    val target = first as ConversationTarget
                    val text = second as String?
                    val conversationId = (third as ChatMessage).conversationId
                    // Falls back to the value in fourth when the message has no conversation id.
                    val threadKey = conversationId ?: fourth as String?
                    val content = fifth as String
                    // The thread id is read when the post starts, not when the task is created.
                    val threadId = SuggestCoordinator.lastSuggestThreadId.get() as String?
                    resumeLabel = 1
                    // the client's suspend entry point takes this continuation as its last argument
                    val post = client::postConversationContext as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>
                    if (post.invoke(target, text, threadKey, content, threadId, this) == suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            else -> {
                // Gesture detection runs on the node. Its block is built from the scope received
                // through create.
                if (step != 0) {
                    if (step != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val scope = first as CoroutineScopeRef
                    val node = second as PointerInputNode
                    val block = PointerLambda(scope, third as PointerHandler, fourth as Function1<*, *>, fifth as PointerConfig, null, 2)
                    resumeLabel = 1
                    if (CoroutineHelpers.detectGestures(node, block, this) == suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
        }
    }

    /** Detaches the runner [job] from the scheduler and drops it from the running set. */
    private fun releaseRunner(handle: ObserverHandle, job: JobRef) {
        // The apply observer is removed before the scheduler state is changed.
        handle.dispose()
        val scheduler = third as ComposeScheduler
        synchronized(scheduler.stateLock) {
            // The job is cleared only if it is still the registered one, so a runner that has
            // taken over since then is left in place.
            if (scheduler.runnerJob === job) {
                scheduler.runnerJob = null
            }
            scheduler.deriveStateLocked()
        }
        val info = (third as ComposeScheduler).info
        // This is the same retry loop as the registration, here removing the info. A set that no
        // longer holds it ends the loop at once.
        do {
            val running = ComposeScheduler.RUNNING
            val current = running.getValue() as PersistentSetRef
            val next = current.remove(info)
        } while (current !== next && !running.compareAndSet(current, next))
    }
}
