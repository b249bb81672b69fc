/*
 * Runs one of three coroutine bodies chosen by mode. Modes 0 and 1 wait for a pointer down, start
 * a primary or a secondary drag with the request, delay and callback, and then hand the pointer id
 * and a step object to DragLoops.drag. Mode 2 builds a sequence over an ItemGroup tree: it yields
 * the group, then turns each child into its own mode 2 iterator and hands that to the collector.
 * In mode 2, label, source and delayMillis are reused as resume state, so their names only fit
 * modes 0 and 1.
 */
package unnamed

/**
 * Suspend lambda with three bodies chosen by [mode]; [label] (and [delayMillis] in mode 2)
 * records where the state machine resumes.
 */
class ContinuationTransformSuspend : RestrictedSuspendBlock, Function2<Any?, Any?, Any?> {
    /**
     * In modes 0 and 1 this is the resumption point; in mode 2 it holds the child index saved
     * across a suspension.
     */
    @JvmField var label = 0
    /**
     * The receiver from create: a pointer scope in modes 0 and 1, a sequence collector in mode 2.
     */
    @JvmField var scope: Any? = null
    @JvmField val mode: Int
    /**
     * The request in modes 0 and 1; in mode 2, the children iterator saved while a nested iterator
     * is handed over.
     */
    @JvmField var source: Any? = null
    /**
     * The delay passed to the drag start and step in modes 0 and 1. In mode 2 it is the resume
     * state: 0 before the group is yielded, 1 after it, and 2 while a child's iterator is handed
     * over.
     */
    @JvmField var delayMillis = 0
    /**
     * The drag callback in modes 0 and 1, or the group to walk in mode 2.
     */
    @JvmField val callback: Any?

    constructor(group: ItemGroup, completion: ContinuationRef?) : super(2, completion) {
        // Mode 2 only; source stays null and delayMillis starts at 0, the state that yields the
        // group first.
        mode = 2
        callback = group
    }

    constructor(
        delayMillis: Int,
        mode: Int,
        completion: ContinuationRef?,
        source: Request2,
        callback: Function1<*, *>,
    ) : super(2, completion) {
        this.mode = mode
        this.source = source
        this.delayMillis = delayMillis
        this.callback = callback
    }

    /**
     * Copies the delay, request and callback into a new instance for modes 0 and 1, or the group
     * for mode 2, and stores the receiver in scope.
     */
    override fun create(value: Any?, completion: ContinuationRef): ContinuationRef {
        val mode = this.mode
        val callback = this.callback
        return when (mode) {
            0 -> {
                val request = source as Request2
                val lambda = ContinuationTransformSuspend(delayMillis, 0, completion, request, callback as Function1<*, *>)
                lambda.scope = value
                lambda
            }

            1 -> {
                val request = source as Request2
                val lambda = ContinuationTransformSuspend(delayMillis, 1, completion, request, callback as Function1<*, *>)
                lambda.scope = value
                lambda
            }

            else -> {
                val lambda = ContinuationTransformSuspend(callback as ItemGroup, completion)
                lambda.scope = value
                lambda
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val mode = this.mode
        val unit = UnitValue.INSTANCE
        return when (mode) {
            0 -> (create(p1 as PointerScope, p2 as ContinuationRef) as ContinuationTransformSuspend).invokeSuspend(unit)
            1 -> (create(p1 as PointerScope, p2 as ContinuationRef) as ContinuationTransformSuspend).invokeSuspend(unit)
            else -> (create(p1 as SequenceCollector, p2 as ContinuationRef) as ContinuationTransformSuspend).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(resumed: Any?): Any? {
        val mode = this.mode
        val suspended: Any = SuspendSignal.COROUTINE_SUSPENDED
        val callback = this.callback
        val unit = UnitValue.INSTANCE
        when (mode) {
            0 -> {
                val function = callback as Function1<*, *>
                val delayMillis = this.delayMillis
                val request = source as Request2
                val scope = this.scope as PointerScope?
                val label = this.label
                val downResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(resumed)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(resumed)
                    downResult = resumed
                } else {
                    ResultChecks.throwOnFailure(resumed)
                    this.scope = scope
                    this.label = 1
                    // The third argument is passed as given.
                    downResult = PointerAwaits.awaitDown(scope, this, 3)
                    if (downResult === suspended) {
                        return suspended
                    }
                }
                val change = downResult as Candidate
                // The drag is started at the down position before the loop; the step object, built
                // with the same delay, mode and callback, is handed to drag for the later moves.
                DragStarts.startPrimary(request, delayMillis, function, change.position)
                val pointerId = change.id
                val step = ContinuationTransformContinuation(delayMillis, 0, request, function)
                // scope is cleared before the drag suspends, because the label 2 resume needs only
                // the result check.
                this.scope = null
                this.label = 2
                if (DragLoops.drag(scope, pointerId, step, this) === suspended) {
                    return suspended
                }
                return unit
            }

            1 -> {
                val function = callback as Function1<*, *>
                val delayMillis = this.delayMillis
                val request = source as Request2
                val scope = this.scope as PointerScope?
                val label = this.label
                val downResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(resumed)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(resumed)
                    downResult = resumed
                } else {
                    ResultChecks.throwOnFailure(resumed)
                    this.scope = scope
                    this.label = 1
                    downResult = PointerAwaits.awaitDown(scope, this, 3)
                    if (downResult === suspended) {
                        return suspended
                    }
                }
                val change = downResult as Candidate
                DragStarts.startSecondary(request, delayMillis, function, change.position)
                val pointerId = change.id
                val step = ContinuationTransformContinuation(delayMillis, 1, request, function)
                this.scope = null
                this.label = 2
                if (DragLoops.drag(scope, pointerId, step, this) === suspended) {
                    return suspended
                }
                return unit
            }

            else -> {
                val group = callback as ItemGroup
                val collector = this.scope as SequenceCollector
                val state = this.delayMillis
                // State 1 starts the child walk after the group was yielded; state 2 continues it
                // after a nested iterator was handed over.
                if (state != 0) {
                    val index: Int
                    val children: Iterator<*>
                    if (state != 1) {
                        if (state != 2) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        index = this.label
                        children = this.source as Iterator<*>
                        ResultChecks.throwOnFailure(resumed)
                    } else {
                        ResultChecks.throwOnFailure(resumed)
                        children = group.children.iterator()
                        index = 0
                    }
                    var outcome: Any?
                    // Yields every child's own sequence in turn.
                    do {
                        if (!children.hasNext()) {
                            return unit
                        }
                        val child = children.next() as ItemGroup
                        // Each child gets its own mode 2 instance with no completion. A non-empty
                        // iterator from it is set on the collector together with state 2 and this
                        // as the next step, and the body suspends; an empty one moves straight on
                        // to the next child without suspending.
                        val nested = ContinuationTransformSuspend(child, null)
                        // The collector, iterator, index and state 2 are saved before the nested
                        // iterator is built, so a resume finds them.
                        this.scope = collector
                        this.source = children
                        this.label = index
                        this.delayMillis = 2
                        val nestedIterator = SequenceBuilders.buildIterator(nested)
                        if (!nestedIterator.hasNext()) {
                            outcome = unit
                        } else {
                            collector.nextIterator = nestedIterator
                            collector.state = 2
                            collector.nextStep = this
                            outcome = suspended
                        }
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                    } while (outcome !== suspended)
                    return suspended
                }
                // In state 0 the group itself is yielded first, and state 1 is saved so the next
                // resume begins the child walk.
                ResultChecks.throwOnFailure(resumed)
                this.scope = collector
                this.delayMillis = 1
                collector.yieldValue(this, group)
                return suspended
            }
        }
    }
}
