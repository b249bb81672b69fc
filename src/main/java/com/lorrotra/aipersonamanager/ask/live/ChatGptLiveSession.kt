package com.lorrotra.aipersonamanager.ask.live

import android.content.Context
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lorrotra.aipersonamanager.model.LiveVoiceCredentials
import java.util.Base64
import java.util.concurrent.atomic.AtomicBoolean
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
 * ChatGPT voice session over the OpenAI realtime WebSocket (the CHATGPT engine). The session setup
 * and the close and failure handling follow VoiceSocketListener's ChatGPT branch.
 */
class ChatGptLiveSession(
    private val credentials: LiveVoiceCredentials,
    context: Context,
    private val http: OkHttpClient = GeminiLiveSession.wsClient(),
) : LiveVoiceSession {
    private val log = StringBuilder()
    private val route = VoiceRoute(context)
    private val muted = AtomicBoolean(false)
    private val _events = MutableSharedFlow<VoiceEvent>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val events: SharedFlow<VoiceEvent> = _events.asSharedFlow()
    private var socket: WebSocket? = null
    private var recorder: PcmRecorder? = null
    private var player: PcmPlayer? = null
    private var kickedOff = false

    override fun start() {
        route.start()
        player = PcmPlayer(sampleRateHz = RATE).also { it.start() }
        val request = Request.Builder().url("$WS_BASE?model=${credentials.model}")
            .addHeader("Authorization", "Bearer ${credentials.token}")
            .addHeader("OpenAI-Beta", "realtime=v1")
            .build()
        socket = http.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(ws: WebSocket, response: Response) {
                ws.send(sessionUpdate(credentials.instructions))
            }

            override fun onMessage(ws: WebSocket, text: String) = receive(ws, text)

            override fun onMessage(ws: WebSocket, bytes: ByteString) = receive(ws, bytes.utf8())

            override fun onFailure(ws: WebSocket, t: Throwable, response: Response?) {
                _events.tryEmit(VoiceEvent(error = t.message ?: "chatgpt voice failed"))
            }

            override fun onClosed(ws: WebSocket, code: Int, reason: String) {
                _events.tryEmit(VoiceEvent(closed = true))
            }
        })
    }

    private fun receive(ws: WebSocket, text: String) {
        val json = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
        val event = when (json.get("type")?.asString) {
            // Once the session settings are taken, ask for the spoken greeting and open the mic.
            "session.updated" -> {
                kickoff(ws)
                return
            }
            "response.audio.delta" -> VoiceEvent(pcm24k = Base64.getDecoder().decode(json.get("delta").asString))
            "response.audio_transcript.delta" -> VoiceEvent(assistantText = json.get("delta").asString)
            "conversation.item.input_audio_transcription.completed" -> VoiceEvent(userText = json.get("transcript").asString)
            "input_audio_buffer.speech_started" -> VoiceEvent(interrupted = true)
            "response.done" -> VoiceEvent(turnComplete = true)
            "error" -> VoiceEvent(error = json.getAsJsonObject("error")?.get("message")?.asString ?: "chatgpt voice failed")
            else -> return
        }
        if (event.interrupted) player?.reset()
        event.pcm24k?.let { player?.enqueue(it) }
        synchronized(log) {
            event.userText?.let { log.appendSpoken("You", it) }
            event.assistantText?.let { log.appendSpoken("Aido", it) }
        }
        _events.tryEmit(event)
    }

    private fun kickoff(ws: WebSocket) {
        if (kickedOff) return
        kickedOff = true
        ws.send(JsonObject().apply { addProperty("type", "response.create") }.toString())
        recorder = PcmRecorder(RATE, { pcm ->
            if (!muted.get() && socket === ws) {
                ws.send(JsonObject().apply {
                    addProperty("type", "input_audio_buffer.append")
                    addProperty("audio", Base64.getEncoder().encodeToString(pcm))
                }.toString())
            }
        }, { _events.tryEmit(VoiceEvent(error = it)) }).also { it.start() }
        _events.tryEmit(VoiceEvent(ready = true))
    }

    override fun setMuted(muted: Boolean) {
        this.muted.set(muted)
        if (muted) player?.reset()
    }

    override fun setPaused(paused: Boolean) = setMuted(paused)

    override fun transcript(): String = synchronized(log) { log.toString().trim() }

    override fun stop() {
        recorder?.stop().also { recorder = null }
        player?.stop().also { player = null }
        route.stop()
        socket?.close(1000, "done")
        socket = null
    }

    companion object {
        /** OpenAI realtime takes and gives 24 kHz 16-bit mono PCM. */
        private const val RATE = 24_000
        private const val WS_BASE = "wss://api.openai.com/v1/realtime"

        internal fun sessionUpdate(instructions: String): String {
            val session = JsonObject().apply {
                add("modalities", JsonArray().apply { add("audio"); add("text") })
                addProperty("instructions", instructions)
                addProperty("voice", "alloy")
                addProperty("input_audio_format", "pcm16")
                addProperty("output_audio_format", "pcm16")
                add("input_audio_transcription", JsonObject().apply {
                    addProperty("model", "whisper-1")
                    addProperty("language", "")
                    addProperty(
                        "prompt",
                        "English only. Write the transcript in English. If they spoke another language, translate it into English. Latin letters only. Never Devanagari or any other script.",
                    )
                })
                add("turn_detection", JsonObject().apply {
                    addProperty("type", "server_vad")
                    addProperty("threshold", 0.6)
                    addProperty("prefix_padding_ms", 300)
                    addProperty("silence_duration_ms", 800)
                    addProperty("create_response", true)
                    addProperty("interrupt_response", false)
                })
            }
            return JsonObject().apply {
                addProperty("type", "session.update")
                add("session", session)
            }.toString()
        }
    }
}
