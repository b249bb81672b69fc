package com.lorrotra.type.capture

/** Reads the current chat screen as a structured snapshot. */
interface CaptureBackend {
    /**
     * Suspends, so callers must run it from a coroutine.
     */
    suspend fun capture(): ChatSnapshot
}
