// Stand-in for the live voice servers that cannot be had here: the Gemini Live WebSocket
// (BidiGenerateContent) and the OpenAI realtime WebSocket. It listens with TLS on 127.0.0.1; the
// sessions keep their fixed wss:// hosts and reach it through client(), whose name resolution points
// those hosts at this machine. Replies are computed from what the session sends: the model name,
// the instructions and the amount of microphone audio received.
package stubs.persona

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketAddress
import java.util.Base64
import javax.net.SocketFactory
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

class LiveVoiceStandIn : AutoCloseable {
    private val hosts = listOf("generativelanguage.googleapis.com", "api.openai.com")
    private val certificate = HeldCertificate.Builder().apply { hosts.forEach { addSubjectAlternativeName(it) } }.build()
    private val server = MockWebServer()

    /** Milliseconds of 16-bit mono microphone audio after which the user's turn is transcribed. */
    var turnMs = 300

    init {
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                return when {
                    url.encodedPath.contains("GenerativeService.BidiGenerateContent") && !url.queryParameter("key").isNullOrBlank() ->
                        MockResponse().withWebSocketUpgrade(Gemini())
                    url.encodedPath == "/v1/realtime" && request.getHeader("Authorization").orEmpty().length > "Bearer ".length ->
                        MockResponse().withWebSocketUpgrade(OpenAi(url.queryParameter("model").orEmpty()))
                    else -> MockResponse().setResponseCode(403).setBody("not allowed")
                }
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    /** An OkHttpClient that resolves the voice hosts to this stand-in and trusts its certificate. */
    fun client(): OkHttpClient {
        val trust = HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate).build()
        val port = server.port
        return OkHttpClient.Builder()
            .dns(object : Dns {
                override fun lookup(hostname: String) =
                    if (hostname in hosts) listOf(InetAddress.getByName("127.0.0.1")) else Dns.SYSTEM.lookup(hostname)
            })
            .socketFactory(object : SocketFactory() {
                // The wss URLs use port 443; connections are redirected to the stand-in's port.
                override fun createSocket(): Socket = object : Socket() {
                    override fun connect(endpoint: SocketAddress, timeout: Int) =
                        super.connect(InetSocketAddress((endpoint as InetSocketAddress).address, port), timeout)
                }
                override fun createSocket(host: String, p: Int) = createSocket().apply { connect(InetSocketAddress(host, p)) }
                override fun createSocket(host: String, p: Int, local: InetAddress, localPort: Int) = createSocket(host, p)
                override fun createSocket(address: InetAddress, p: Int) = createSocket().apply { connect(InetSocketAddress(address, p)) }
                override fun createSocket(address: InetAddress, p: Int, local: InetAddress, localPort: Int) = createSocket(address, p)
            })
            .sslSocketFactory(trust.sslSocketFactory(), trust.trustManager)
            .build()
    }

    private fun speech(chars: Int) = Base64.getEncoder().encodeToString(ByteArray(chars * 480)) // 10 ms of 24 kHz PCM a character

    /** What the user "said": the length of the 16 kHz audio received, as no speech recognizer runs here. */
    private fun heard(bytes: Int) = "I talked for ${bytes / 32} milliseconds"

    /** Answers a session's close, so the socket ends on both sides. */
    private abstract class Closing : WebSocketListener() {
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }
    }

    /** Gemini Live: setup -> setupComplete; a text prompt -> a spoken reply to it; mic audio -> a turn, transcribed where the setup asks for it. */
    private inner class Gemini : Closing() {
        private var model = ""
        private var setup = JsonObject()
        private var audioBytes = 0
        private var answered = false

        override fun onMessage(webSocket: WebSocket, text: String) {
            val json = JsonParser.parseString(text).asJsonObject
            json.getAsJsonObject("setup")?.let {
                model = it.get("model").asString.removePrefix("models/")
                setup = it
                webSocket.send("""{"setupComplete":{}}""")
            }
            val input = json.getAsJsonObject("realtimeInput") ?: return
            input.get("text")?.asString?.let { prompt ->
                val line = "hi, this is $model, answering: $prompt"
                webSocket.send(content { transcription("outputTranscription", line); audio(line.length) })
                webSocket.send(content { addProperty("turnComplete", true) })
            }
            input.getAsJsonObject("audio")?.let { audio ->
                audioBytes += Base64.getDecoder().decode(audio.get("data").asString).size
                if (!answered && audioBytes >= turnMs * 32) {
                    answered = true
                    webSocket.send(content { transcription("inputTranscription", heard(audioBytes)) })
                    webSocket.send(content { addProperty("turnComplete", true) })
                }
            }
        }

        /** Gemini Live sends a transcription only when the setup holds inputAudioTranscription or outputAudioTranscription. */
        private fun JsonObject.transcription(name: String, text: String) {
            if (setup.has(name.replace("Transcription", "AudioTranscription"))) add(name, JsonObject().apply { addProperty("text", text) })
        }

        private fun JsonObject.audio(chars: Int) = add("modelTurn", JsonParser.parseString(
            """{"parts":[{"inlineData":{"mimeType":"audio/pcm;rate=24000","data":"${speech(chars)}"}}]}""",
        ))

        private fun content(block: JsonObject.() -> Unit) = JsonObject().apply { add("serverContent", JsonObject().apply(block)) }.toString()
    }

    /** OpenAI realtime: session.update -> session.updated; response.create -> a spoken line from the instructions; audio -> a transcript. */
    private inner class OpenAi(private val model: String) : Closing() {
        private var instructions = ""
        private var audioBytes = 0
        private var answered = false

        override fun onMessage(webSocket: WebSocket, text: String) {
            val json = JsonParser.parseString(text).asJsonObject
            when (json.get("type").asString) {
                "session.update" -> {
                    instructions = json.getAsJsonObject("session").get("instructions").asString
                    webSocket.send("""{"type":"session.updated"}""")
                }
                "response.create" -> {
                    val question = instructions.lines().firstOrNull { it.startsWith("- (") }?.substringAfter(") ") ?: "tell me about you."
                    val line = "hi, this is $model. $question"
                    webSocket.send(event("response.audio_transcript.delta") { addProperty("delta", line) })
                    webSocket.send(event("response.audio.delta") { addProperty("delta", speech(line.length)) })
                    webSocket.send(event("response.done") {})
                }
                "input_audio_buffer.append" -> {
                    // 24 kHz here: 48 bytes a millisecond.
                    audioBytes += Base64.getDecoder().decode(json.get("audio").asString).size
                    if (!answered && audioBytes >= turnMs * 48) {
                        answered = true
                        webSocket.send(event("conversation.item.input_audio_transcription.completed") {
                            addProperty("transcript", heard(audioBytes * 2 / 3))
                        })
                    }
                }
            }
        }

        private fun event(type: String, block: JsonObject.() -> Unit) = JsonObject().apply { addProperty("type", type); block() }.toString()
    }

    override fun close() = server.shutdown()
}
