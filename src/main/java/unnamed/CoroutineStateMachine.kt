/*
 * Runs thirty separate coroutine bodies from one suspend-lambda class, picking the body by
 * caseIndex: 0 to 28 each have their own body and any other index runs body 29. Callers start a
 * body through invoke, which calls create to build a fresh instance for the same case and then
 * drives that instance's invokeSuspend with Unit. create keeps the stored receiver and argument,
 * or takes the invoke value as the receiver. invokeSuspend reads resumeLabel to decide whether it
 * is starting or continuing after a suspension. Before each suspending call it writes the next
 * label, and sometimes a local into receiver, so a resume can pick up where it stopped.
 */
package unnamed

import android.view.textclassifier.TextClassifier

import androidx.compose.material.ripple.RippleNode

import com.lorrotra.aipersonamanager.AiPersonaManager
import com.lorrotra.aipersonamanager.model.UserPersona

import dev.garroren.florisboard.app.FlorisPreferenceModel

import java.util.concurrent.CancellationException

/**
 * Passes arity 2 to the base lambda and implements Function2, so it can be called as (value,
 * continuation); invoke treats p2 as the continuation.
 */
class CoroutineStateMachine : BaseSuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Used by the cases whose body needs both an object to act on and an input, which are stored
     * as receiver and argument.
     */
    constructor(receiver: Any?, argument: Any?, completion: CoroutineContinuation, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.argument = argument
        this.receiver = receiver
    }
    /**
     * Leaves receiver null. create fills it from the invoke value for cases 12, 13, 22, 23 and 29;
     * case 6 fills it during the body, and case 26 fills it before the queue read in its loop.
     */
    constructor(argument: Any?, completion: CoroutineContinuation, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.argument = argument
    }
    /**
     * Fixed for the life of an instance and copied by create, so every instance built from this
     * one runs the same body.
     */
    @JvmField
    val caseIndex: Int
    /**
     * Set to 0 for a fresh run. Each body writes 1 (case 13 also writes 2, case 26 writes 1 and 2)
     * just before a call that may suspend. A resume with any other value reports the "resume
     * before invoke" illegal state.
     */
    @JvmField
    var resumeLabel: Int = 0
    /**
     * Holds the object being acted on. Cases 6, 12, 13 and 26 also overwrite it to keep a lock
     * store, job, scope or queue action alive across a suspension, because ordinary locals are
     * lost when invokeSuspend returns.
     */
    @JvmField
    var receiver: Any? = null
    /**
     * The body's input: a scroll action, a queue, a tone string, a block to run and so on,
     * depending on caseIndex. It is cast back to the expected type inside each body.
     */
    @JvmField
    val argument: Any?
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        // Builds a new instance instead of reusing this one, so the new run starts with
        // resumeLabel 0 and its own receiver slot. Each branch casts receiver and argument to the
        // type its body needs, so a mismatched pair fails here with a ClassCastException.
        return when (caseIndex) {
            28 -> {
                CoroutineStateMachine(receiver as ScrollStateImpl, argument as ScrollAction, completion, 28)
            }
            27 -> {
                CoroutineStateMachine(receiver as InteractionHolder, argument as InteractionTracker, completion, 27)
            }
            26 -> {
                CoroutineStateMachine(argument as QueueWorker, completion, 26)
            }
            25 -> {
                CoroutineStateMachine(receiver as EventSink, argument as SourceEvent, completion, 25)
            }
            24 -> {
                CoroutineStateMachine(receiver as ScrollRequest, argument as ScrollNode, completion, 24)
            }
            23 -> {
                // Cases 23, 22, 13, 12 and the fallback ignore the stored receiver and use the
                // invoke value instead, which their bodies then read as a coroutine scope or a
                // flow sink.
                CoroutineStateMachine(argument as Function1<*, *>, completion, 23).also {
                    it.receiver = value
                }
            }
            22 -> {
                CoroutineStateMachine(argument as RippleNode, completion, 22).also {
                    it.receiver = value
                }
            }
            21 -> {
                CoroutineStateMachine(receiver as RequestExecutor, argument as ExecutorRequest, completion, 21)
            }
            20 -> {
                CoroutineStateMachine(receiver as SmartbarValue, argument as PreferenceModelRef, completion, 20)
            }
            19 -> {
                CoroutineStateMachine(receiver as TextClassifier?, argument as Function2<*, *, *>, completion, 19)
            }
            18 -> {
                CoroutineStateMachine(receiver as PersonaHost, argument as PersonaViewModel, completion, 18)
            }
            17 -> {
                CoroutineStateMachine(receiver as PersonaViewModel, argument as String, completion, 17)
            }
            16 -> {
                CoroutineStateMachine(receiver as Function2<*, *, *>, argument as BlockReceiver, completion, 16)
            }
            15 -> {
                CoroutineStateMachine(receiver as Selectable, argument as EditorState, completion, 15)
            }
            14 -> {
                CoroutineStateMachine(receiver as ScrollController, argument as Function2<*, *, *>, completion, 14)
            }
            13 -> {
                CoroutineStateMachine(argument as DragScrollHandler, completion, 13).also {
                    it.receiver = value
                }
            }
            12 -> {
                CoroutineStateMachine(argument as EventQueue, completion, 12).also {
                    it.receiver = value
                }
            }
            11 -> {
                CoroutineStateMachine(receiver as PreferenceEntry, argument as SizeSource, completion, 11)
            }
            10 -> {
                CoroutineStateMachine(receiver as InputSource, argument as InputHandler, completion, 10)
            }
            9 -> {
                CoroutineStateMachine(receiver as TaskScope, argument as TaskParams, completion, 9)
            }
            8 -> {
                CoroutineStateMachine(receiver as Selectable, argument as EditorHost, completion, 8)
            }
            7 -> {
                CoroutineStateMachine(receiver as JavaDataStorage, argument as Function1<*, *>, completion, 7)
            }
            6 -> {
                CoroutineStateMachine(argument as StoreOwner, completion, 6)
            }
            5 -> {
                CoroutineStateMachine(receiver as DelayedStateHost, argument as ValueState, completion, 5)
            }
            4 -> {
                CoroutineStateMachine(receiver as AutoDismissHost, argument as ValueState, completion, 4)
            }
            3 -> {
                CoroutineStateMachine(receiver as ResourceLoader, argument as LoadRequest, completion, 3)
            }
            2 -> {
                CoroutineStateMachine(receiver as ObservedState, argument as Function2<*, *, *>, completion, 2)
            }
            1 -> {
                CoroutineStateMachine(receiver as FlowSource, argument as FlowSink, completion, 1)
            }
            0 -> {
                CoroutineStateMachine(receiver as ValueEmitter, argument as EmittedValue, completion, 0)
            }
            else -> {
                // Any caseIndex outside 0 to 28 is normalised to 29. For example, an instance with
                // caseIndex 40 creates an instance with caseIndex 29, and that instance runs the
                // fallback body.
                CoroutineStateMachine(argument as SharedInteractionFlow, completion, 29).also {
                    it.receiver = value
                }
            }
        }
    }

    /**
     * p1 becomes the create value, which is the receiver for the scope-style cases. p2 must be the
     * continuation that receives the body's final result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when(caseIndex){
            // Bodies 10 and 29 only finish by throwing, because a normal resume hits
            // Unreachable.fail. invoke therefore reports the call as suspended whatever the first
            // step returned.
            10, 29 -> {
                (create(p1, p2 as CoroutineContinuation) as CoroutineStateMachine).invokeSuspend(UnitValue.INSTANCE)
                return SuspendMarker.COROUTINE_SUSPENDED
            }
            else -> {
                // For the other cases the first step's return value is passed straight back:
                // either the suspension marker or the body's final result when nothing suspended.
                return (create(p1, p2 as CoroutineContinuation) as CoroutineStateMachine).invokeSuspend(UnitValue.INSTANCE)
            }
        }
    }

    /**
     * p is the value a suspended call resumed with, or Unit on the first entry from invoke. Each
     * branch calls throwOnFailure on it so that a failed resume is rethrown inside the body.
     */
    override fun invokeSuspend(p: Any?): Any? {
        val result = p
        // Every suspending call below is compared by identity with this marker. A match means the
        // call will resume this instance later, so invokeSuspend must return at once.
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when(caseIndex) {
            28 -> {
                val controller = receiver as ScrollStateImpl
                // The scrolling flag is set to true before the guarded action starts and back to
                // false once it has finished, so observers can see that a scroll is in progress.
                val scrolling = controller.scrolling
                when(resumeLabel){
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        scrolling.setValue(true)
                        val mutex = controller.mutex
                        val scope = controller.scope
                        val action = argument as ScrollAction
                        resumeLabel = 1
                        // Runs the scroll action through the controller's mutex at UserInput
                        // priority, within the controller's scope. A suspension resumes at label
                        // 1, which then falls through to clear the flag.
                        if (ScopeBuilders.runScoped(MutateWithLambda(MutationPriority.UserInput, mutex, action, scope, null), this) === suspended) return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        // Reached only if this instance is resumed with a label that no suspension
                        // point set.
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Shared by both paths: a mutate that finished without suspending, and a resume at
                // label 1.
                scrolling.setValue(false)
                return UnitValue.INSTANCE
            }
            27 -> {
                when(resumeLabel){
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Case 27 forwards every interaction from the holder's flow to a collector
                        // wrapping the tracker.
                        val interactions = (receiver as InteractionHolder).interactions
                        val collector = InteractionCollector(argument as InteractionTracker, 3)
                        resumeLabel = 1
                        // The collect result is not checked, and the body always returns suspended
                        // afterwards. The continuation resumes only when collection ends, and then
                        // returns Unit.
                        InteractionFlow.collectFlow(interactions, collector, this)
                        return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            26 -> {
                // Case 26 is a worker loop. It reads the next item from the queue, runs the
                // worker's action on it, and decrements the pending counter, stopping when the
                // counter reaches zero.
                val worker = argument as QueueWorker
                var action: QueueAction? = null
                var item: Any? = null
                var step: Int
                when(resumeLabel){
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Precondition: at least one unit of work must be pending when the loop
                        // starts, otherwise the body reports "Check failed." and does nothing.
                        if ((worker.pending as PendingCounter).count.get() <= 0) {
                            Errors.illegalState("Check failed.")
                            return null
                        }
                        // step tells the loop where to continue: 0 reads from the queue, 1 runs
                        // the action, 2 decrements the counter. A resume at label n re-enters the
                        // loop at step n.
                        step = 0
                    }
                    1 -> {
                        // The action was saved in receiver before the queue read suspended, and is
                        // recovered here. The resumed value is the received item.
                        action = receiver as QueueAction
                        ResultUtils.throwOnFailure(result)
                        item = result
                        step = 1
                    }
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        step = 2
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Take one queued item, run the action on it, and stop once no work is pending.
                while (true) {
                    when (step) {
                        0 -> {
                            // Stops the loop with an exception if the worker's scope has been
                            // cancelled, before it waits for another item.
                            CoroutineUtils.ensureActive((worker.scope as CoroutineScopeRef).coroutineContext)
                            action = worker.action as QueueAction
                            val queue = worker.queue as EventQueue
                            // Saves the action so that it survives a suspension in receive, where
                            // the local variable would be lost.
                            receiver = action
                            resumeLabel = 1
                            item = queue.receive(this)
                            if (item === suspended) return suspended
                            step = 1
                        }
                        1 -> {
                            // Clears the saved action before running it, because nothing after
                            // this point needs it from receiver.
                            receiver = null
                            resumeLabel = 2
                            if (action!!.invoke(item, this) === suspended) return suspended
                            step = 2
                        }
                        else -> {
                            // The counter is decremented once per item handled. Starting from a
                            // count of 2, the first item leaves 1 and the loop reads again; the
                            // second item leaves 0 and the body returns Unit.
                            if ((worker.pending as PendingCounter).count.decrementAndGet() == 0) {
                                return UnitValue.INSTANCE
                            }
                            step = 0
                        }
                    }
                }
            }
            25 -> {
                when(resumeLabel){
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val sink = receiver as EventSink
                        // Case 25 converts the source event into the sink's event type and then
                        // hands it to the sink's send.
                        val event = CommonUtils.toEvent(argument as SourceEvent)
                        resumeLabel = 1
                        (sink as EventSinkImpl).send(event)
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            24 -> {
                when(resumeLabel){
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val request = receiver as ScrollRequest
                        // A reversed request scrolls in the opposite direction. For example, an
                        // offset of 10 with reversed set is scaled by -1.0 to give -10.
                        val direction = if (request.reversed) -1.0f else 1.0f
                        val controller = (argument as ScrollNode).scrollController
                        val delta = Offsets.scale(request.offset, direction)
                        resumeLabel = 1
                        // The last argument passed to scrollBy is false. The body's result is Unit
                        // whether or not the scroll suspended.
                        if (controller.scrollBy(delta, false, this) === suspended) return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            23 -> {
                when(resumeLabel){
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The block may only run inside a transaction. If the scope's context
                        // lacks the transaction element, the body reports an illegal state and
                        // returns null without running the block.
                        if ((receiver as CoroutineScopeRef).coroutineContext.get(TransactionContextElement.KEY) != null) {
                            val block = argument as Function1<Any?, Any?>
                            resumeLabel = 1
                            // Returns the block's result as its own. If the block suspended, the
                            // later resume at label 1 passes the resumed value through unchanged.
                            return block.invoke(this)
                        } else {
                            Errors.illegalState("Expected a TransactionElement in the CoroutineContext but none was found.")
                        }
                        return null
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            22 -> {
                when(resumeLabel){
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val scope = receiver as CoroutineScopeRef
                        val node = argument as RippleNode
                        // Case 22 forwards the ripple node's interactions to a collector that also
                        // holds the node and the scope. After collection ends, the body returns
                        // Unit.
                        val interactions = node.E.a
                        val collector = ForwardingCollector(7, node, scope)
                        resumeLabel = 1
                        InteractionFlow.collectFlow(interactions, collector, this)
                        return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            21 -> {
                when(resumeLabel){
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val executor = receiver as RequestExecutor
                        val request = argument as ExecutorRequest
                        resumeLabel = 1
                        // Delegates the whole request to the executor and returns its result. A
                        // suspension comes back through label 1 with the executor's value.
                        return executor.execute(request, 1, this)
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            20 -> {
                val value: Any?
                when(resumeLabel){
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val holder = argument as PreferenceModelRef
                        // Case 20 writes the given layout value into a preference entry taken from
                        // the smartbar section of the preference model.
                        val smartbarPreference = (holder.model as FlorisPreferenceModel).smartbar.c
                        val layout = receiver as SmartbarValue
                        resumeLabel = 1
                        value = (smartbarPreference as PreferenceEntryImpl).set(this, layout)
                        if (value === suspended) return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        // On resume the result arrives boxed in an Outcome, so its value is
                        // unwrapped to match the direct path.
                        value = (result as Outcome).value
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Outcome(value)
            }
            19 -> {
                when(resumeLabel){
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val classifier = receiver as TextClassifier?
                        if (classifier != null) {
                            val block = argument as Function2<Any?, Any?, Any?>
                            resumeLabel = 1
                            // The block receives the non-null classifier. Its result, or the value
                            // later resumed with, becomes the body's result.
                            return block.invoke(classifier, this)
                        }
                        // When no classifier is available, the body finishes with null and the
                        // block never runs.
                        return null
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            18 -> {
                val host = receiver as PersonaHost
                when(resumeLabel){
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Case 18 collects the host's event flow into a collector that holds both
                        // the host and the view model. The body returns suspended until collection
                        // completes.
                        val events = host.eventFlow()
                        val collector = ForwardingCollector(6, host, argument as PersonaViewModel)
                        resumeLabel = 1
                        events.collectEvents(collector, this)
                        return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            17 -> {
                val viewModel = receiver as PersonaViewModel
                // Case 17 builds a persona from the chat log and the requested tone, and reports
                // progress first through the UI state and then through the persona manager.
                val messageLog = viewModel.messageLog
                val uiState = viewModel.uiState
                when(resumeLabel){
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Retry until the compare-and-set of the new state succeeds.
                        while (true) {
                            // Reads the current state and swaps in a copy with a "building your
                            // persona" message. If another writer changed the state in between,
                            // the compare-and-set fails and the loop retries against the new
                            // value.
                            val current = uiState.value
                            val updated = PersonaUiState.copyDefault(current as PersonaUiState, null, null, 0, null, false, false, true, false, null, null, null, "building your persona", "", false, false, 53119)
                            if (uiState.compareAndSet(current, updated)) {
                                break
                            }
                        }
                        // Announces that building has started, only on the first entry and only
                        // after the UI state has been updated.
                        AiPersonaManager.deliver(PersonaBuildStarted.INSTANCE)
                    }
                    // A resume does nothing here; its result is checked inside the try below, so
                    // that a failure is turned into an error message.
                    1 -> {
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val failureMessage = try {
                    val built = if (resumeLabel == 0) {
                        val config = viewModel.config
                        val client = config.client
                        val samples = config.samples
                        val messages = messageLog.snapshot()
                        val tone = argument as String
                        resumeLabel = 1
                        // Runs the build on the IO dispatcher, using the configured client and
                        // samples, a snapshot of the messages and the tone.
                        CoroutineHelpers.switchContext(BackgroundDispatchers.io, BuildPersonaLambda(client, samples, messages, tone, null), this).also {
                            if (it === suspended) return suspended
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                        result
                    }
                    val persona = built as UserPersona
                    // On success, delivers the built persona together with a fresh snapshot of the
                    // message log and the tone. The UI state is not changed on this path.
                    AiPersonaManager.deliver(PersonaBuilt(persona, messageLog.snapshot(), argument as String))
                    return UnitValue.INSTANCE
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Any other exception becomes the message to display. An exception with a null
                    // message falls back to "could not build persona.".
                    e.message ?: "could not build persona."
                }
                while (true) {
                    val current = uiState.value
                    // Uses the same compare-and-set retry as the start state, this time storing
                    // the failure message.
                    val updated = PersonaUiState.copyDefault(current as PersonaUiState, null, null, 0, null, false, false, false, false, null, null, null, null, failureMessage, false, false, 57215)
                    if (uiState.compareAndSet(current, updated)) {
                        break
                    }
                }
                return UnitValue.INSTANCE
            }
            16 -> {
                when(resumeLabel){
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val block = receiver as Function2<Any?, Any?, Any?>
                        val target = argument as BlockReceiver
                        resumeLabel = 1
                        // Case 16 runs the stored block with the target as its receiver and
                        // returns its result, or the value a suspension later resumes with.
                        return block.invoke(target, this)
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            15 -> {
                val selectable = receiver as Selectable
                val outcome: Any?
                when(resumeLabel){
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // With no handler the body returns false at once, and isSelectable is
                        // never called.
                        val handler = selectable.handler() ?: return false
                        resumeLabel = 1
                        outcome = handler.isSelectable(selectable)
                        if (outcome === suspended) return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Both the direct path and the resume path yield the handler's answer, which must
                // be a Boolean.
                return outcome as Boolean
            }
            14 -> {
                when(resumeLabel){
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val controller = receiver as ScrollController
                        val block = argument as Function2<*, *, *>
                        resumeLabel = 1
                        // Case 14 runs the block as a scroll at UserInput priority on the
                        // controller. The body returns Unit when the scroll is done.
                        if (controller.scroll(MutationPriority.UserInput, block, this) === suspended) return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            13 -> {
                // Case 13 feeds queued drag events to the handler's event handling for as long as
                // the scope is active. activeDrag is cleared on every exit path.
                val handler = argument as DragScrollHandler
                val scope: CoroutineScopeRef
                var event: Any? = null
                var step: Int
                when(resumeLabel){
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        scope = receiver as CoroutineScopeRef
                        step = 0
                    }
                    1 -> {
                        scope = receiver as CoroutineScopeRef
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            // A failure resumed from the event read clears the active drag before
                            // it is rethrown, the same cleanup that the outer catch does.
                            handler.activeDrag = null
                            throw e
                        }
                        event = result
                        step = 1
                    }
                    2 -> {
                        scope = receiver as CoroutineScopeRef
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            handler.activeDrag = null
                            throw e
                        }
                        step = 0
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // Handle incoming events while the scope stays active.
                    while (true) {
                        // Step 0 means that a new event must be read. A resume at label 1 enters
                        // with step 1, skipping the read because the event has already arrived.
                        if (step == 0) {
                            // The loop ends normally when the scope is no longer active. It then
                            // falls through to clear activeDrag and return Unit.
                            if (!CoroutineUtils.isActive(scope.coroutineContext)) {
                                break
                            }
                            val events = handler.events as BufferedEventQueue
                            receiver = scope
                            resumeLabel = 1
                            event = BufferedEventQueue.receiveFrom(events, this)
                            if (event === suspended) return suspended
                        }
                        val received = event as QueuedEvent
                        // Converts 6dp and 1dp to pixels with the handler's density and passes
                        // both values to handleEvent.
                        val sixDp = (handler.density as DensityProvider).toPx(6.0f)
                        val oneDp = (handler.density as DensityProvider).toPx(1.0f)
                        val scrollController = handler.scrollController as ScrollController
                        receiver = scope
                        resumeLabel = 2
                        if (DragScrollHandler.handleEvent(handler, scrollController, received, sixDp, oneDp, this) === suspended) return suspended
                        step = 0
                    }
                } catch (e: Throwable) {
                    handler.activeDrag = null
                    throw e
                }
                // Clearing activeDrag after a normal exit matches the catch path, so the handler
                // never keeps a stale drag.
                handler.activeDrag = null
                return UnitValue.INSTANCE
            }
            12 -> {
                val job: JobHandle
                var received: Any? = null
                when(resumeLabel){
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Case 12 starts a background job in the given scope while it waits for
                        // one event from the queue. The job is cancelled on every exit path,
                        // including failures.
                        job = CoroutineHelpers.startJob(receiver as CoroutineScopeRef, null, BackgroundBlock(2, null), 3)
                        try {
                            val queue = argument as EventQueue
                            // Saves the job in receiver so that a resume after receive can still
                            // cancel it.
                            receiver = job
                            resumeLabel = 1
                            received = queue.receive(this)
                            if (received === suspended) return suspended
                        } catch (e: Throwable) {
                            job.cancel(null)
                            throw e
                        }
                    }
                    1 -> {
                        job = receiver as JobHandle
                        try {
                            ResultUtils.throwOnFailure(result)
                            received = result
                        } catch (e: Throwable) {
                            job.cancel(null)
                            throw e
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val event = try {
                    received as QueuedEvent
                } catch (e: Throwable) {
                    job.cancel(null)
                    throw e
                }
                // Cancels the helper job before returning the event, so it lives only as long as
                // the wait.
                job.cancel(null)
                return event
            }
            11 -> {
                when(resumeLabel){
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val preference = receiver as PreferenceEntry
                        val size = argument as SizeSource
                        // Case 11 stores the source's width and height as a size record, with both
                        // remaining fields set to 0, into the preference entry.
                        val record = SizeRecord(size.width(), size.height(), 0, 0)
                        resumeLabel = 1
                        if ((preference as PreferenceEntryImpl).set(this, record) === suspended) return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            10 -> {
                when(resumeLabel){
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val source = receiver as InputSource
                        val handler = argument as InputHandler
                        resumeLabel = 1
                        // Case 10 hands the input source and handler to the input loop and always
                        // returns suspended, because the loop is not expected to return normally.
                        InputLoop.run(source, handler, this)
                        return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        // A successful resume means that the loop returned, which is treated as
                        // unreachable. A failed resume is rethrown by throwOnFailure first.
                        Unreachable.fail()
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return null
            }
            9 -> {
                when(resumeLabel){
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val scope = receiver as TaskScope
                        // Case 9 runs a task block built from the parameters inside the task
                        // scope. The body returns Unit when the task finishes.
                        val block = TaskBlock(argument as TaskParams, null, 1)
                        resumeLabel = 1
                        if (CoroutineHelpers.runTask(scope, block, this) === suspended) return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            8 -> {
                val selectable = receiver as Selectable
                when(resumeLabel){
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Case 8 calls onSelect only if the selectable has a handler. Without one,
                        // it returns Unit without suspending.
                        val handler = selectable.handler()
                        if (handler != null) {
                            val host = argument as EditorHost
                            val state = host.viewModel().state.value as EditorState
                            resumeLabel = 1
                            if (handler.onSelect(selectable, this) === suspended) return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            7 -> {
                val storage = receiver as JavaDataStorage
                val editing = storage.editing
                var edited: Any? = null
                when(resumeLabel){
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // A nested edit() on the same thread would deadlock.
                        if (editing.get() == true) {
                            Errors.illegalState("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                            return null
                        }
                        // The editing flag is set only after the nesting check has passed. Every
                        // exit path below resets it to false, including exceptions thrown while
                        // updating or when the result cast fails.
                        editing.set(true)
                        try {
                            val dataStore = storage.dataStore
                            val transform = EditTransformLambda(argument as Function1<*, *>, null, 2)
                            resumeLabel = 1
                            // Wraps the caller's transform in the update lambdas and applies it
                            // through the data store's updateData. The new preferences snapshot
                            // becomes the body's result.
                            edited = dataStore.updateData(UpdateDataLambda(transform, null, 1), this)
                            if (edited === suspended) return suspended
                        } catch (e: Throwable) {
                            editing.set(false)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                            edited = result
                        } catch (e: Throwable) {
                            editing.set(false)
                            throw e
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val snapshot = try {
                    edited as PreferenceSnapshot
                } catch (e: Throwable) {
                    editing.set(false)
                    throw e
                }
                // Resets the flag after a successful edit so that a later edit() call passes the
                // nesting check.
                editing.set(false)
                return snapshot
            }
            6 -> {
                val store: LockedStore
                when(resumeLabel) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        store = (argument as StoreOwner).store
                        val mutex = store.mutex
                        // Case 6 keeps the store in receiver, because lock may suspend and the
                        // store is needed after the resume.
                        receiver = store
                        resumeLabel = 1
                        // Waits for the store's mutex, so the item count is read under the lock.
                        if (mutex.lock(this) === suspended) return suspended
                    }
                    1 -> {
                        store = receiver as LockedStore
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // Returns true only when the store holds at least one item. For example, a
                    // count of 0 gives false.
                    return (store.items as ItemStore).count() != 0
                } finally {
                    // The mutex is released in finally, so it is unlocked even if counting throws.
                    store.mutex.unlock(null)
                }
            }
            5 -> {
                when(resumeLabel){
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Case 5 acts only when the state's value is true. If it is false, the
                        // body finishes at once without waiting.
                        if (!((argument as ValueState).value as Boolean)) {
                            return UnitValue.INSTANCE
                        }
                        resumeLabel = 1
                        // Waits 150 ms, then moves the host to the INITIAL target state.
                        if (CoroutineUtils.delay(150L, this) === suspended) return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (receiver as DelayedStateHost).applyState(TargetState.INITIAL)
                return UnitValue.INSTANCE
            }
            4 -> {
                when(resumeLabel){
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Case 4 also acts only when the state's value is true.
                        if (!((argument as ValueState).value as Boolean)) {
                            return UnitValue.INSTANCE
                        }
                        resumeLabel = 1
                        // Waits 3000 ms, then dismisses the host's dismiss target.
                        if (CoroutineUtils.delay(3000L, this) === suspended) return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (receiver as AutoDismissHost).dismissTarget.dismiss()
                return UnitValue.INSTANCE
            }
            3 -> {
                when(resumeLabel){
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val loader = receiver as ResourceLoader
                        val request = argument as LoadRequest
                        resumeLabel = 1
                        // Case 3 returns the loader's result directly. A suspension resumes at
                        // label 1 with the loaded value.
                        return loader.load(request, this)
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            2 -> {
                when(resumeLabel){
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val state = receiver as ObservedState
                        val block = argument as Function2<*, *, *>
                        resumeLabel = 1
                        // Case 2 observes the state with the given block and returns Unit once
                        // observation returns.
                        if (StateObservers.observe(state, block, this) === suspended) return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            1 -> {
                when(resumeLabel){
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val source = receiver as FlowSource
                        val sink = argument as FlowSink
                        resumeLabel = 1
                        // Case 1 collects the source into the sink and returns Unit when
                        // collection ends.
                        if (source.collectInto(sink, this) === suspended) return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            0 -> {
                when(resumeLabel){
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val emitter = receiver as ValueEmitter
                        val value = argument as EmittedValue
                        resumeLabel = 1
                        // Case 0 emits the value through the emitter and returns Unit after the
                        // emit completes.
                        if (emitter.emitValue(value, this) === suspended) return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            else ->  {
                when(resumeLabel){
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val sink = receiver as FlowSink
                        // The fallback case creates a fresh ValueRef for each run. The collector
                        // holds it together with the sink while it forwards the shared flow.
                        val ref = ValueRef()
                        val flow: InteractionFlow = argument as SharedInteractionFlow
                        val collector = ForwardingCollector(9, ref, sink)
                        resumeLabel = 1
                        // Collecting a shared flow is not expected to complete, so the body
                        // returns suspended unconditionally.
                        flow.collect(collector, this)
                        return suspended
                    }
                    1 ->{
                        ResultUtils.throwOnFailure(result)
                        // As in case 10, a successful resume is treated as unreachable. Only a
                        // failure resume ends the body, and it does so by rethrowing.
                        Unreachable.fail()
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return null
            }
        }
    }
}
