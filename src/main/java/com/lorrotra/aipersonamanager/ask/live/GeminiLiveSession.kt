package com.lorrotra.aipersonamanager.ask.live

import android.content.Context
import com.lorrotra.aipersonamanager.model.LiveVoiceCredentials
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLEncoder
import java.util.Base64
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.text.Charsets
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * Gemini Live voice session over the BidiGenerateContent WebSocket.
 */
class GeminiLiveSession(
    private val credentials: LiveVoiceCredentials,
    context: Context,
    private val http: OkHttpClient = wsClient(),
) : LiveVoiceSession {

    private val log = StringBuilder()
    private val route = VoiceRoute(context)
    /** When set, mic frames are dropped instead of streamed. */
    private val muted = AtomicBoolean(false)
    /**
     * Events are never blocked on: with no collector keeping up, the oldest of 64 buffered events
     * is discarded, and tryEmit always succeeds.
     */
    private val _events = MutableSharedFlow<VoiceEvent>(
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override val events: SharedFlow<VoiceEvent> = _events.asSharedFlow()

    private var socket: WebSocket? = null
    private var recorder: PcmRecorder? = null
    private var player: PcmPlayer? = null
    /**
     * Guards kickoff so a repeated setupComplete does not resend the opening prompt or start a
     * second recorder.
     */
    private var kickedOff = false

    override fun start() {
        route.start()
        player = PcmPlayer(sampleRateHz = SERVER_RATE).also { it.start() }
        val request = Request.Builder().url(websocketUrl(credentials.token)).build()
        socket = http.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(ws: WebSocket, response: Response) {
                // Setup must be the first frame on the socket; the server answers with
                // setupComplete, which triggers kickoff.
                ws.send(setupMessage(credentials.model))
            }

            override fun onMessage(ws: WebSocket, text: String) = receive(ws, text)

            // Binary frames are treated as UTF-8 JSON, same as text frames.
            override fun onMessage(ws: WebSocket, bytes: ByteString) = receive(ws, bytes.utf8())

            override fun onFailure(ws: WebSocket, t: Throwable, response: Response?) {
                _events.tryEmit(VoiceEvent(error = t.message ?: "gemini live failed"))
            }

            override fun onClosed(ws: WebSocket, code: Int, reason: String) {
                // 1000 is our own clean close (stop()); only another close with a
                // reason carries a message along with the session end.
                if (code != 1000 && reason.isNotBlank()) {
                    _events.tryEmit(VoiceEvent(error = reason, closed = true))
                } else {
                    _events.tryEmit(VoiceEvent(closed = true))
                }
            }
        })
    }

    private fun receive(ws: WebSocket, text: String) {
        // Frames that are not a JSON object are dropped silently.
        val json = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
        when {
            json.has("setupComplete") || json.has("setup_complete") -> kickoff(ws)
            else -> GeminiLiveParser.parse(json)?.let(::handle)
        }
    }

    /**
     * Stream the mic and nudge the model to open with its own greeting. Runs
     * once, after the server's `setupComplete` handshake.
     */
    private fun kickoff(ws: WebSocket) {
        if (kickedOff) return
        kickedOff = true
        realtime(ws) {
            addProperty("text", "Start the interview now. Greet me briefly, then ask the first question.")
        }
        startMic(ws)
        // Signals once that the opening prompt has been sent.
        _events.tryEmit(VoiceEvent(ready = true))
    }

    private fun startMic(ws: WebSocket) {
        if (recorder != null) return
        recorder = PcmRecorder(
            sampleRateHz = CAPTURE_RATE,
            onFrame = { pcm ->
                // Drop frames if the user muted, OR if this socket is no
                // longer the live one — stops leaking audio into a dead session.
                if (!muted.get() && socket === ws) {
                    realtime(ws) {
                        add("audio", JsonObject().apply {
                            addProperty("mimeType", "audio/pcm;rate=$LIVE_INPUT_RATE")
                            addProperty("data", Base64.getEncoder().encodeToString(pcm))
                        })
                    }
                }
            },
            onError = { _events.tryEmit(VoiceEvent(error = it)) },
        ).also { it.start() }
    }

    override fun setMuted(muted: Boolean) {
        this.muted.set(muted)
        if (muted) {
            // Tell the server the audio stream ended, and drop whatever is still
            // in the player so it goes quiet immediately.
            socket?.let { ws -> realtime(ws) { addProperty("audioStreamEnd", true) } }
            // Unmuting sends nothing; the next mic frame resumes the stream.
            player?.reset()
        }
    }

    /** Explicit resume/pause. Same mechanism as mute. */
    override fun setPaused(paused: Boolean) = setMuted(paused)

    override fun transcript(): String = synchronized(log) { log.toString().trim() }

    override fun stop() {
        // audioStreamEnd is sent before the close so the server sees the input end first.
        socket?.let { ws -> realtime(ws) { addProperty("audioStreamEnd", true) } }
        recorder?.stop().also { recorder = null }
        player?.stop().also { player = null }
        route.stop()
        // Close code 1000 here is what onClosed treats as a clean end without a system message.
        socket?.close(1000, "done")
        socket = null
    }

    private fun handle(event: VoiceEvent) {
        // Barge-in: the model was interrupted by user speech — drop whatever
        // still has to play so it stops talking immediately.
        if (event.interrupted) player?.reset()
        event.pcm24k?.let { player?.enqueue(it) }
        // log is also read from transcript() on other threads, so appends and reads share its
        // lock.
        synchronized(log) {
            event.userText?.let { log.appendSpoken("You", it) }
            event.assistantText?.let { log.appendSpoken("Aido", it) }
        }
        // Emitted after playback and logging so collectors see the transcript already updated.
        _events.tryEmit(event)
    }

    private fun realtime(ws: WebSocket, block: JsonObject.() -> Unit) {
        ws.send(JsonObject().apply { add("realtimeInput", JsonObject().apply(block)) }.toString())
    }

    private fun setupMessage(model: String): String = setupJson(model)

    companion object {
        /** Server-side output rate: 24 kHz 16-bit mono LE PCM. */
        private const val SERVER_RATE = 24_000

        /** Mic capture sample rate (16 kHz). */
        private const val CAPTURE_RATE = 16_000

        /** The `audio/pcm;rate=` this session declares to Gemini Live. */
        private const val LIVE_INPUT_RATE = 16_000

        private const val WS_BASE =
            "wss://generativelanguage.googleapis.com/ws/google.ai.generativelanguage.v1alpha.GenerativeService"

        internal fun setupJson(model: String): String {
            // A bare name such as "gemini-x" becomes "models/gemini-x"; anything with a slash is
            // sent unchanged.
            val modelPath = if (model.contains('/')) model else "models/$model"
            val setup = JsonObject().apply {
                addProperty("model", modelPath)
                // AUDIO only, so spoken replies arrive as pcm and text comes only through
                // transcriptions.
                add("generationConfig", JsonObject().apply { add("responseModalities", JsonArray().apply { add("AUDIO") }) })
                add("inputAudioTranscription", JsonObject())
                add("outputAudioTranscription", JsonObject())
                add("realtimeInputConfig", JsonObject().apply {
                    add("automaticActivityDetection", JsonObject().apply {
                        addProperty("disabled", false)
                        addProperty("startOfSpeechSensitivity", "START_SENSITIVITY_LOW")
                        addProperty("endOfSpeechSensitivity", "END_SENSITIVITY_LOW")
                        addProperty("prefixPaddingMs", 20)
                        // Low sensitivities plus 500 ms of silence before end of speech make the
                        // server slower to cut in on or end a user turn.
                        addProperty("silenceDurationMs", 500)
                    })
                })
            }
            return JsonObject().apply { add("setup", setup) }.toString()
        }

        internal fun websocketUrl(token: String): String {
            // Tokens named auth_tokens/... use the constrained method with access_token; anything
            // else is sent as an API key.
            val tokenAuth = token.startsWith("auth_tokens/")
            val method = if (tokenAuth) "BidiGenerateContentConstrained" else "BidiGenerateContent"
            val authParam = if (tokenAuth) "access_token" else "key"
            // URLEncoder emits form encoding, so "+" is rewritten to %20 and slashes are restored;
            // for example "auth_tokens/a b" becomes "auth_tokens/a%20b".
            val credential = URLEncoder.encode(token, Charsets.UTF_8.name())
                .replace("+", "%20")
                .replace("%2F", "/")
            return "$WS_BASE.$method?$authParam=$credential"
        }

        fun wsClient() = OkHttpClient.Builder()
            .pingInterval(20, TimeUnit.SECONDS) // keep the socket alive
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .build()
    }
}
