package unnamed

import android.content.Context
import android.os.SystemClock
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull

object CoroutineUtils {
    /**
     * The chat the capture service reads, with at most [limit] messages; an empty capture when it
     * has not answered [timeoutMs] after [startedAt] (elapsed realtime).
     */
    suspend fun withTimeoutCapture(timeoutMs: Long, startedAt: Long, context: Context, limit: Int): CaptureSnapshot {
        val left = (timeoutMs - (SystemClock.elapsedRealtime() - startedAt)).coerceAtLeast(0L)
        val chat = withTimeoutOrNull(left) { coroutineScope { ChatCaptureCoroutine(context, limit).invoke(this) } }
        return chat?.let { CaptureSnapshot.of(it) } ?: CaptureSnapshot()
    }
}
