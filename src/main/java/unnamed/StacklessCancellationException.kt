package unnamed

import java.util.concurrent.CancellationException

abstract class StacklessCancellationException(message: String) : CancellationException(message) {
    // Sets an empty stack trace instead of capturing the current one.
    final override fun fillInStackTrace(): Throwable {
        // Skipping stack capture keeps construction cheap for a cancellation used as control flow.
        stackTrace = StackTraces.EMPTY
        return this
    }
}
