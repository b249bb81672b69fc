/*
 * Implements a resumable suspend state machine with two modes, chosen by which constructor set
 * kind. create builds a fresh copy with the same captured value and timeout, bound to the given
 * scope, and invoke runs that copy from its start with Unit. invokeSuspend uses label to know
 * where it stands: 0 starts the work, 1 continues with the awaited result, and any other value is
 * rejected with an error. Kind 0 wraps one timed wait on a condition built from the slop state.
 * Kind 1 keeps awaiting pointer events against a deadline that it stores in timeMillis across
 * suspensions.
 */
package unnamed

/**
 * Kind 0 waits up to [timeMillis] and then reports Drag, Up or Cancel.
 * Kind 1 awaits pointer events until one arrives at least 40 ms after the captured change.
 */
class DragGestureContinuation : dy6, (Any?, Any?) -> Any? {

    /**
     * Resume point of the state machine: 0 means not started, 1 means suspended at the awaited
     * call.
     */
    @JvmField
    var label: Int = 0

    /**
     * Receiver passed to create; it is stored again before each suspension so the resumed call can
     * restore it.
     */
    @JvmField
    var scope: Any? = null

    @JvmField
    val kind: Int

    /**
     * For kind 0 this is the constructor's timeout; kind 1 reuses it to keep the computed deadline
     * across suspensions.
     */
    @JvmField
    var timeMillis: Long = 0L

    @JvmField
    val captured: Any?

    constructor(down: x16, completion: t61?) : super(2, completion) {
        kind = 1
        captured = down
    }

    constructor(timeMillis: Long, slopState: ys6, completion: t61?) : super(2, completion) {
        kind = 0
        this.timeMillis = timeMillis
        captured = slopState
    }

    override fun create(value: Any?, completion: t61?): t61 {
        val kind = this.kind
        val captured = this.captured
        when (kind) {
            0 -> {
                val continuation = DragGestureContinuation(timeMillis, captured as ys6, completion)
                continuation.scope = value
                return continuation
            }
            else -> {
                val continuation = DragGestureContinuation(captured as x16, completion)
                continuation.scope = value
                return continuation
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = su8.a
        val scope = p1 as c48
        val completion = p2 as t61
        when (kind) {
            0 -> return (create(scope, completion) as DragGestureContinuation).invokeSuspend(unit)
            else -> return (create(scope, completion) as DragGestureContinuation).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val captured = this.captured
        val suspended = s81.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val slopState = captured as ys6
                val currentLabel = this.label
                val scope: c48
                var awaited = result
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        ol6.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = this.scope as c48
                    of7.v(result)
                } else {
                    of7.v(result)
                    scope = this.scope as c48
                    val timeout = this.timeMillis
                    val condition = fc7(slopState, 0)
                    this.scope = scope
                    this.label = 1
                    // Passes this as the continuation, so the result either arrives later through
                    // a resume at label 1 or comes back directly when the wait does not suspend.
                    val outcome = ry1.d(scope, timeout, condition, this)
                    if (outcome == suspended) {
                        return suspended
                    }
                    awaited = outcome
                }
                val gesture: Any?
                // 0x7fc000007fc00000 packs two NaN floats, i.e. an unset position
                if ((awaited as x16?) != null && (slopState.a and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    gesture = fx1.Drag
                } else {
                    // Without a drag, the result depends on the last element of scope.f.J.a: if
                    // uy4.g accepts it, a() is called on it and Up is returned, otherwise Cancel.
                    val last = ws0.y0(scope.f.J.a) as x16
                    if (uy4.g(last)) {
                        last.a()
                        gesture = fx1.Up
                    } else {
                        gesture = fx1.Cancel
                    }
                }
                return gesture
            }
            else -> {
                val currentLabel = this.label
                val deadline: Long
                val scope: c48
                var change: x16
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        ol6.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the deadline is read back from timeMillis, where it was saved
                    // before suspending.
                    deadline = this.timeMillis
                    scope = this.scope as c48
                    of7.v(result)
                    change = result as x16
                    // A change at or after the deadline ends the wait at once; an earlier one
                    // falls through to await the next event.
                    if (change.b >= deadline) {
                        return change
                    }
                } else {
                    of7.v(result)
                    scope = this.scope as c48
                    val downTime = (captured as x16).b
                    scope.h()
                    // Example: a captured change with b = 1000 gives a deadline of 1040, so
                    // changes at 1010 and 1039 are skipped and one at 1040 is returned.
                    deadline = 40L + downTime
                }
                do {
                    // Scope, deadline and label are saved before every await so that a resume at
                    // label 1 can rebuild its state.
                    this.scope = scope
                    this.timeMillis = deadline
                    this.label = 1
                    val outcome = e78.c(scope, this, 3)
                    if (outcome == suspended) {
                        return suspended
                    }
                    change = outcome as x16
                } while (change.b < deadline)
                return change
            }
        }
    }
}
