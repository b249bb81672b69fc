package com.lorrotra.aipersonamanager.ask.live

import kotlinx.coroutines.flow.Flow

/**
 * Common surface for a Live interview engine, so callers never depend on the
 * concrete transport.
 */
interface LiveVoiceSession {
    /** Normalized server events; collect for lifetime. */
    val events: Flow<VoiceEvent>

    /** Toggle mic streaming; muting flushes queued playback so the model goes quiet. */
    fun setMuted(muted: Boolean)

    /** Explicit pause from the UI — same mechanism as mute. */
    fun setPaused(paused: Boolean)

    /** Connect the route, open the socket, and start speaking first. */
    fun start()

    /** Tear down the route, the player, and the socket. */
    fun stop()

    /** The running "You: … / Aido: …" transcript so far. */
    fun transcript(): String
}
