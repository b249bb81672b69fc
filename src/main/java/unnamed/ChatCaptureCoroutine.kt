package unnamed

import android.content.Context
import android.content.Intent
import android.util.Log
import com.lorrotra.type.capture.CaptureServiceConnection
import com.lorrotra.type.capture.ChatCaptureGatewayService
import com.lorrotra.type.capture.ChatSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Binds the capture service and waits for its result, a snapshot with at most [value] messages.
 */
class ChatCaptureCoroutine(
    @JvmField val context: Context,
    @JvmField val value: Int,
) : suspend (CoroutineScope) -> ChatSnapshot {
    override suspend fun invoke(scope: CoroutineScope): ChatSnapshot {
        val appCtx = context.applicationContext
        // Fallback carries an empty text and the current time; it is the result when binding does
        // not start.
        val fallback = ChatSnapshot("", null, capturedAtEpochMs = System.currentTimeMillis())
        return suspendCancellableCoroutine { continuation ->
            lateinit var connection: CaptureServiceConnection
            connection = CaptureServiceConnection(value, "suggest", fallback) { snapshot ->
                runCatching { appCtx.unbindService(connection) }
                if (continuation.isActive) continuation.resume(snapshot)
            }
            // Registered before binding, so cancellation during the bind still runs the cleanup.
            continuation.invokeOnCancellation { runCatching { appCtx.unbindService(connection) } }
            var started = false
            val bindIntent = Intent(appCtx, ChatCaptureGatewayService::class.java)
            try {
                started = appCtx.bindService(bindIntent, connection, Context.BIND_AUTO_CREATE)
            } catch (e: Throwable) {
                // An exception from bindService is logged and treated like a failed bind.
                Log.e("ChatCapture", "bindService failed", e)
            }
            // Bind failed while still waiting: finish with the empty result.
            if (!started && continuation.isActive) continuation.resume(fallback)
        }
    }
}
