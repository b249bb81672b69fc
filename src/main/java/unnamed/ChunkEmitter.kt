/*
 * A restartable suspend lambda walks the link chain of a set's storage from its head slot and
 * hands each stored element to the collector given to create, suspending after every element.
 * Between resumptions the walk is kept in fields: the next slot, the links array, the set view,
 * the cursor and the collector. Before each yield, the current slot is written into
 * cursorSink.index. A slot value of Int.MAX_VALUE ends the walk.
 */
package unnamed

// Walks the linked entries of a set, yielding each element in link order.
class ChunkEmitter(
    @JvmField val source: LinkedSetView,
    @JvmField val cursorSink: IteratorCursor,
    completion: CoroutineContinuation?
) : RestrictedLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var cursorHolder: IteratorCursor? = null

    @JvmField
    var state: LinkedSetView? = null

    @JvmField
    var offsets: LongArray? = null

    /**
     * Slot to visit on the next resume, already advanced past the element that was just yielded.
     */
    @JvmField
    var index = 0

    /**
     * 0 means a fresh start and 1 means a resume after a yield; any other value is rejected as
     * illegal state.
     */
    @JvmField
    var label = 0

    @JvmField
    var collector: Any? = null

    /**
     * invoke always goes through here, so every run starts at label 0 with its own copy of the
     * walk state.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val emitter = ChunkEmitter(source, cursorSink, completion)
        emitter.collector = value
        return emitter
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as CoroutineContinuation?) as ChunkEmitter).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val index: Int
        val offsets: LongArray
        val state: LinkedSetView
        val cursorHolder: IteratorCursor
        val collector: ScopeArg
        // On a resume, the walk state is restored from the fields that were saved just before the
        // last suspension.
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            index = this.index
            offsets = this.offsets!!
            state = this.state!!
            cursorHolder = this.cursorHolder!!
            collector = this.collector as ScopeArg
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            collector = this.collector as ScopeArg
            state = source
            val storage = state.storage
            offsets = storage.links
            index = storage.head
            cursorHolder = cursorSink
        }
        // Int.MAX_VALUE marks the end of the chain, so a head of Int.MAX_VALUE yields nothing and
        // returns Unit at once.
        if (index != Int.MAX_VALUE) {
            // The link to the next entry sits in bits 31..61 of the current slot
            val next = ((offsets[index] shr 31) and 0x7fffffffL).toInt()
            // The cursor is updated before the element is handed out, so the collector sees the
            // slot of the element it receives. For example, a slot holding 5 shl 31 links on to
            // slot 5.
            cursorHolder.index = index
            val element = state.storage.elements[index]
            // The locals are written back before suspending because the label-1 path reads them
            // from these fields.
            this.collector = collector
            this.cursorHolder = cursorHolder
            this.state = state
            this.offsets = offsets
            this.index = next
            this.label = 1
            collector.yieldValue(this, element)
            return CoroutineState.COROUTINE_SUSPENDED
        }
        return UnitValue.INSTANCE
    }
}
