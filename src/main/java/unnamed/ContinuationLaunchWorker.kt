/*
 * Runs one of five pointer or sequence coroutine bodies, chosen by mode when the lambda is built.
 * invoke clones the lambda through create, storing the receiver in scope (or in first for mode 2),
 * and starts invokeSuspend with Unit; each later resume re-enters invokeSuspend, which reads label
 * to continue after the call that suspended. Mode 0 repeats a block while a task context stays
 * active, and mode 1 brackets a press with start and end callbacks. Mode 2 yields supplier values
 * into a sequence, mode 3 may run an action after a down and an up, and mode 4 writes how a press
 * ended into a result state. Each body saves what it needs into first, second or scope before
 * every suspending call, because locals do not survive a suspension.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Suspend lambda with five bodies chosen by [mode]; [label] records where the
 * state machine resumes.
 */
class ContinuationLaunchWorker : RestrictedSuspendBlock, Function2<Any?, Any?, Any?> {
    /**
     * Resumption point: 0 means not started, and each other value names the suspending call that
     * was pending; a value a body does not know goes to the illegal-state path and returns null.
     */
    @JvmField var label = 0
    /**
     * Holds the receiver passed to create; in mode 2 it instead holds the last yielded value, so
     * the resumed body knows the supplier produced something.
     */
    @JvmField var scope: Any? = null
    /**
     * Picks the body in create, invoke and invokeSuspend; every value above 3 falls into the last
     * branch.
     */
    @JvmField val mode: Int
    /**
     * Mode-specific input: the task context (mode 0), the pending holder (mode 3) or the pass
     * (mode 4); mode 1 saves the down change here while it waits for events, and mode 2 keeps the
     * sequence collector here.
     */
    @JvmField var first: Any? = null
    /**
     * Mode-specific fixed input: the block, press tracker, value supplier, action or result state,
     * cast back in each branch.
     */
    @JvmField val second: Any?

    constructor(second: Any?, completion: ContinuationRef?, mode: Int) : super(2, completion) {
        this.mode = mode
        this.second = second
    }

    /**
     * Used for modes 0, 3 and 4, which need two inputs; the other constructor leaves first null
     * for modes 1 and 2.
     */
    constructor(first: Any?, second: Any?, completion: ContinuationRef?, mode: Int) : super(2, completion) {
        this.mode = mode
        this.first = first
        this.second = second
    }

    /**
     * Builds a fresh lambda with the same inputs for each run and stores the receiver, so the
     * instance that invoke is called on never carries run state; mode 2 puts the receiver in first
     * because it reuses scope for yielded values.
     */
    override fun create(value: Any?, completion: ContinuationRef): ContinuationRef {
        val mode = this.mode
        val second = this.second
        return when (mode) {
            0 -> {
                val lambda = ContinuationLaunchWorker(first as TaskContext, second as Function2<*, *, *>, completion, 0)
                lambda.scope = value
                lambda
            }

            1 -> {
                val lambda = ContinuationLaunchWorker(second as FoundState, completion, 1)
                lambda.scope = value
                lambda
            }

            2 -> {
                val lambda = ContinuationLaunchWorker(second as ValueSupplier, completion, 2)
                lambda.first = value
                lambda
            }

            3 -> {
                val lambda = ContinuationLaunchWorker(first as PendingHolder, second as Action, completion, 3)
                lambda.scope = value
                lambda
            }

            else -> {
                val lambda = ContinuationLaunchWorker(first as PointerPass, second as ResultState, completion, 4)
                lambda.scope = value
                lambda
            }
        }
    }

    /**
     * Casts p1 to the receiver each mode expects (a sequence collector in mode 2, a pointer scope
     * otherwise) and p2 to the completion, then starts the new instance with Unit as the first
     * resume value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val mode = this.mode
        val unit = UnitValue.INSTANCE
        return when (mode) {
            0 -> (create(p1 as PointerScope, p2 as ContinuationRef) as ContinuationLaunchWorker).invokeSuspend(unit)
            1 -> (create(p1 as PointerScope, p2 as ContinuationRef) as ContinuationLaunchWorker).invokeSuspend(unit)
            2 -> (create(p1 as SequenceCollector, p2 as ContinuationRef) as ContinuationLaunchWorker).invokeSuspend(unit)
            3 -> (create(p1 as PointerScope, p2 as ContinuationRef) as ContinuationLaunchWorker).invokeSuspend(unit)
            else -> (create(p1 as PointerScope, p2 as ContinuationRef) as ContinuationLaunchWorker).invokeSuspend(unit)
        }
    }

    /**
     * Checks the resumed value for a failure and re-enters at the point given by label; it returns
     * COROUTINE_SUSPENDED whenever a called function suspends, and Unit once a body finishes.
     */
    override fun invokeSuspend(resumed: Any?): Any? {
        val mode = this.mode
        val finalPass = PointerPass.Final
        var outcome: Any? = UnitValue.INSTANCE
        val suspended = SuspendSignal.COROUTINE_SUSPENDED
        val second = this.second
        when (mode) {
            0 -> {
                val context = first as TaskContext
                val label = this.label
                val scope: PointerScope
                var cancellation: CancellationException? = null
                var step: Int
                // label 1 resumes after the block, 2 after the wait between runs, and 3 after the
                // wait that follows a cancellation; a cancellation thrown while resuming from 1 or
                // 2 is caught and kept, so the loop can decide whether to rethrow it.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            scope = this.scope as PointerScope
                            ResultChecks.throwOnFailure(resumed)
                            step = 1
                        } else {
                            scope = this.scope as PointerScope
                            step = try {
                                ResultChecks.throwOnFailure(resumed)
                                1
                            } catch (e: CancellationException) {
                                cancellation = e
                                0
                            }
                        }
                    } else {
                        scope = this.scope as PointerScope
                        step = try {
                            ResultChecks.throwOnFailure(resumed)
                            2
                        } catch (e: CancellationException) {
                            cancellation = e
                            0
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(resumed)
                    scope = this.scope as PointerScope
                    step = 1
                }
                // Runs the block while the context is active, waiting for the final pass in between;
                // a cancellation while still active waits for the final pass and starts over.
                loop@ while (true) {
                    // step 0 means a cancellation is held, 1 means check the context and run the
                    // block, and 2 means wait for the final pass. Example: the block returns
                    // without suspending, step becomes 2, awaitAll returns, step goes back to 1
                    // and the context is checked again.
                    when (step) {
                        0 -> {}
                        1 -> {
                            // This is the only normal exit: once the context is no longer active,
                            // the body returns Unit.
                            if (JobStates.isActive(context)) {
                                try {
                                    val function = second as Function2<Any?, Any?, Any?>
                                    // scope and label are saved before the call, so a resume after
                                    // a suspension lands in the label 1 branch with the same
                                    // scope.
                                    this.scope = scope
                                    this.label = 1
                                    if (function.invoke(scope, this) === suspended) {
                                        break@loop
                                    }
                                    step = 2
                                    continue@loop
                                } catch (e: CancellationException) {
                                    cancellation = e
                                    step = 0
                                    continue@loop
                                }
                            }
                            return outcome
                        }
                        else -> {
                            this.scope = scope
                            try {
                                this.label = 2
                                val waited = PointerWaits.awaitAll(scope, finalPass, this)
                                if (waited === suspended) {
                                    break@loop
                                }
                                step = 1
                                continue@loop
                            } catch (e: CancellationException) {
                                cancellation = e
                            }
                        }
                    }
                    // With a cancellation held, an inactive context rethrows it; an active context
                    // treats it as local, waits for the final pass under label 3 and then runs the
                    // block again.
                    if (!JobStates.isActive(context)) {
                        throw cancellation!!
                    }
                    this.scope = scope
                    this.label = 3
                    if (PointerWaits.awaitAll(scope, finalPass, this) === suspended) {
                        break
                    }
                    step = 1
                }
                // Reached only through a break, which means a call suspended; the label saved
                // before that call picks the resume path.
                outcome = suspended
                return outcome
            }

            1 -> {
                val tracker = second as FoundState
                val label = this.label
                val down: Candidate
                val scope: PointerScope
                var event: Any? = null
                var step: Int
                // label 2 resumes with the next event after the down; label 1 resumes with the
                // down change itself; label 0 starts waiting for the down.
                if (label == 2) {
                    down = first as Candidate
                    scope = this.scope as PointerScope
                    ResultChecks.throwOnFailure(resumed)
                    event = resumed
                    step = 1
                } else {
                    val awaited: Any?
                    if (label != 0) {
                        if (label != 1) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = this.scope as PointerScope
                        ResultChecks.throwOnFailure(resumed)
                        awaited = resumed
                    } else {
                        ResultChecks.throwOnFailure(resumed)
                        scope = this.scope as PointerScope
                        this.scope = scope
                        this.label = 1
                        // The third argument is passed as given; the returned change is the first
                        // down.
                        awaited = PointerAwaits.awaitDown(scope, this, 2)
                        if (awaited === suspended) {
                            return suspended
                        }
                    }
                    down = awaited as Candidate
                    val position = down.position
                    // onPressStart runs once per run, after the down arrives and before any
                    // further event is read.
                    tracker.onPressStart()
                    step = 0
                }
                // Waits until the pointer that went down is no longer pressed.
                loop@ while (true) {
                    // step 0 waits for the next event and step 1 scans it. If any change has the
                    // down pointer's id and is still pressed, the loop waits again; otherwise
                    // onPressEnd runs and the body ends. Example: with down id 5, an event holding
                    // id 5 pressed keeps waiting, while an event with id 5 released, or without id
                    // 5, ends the press.
                    if (step != 0) {
                        val changes = (event as CandidateList).items
                        val size = changes.size
                        for (index in 0 until size) {
                            val change = changes[index] as Candidate
                            if (PointerIds.equal(change.id, down.id) && change.pressed) {
                                step = 0
                                continue@loop
                            }
                        }
                        tracker.onPressEnd()
                        return outcome
                    }
                    this.scope = scope
                    // The down change is kept in first, so the label 2 resume can compare ids
                    // against it.
                    this.first = down
                    this.label = 2
                    event = PointerScope.awaitNextEvent(scope, this)
                    if (event === suspended) {
                        break
                    }
                    step = 1
                }
                outcome = suspended
                return outcome
            }

            2 -> {
                val label = this.label
                var produced: Any? = null
                val collector: SequenceCollector
                var step: Int
                // On a resume under label 1, scope holds the value just yielded, so produced is
                // non-null and the supplier is asked again.
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    produced = this.scope
                    collector = first as SequenceCollector
                    ResultChecks.throwOnFailure(resumed)
                    step = 1
                } else {
                    ResultChecks.throwOnFailure(resumed)
                    collector = first as SequenceCollector
                    step = 0
                }
                // Yields supplied values until the supplier returns null.
                while (true) {
                    // produced is null only after the supplier returned null, which ends the
                    // sequence with Unit.
                    if (step != 0) {
                        if (produced == null) {
                            break
                        }
                        step = 0
                    } else {
                        val next = (second as ValueSupplier).invoke()
                        if (next != null) {
                            // yieldValue hands next to the collector and the body returns
                            // COROUTINE_SUSPENDED; the next resume comes back under label 1.
                            // Example: a supplier giving "a", then "b", then null yields "a" and
                            // "b".
                            this.first = collector
                            this.scope = next
                            this.label = 1
                            collector.yieldValue(this, next)
                            outcome = suspended
                            break
                        }
                        produced = null
                        step = 1
                    }
                }
                return outcome
            }

            3 -> {
                val label = this.label
                val released: Any?
                if (label == 2) {
                    ResultChecks.throwOnFailure(resumed)
                    released = resumed
                } else {
                    val scope: PointerScope
                    val awaited: Any?
                    if (label != 0) {
                        if (label != 1) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = this.scope as PointerScope
                        ResultChecks.throwOnFailure(resumed)
                        awaited = resumed
                    } else {
                        ResultChecks.throwOnFailure(resumed)
                        scope = this.scope as PointerScope
                        this.scope = scope
                        this.label = 1
                        val defaults = PointerAwaits.defaults
                        // The down is awaited on the main pass, while the up below is awaited on
                        // the initial pass.
                        awaited = PointerAwaits.awaitDownInPass(scope, PointerPass.Main, this)
                        if (awaited === suspended) {
                            return suspended
                        }
                    }
                    val down = awaited as Candidate
                    // scope is cleared before the last suspension, since nothing after it reads
                    // the scope.
                    this.scope = null
                    this.label = 2
                    released = DragLoops.awaitUp(scope, down, PointerPass.Initial, this)
                    if (released === suspended) {
                        return suspended
                    }
                }
                // The action runs only when awaitUp returned false and the holder has no pending
                // value; otherwise the body ends with Unit and no action.
                if (!(released as Boolean) && (first as PendingHolder).pending() == null) {
                    (second as Action).invoke()
                }
                return outcome
            }

            else -> {
                val results = second as ResultState
                val label = this.label
                val cancelled = CancelOutcome.INSTANCE
                val scope: PointerScope
                var finalEvent: Any? = null
                var event: Any? = null
                var step: Int
                // label 1 resumes with an event from the pass kept in first, and label 2 with an
                // event from the final pass.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = this.scope as PointerScope
                        ResultChecks.throwOnFailure(resumed)
                        finalEvent = resumed
                        step = 2
                    } else {
                        scope = this.scope as PointerScope
                        ResultChecks.throwOnFailure(resumed)
                        event = resumed
                        step = 1
                    }
                } else {
                    ResultChecks.throwOnFailure(resumed)
                    scope = this.scope as PointerScope
                    step = 0
                }
                // Waits until every pointer is up, or reports why the gesture ended early.
                loop@ while (true) {
                    // step 0 waits for an event on the pass in first, and step 1 inspects it. step
                    // 2 inspects the final-pass event and, if nothing there was consumed, goes
                    // back to step 0.
                    when (step) {
                        0 -> {
                            val pass = first as PointerPass
                            this.scope = scope
                            this.label = 1
                            event = scope.awaitEvent(pass, this)
                            if (event === suspended) {
                                break@loop
                            }
                            step = 1
                        }
                        1 -> {
                            val pointerEvent = event as CandidateList
                            val changes = pointerEvent.items
                            val size = changes.size
                            for (index in 0 until size) {
                                // Only the first change that is not up triggers the checks; if
                                // every change is up, the loop ends and the first change is
                                // reported as the up.
                                if (!PointerChecks.isUp(changes[index] as Candidate)) {
                                    // Event type 2 ends the wait with EndOutcome, before any
                                    // consumption or bounds check.
                                    if (pointerEvent.type == 2) {
                                        results.value = EndOutcome.INSTANCE
                                        return outcome
                                    }
                                    val count = changes.size
                                    for (inner in 0 until count) {
                                        val change = changes[inner] as Candidate
                                        // A consumed change, or one outside the owner's size
                                        // extended by the touch padding, cancels the gesture; this
                                        // check covers all changes, not only those still down.
                                        if (change.isConsumed() || PointerChecks.isOutOfBounds(change, scope.owner.size, scope.touchPadding())) {
                                            results.value = cancelled
                                            return outcome
                                        }
                                    }
                                    this.scope = scope
                                    this.label = 2
                                    // Waits for an event on the final pass; any consumed change in
                                    // it cancels, otherwise the loop goes back to the pass in
                                    // first.
                                    finalEvent = scope.awaitEvent(finalPass, this)
                                    if (finalEvent === suspended) {
                                        break@loop
                                    }
                                    step = 2
                                    continue@loop
                                }
                            }
                            // Example: for an event whose two changes are both up, UpOutcome is
                            // stored for changes[0].
                            results.value = UpOutcome(changes[0] as Candidate)
                            return outcome
                        }
                        else -> {
                            val changes = (finalEvent as CandidateList).items
                            val size = changes.size
                            for (index in 0 until size) {
                                if ((changes[index] as Candidate).isConsumed()) {
                                    results.value = cancelled
                                    return outcome
                                }
                            }
                            step = 0
                        }
                    }
                }
                // Reached only through a break after a call suspended.
                outcome = suspended
                return outcome
            }
        }
    }
}
