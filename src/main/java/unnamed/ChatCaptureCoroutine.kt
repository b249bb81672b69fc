package unnamed

import android.content.Context
import android.content.Intent
import com.lorrotra.type.capture.CaptureServiceConnection
import com.lorrotra.type.capture.ChatCaptureGatewayService

class ChatCaptureCoroutine(
    @JvmField val context: Context,
    @JvmField val value: Int,
    continuation: Continuation,
    @JvmField val variant: Int
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0

    override fun create(input: Any?, continuation: Continuation): Continuation {
        val variant = this.variant
        val value = this.value
        val context = this.context
        return when (variant) {
            0 -> ChatCaptureCoroutine(context, value, continuation, 0)
            1 -> ChatCaptureCoroutine(context, value, continuation, 1)
            else -> ChatCaptureCoroutine(context, value, continuation, 2)
        }
    }

    override fun invoke(input: Any?, continuation: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val scope = input as CoroutineScope
        val completion = continuation as Continuation
        return when (variant) {
            0 -> (create(scope, completion) as ChatCaptureCoroutine).invokeSuspend(unit)
            1 -> (create(scope, completion) as ChatCaptureCoroutine).invokeSuspend(unit)
            else -> (create(scope, completion) as ChatCaptureCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Variant 0 binds the capture service and waits for its result; variants 1 and 2 launch
     * capture with the resource id or the string it names.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val value = this.value
        val context = this.context
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var outcome = result
        when (variant) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val appCtx = context.applicationContext
                    // Fallback carries an empty text and the current time; it is the result when
                    // binding does not start.
                    val fallback = CaptureResult("", null, null, System.currentTimeMillis(), 22)
                    var started = false
                    val callback = CaptureCallback(value, 0)
                    this.label = 1
                    // Label is set first so the resumed coroutine takes the completed branch.
                    val continuation = CancellableResume(1, ContinuationUtil.intercepted(this))
                    continuation.initCancellability()
                    val bindIntent = Intent(appCtx, ChatCaptureGatewayService::class.java)
                    val connection = CaptureServiceConnection(callback, fallback, continuation, appCtx)
                    // Registered before binding, so cancellation during the bind still runs the
                    // cleanup.
                    continuation.invokeOnCancellation(CleanupAction(2, appCtx, connection))
                    try {
                        started = appCtx.bindService(bindIntent, connection, Context.BIND_AUTO_CREATE)
                    } catch (e: Throwable) {
                        // An exception from bindService is logged and treated like a failed bind.
                        io.sentry.android.core.s0.g("ChatCapture", "bindService failed", e)
                    }
                    // Bind failed while still waiting: finish with the empty result.
                    if (!started && continuation.state() is PendingState) {
                        continuation.resumeWith(Result.success(fallback))
                    }
                    // Returns the value at once if the connection already resumed, otherwise the
                    // suspension marker.
                    outcome = continuation.getResult()
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    this.label = 1
                    outcome = CaptureActions.launch(context, value, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    this.label = 1
                    // value is used as a string resource id here.
                    val text = context.resources.getString(value)
                    outcome = CaptureActions.launchWith(context, text, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
