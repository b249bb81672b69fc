/*
 * Sets up a text input session for an attached node and runs the given block inside the owner's
 * session. establishSession checks that the node is attached and that no session value is already
 * present in its locals, then hands off to runInSession. runInSession passes the block to the
 * owner view. Neither function expects to resume normally: a resume reaches NodeState.unreachable.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView

object TextInputSession {

    /**
     * A composition local; finding it already set in a node's locals makes establishSession fail
     * instead of nesting a session.
     */
    @JvmField
    val sessionLocal = ProvidableLocal(LazyInitializer.sessionFactory)

    @JvmStatic
    fun establishSession(inputNode: InputNode, block: InputSessionBlock, continuation: ContinuationBase) {
        // A frame whose label has the top bit set is being resumed, so that bit is removed and the
        // frame reused. For example, 0x80000001 becomes label 1.
        val frame: EstablishSessionFrame = if (continuation is EstablishSessionFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            continuation
        } else {
            EstablishSessionFrame(continuation)
        }
        val result = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return
            }
            ResultUtils.throwOnFailure(result)
            NodeState.unreachable()
            return
        }
        ResultUtils.throwOnFailure(result)
        // Only attached nodes have an owner and layout locals; an unattached node raises illegal
        // state below.
        if (inputNode.node.isAttached) {
            val owner = CanvasFactory.requireOwner(inputNode)
            val locals = CanvasFactory.requireLayoutNode(inputNode).locals as FocusState
            // No session value in scope yet, so label 1 is recorded and the block runs in a new
            // session.
            if (LocalMaps.lookup(locals, sessionLocal) == null) {
                frame.label = 1
                runInSession(owner, block, frame)
                return
            }
            // A session value is already in scope here, which is treated as an assertion failure.
            Assertions.fail()
            return
        }
        Preconditions.illegalState("establishTextInputSession called from an unattached node")
    }

    @JvmStatic
    fun runInSession(owner: SessionScope, function: Function2<*, *, *>, continuation: ContinuationBase) {
        // Same resume convention as establishSession: a top-bit label marks a reused frame and is
        // cleared.
        val frame: RunSessionFrame = if (continuation is RunSessionFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            continuation
        } else {
            RunSessionFrame(continuation)
        }
        val result = frame.result
        val label = frame.label
        // Labels 1 and 2 both lead to NodeState.unreachable after the result check.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return
                }
                ResultUtils.throwOnFailure(result)
                NodeState.unreachable()
                return
            }
            ResultUtils.throwOnFailure(result)
            NodeState.unreachable()
            return
        }
        ResultUtils.throwOnFailure(result)
        // Set before the owner call, so a resume lands on the label-1 path.
        frame.label = 1
        (owner as AndroidComposeView).I(function, frame)
    }
}
