// Stand-in for two persona servers that cannot be had here, on 127.0.0.1: the OpenRouter-style chat
// completions API (POST <base>/chat/completions, used by OpenRouterClient) and the persona analyze URL
// (POST, used by HttpPersonaGenerator). Both compute the persona from the request's answers or transcript.
package stubs.persona

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class PersonaApiStandIn : AutoCloseable {
    private val server = MockWebServer()

    /** Base URL for OpenRouterClient. */
    val chatBaseUrl: String
    /** URL for HttpPersonaGenerator. */
    val analyzeUrl: String

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        chatBaseUrl = server.url("/api/v1").toString()
        analyzeUrl = server.url("/persona/analyze").toString()
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val auth = request.getHeader("Authorization").orEmpty().removePrefix("Bearer").trim()
        if (auth.isEmpty()) return json(401, """{"error":{"message":"missing credentials"}}""")
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        return when (request.path) {
            "/api/v1/chat/completions" -> {
                // The user message carries the answers as a JSON object and the transcript as text.
                val user = body.getAsJsonArray("messages").map { it.asJsonObject }
                    .last { it.get("role").asString == "user" }.get("content").asString
                val answers = Regex("Answers:\\n(\\{.*?})\\n").find(user)?.groupValues?.get(1)
                    ?.let { JsonParser.parseString(it).asJsonObject } ?: JsonObject()
                val transcript = user.substringAfter("Transcript:\n", "")
                val content = "```json\n" + persona(answers, transcript) + "\n```"
                val choice = JsonObject().apply {
                    add("message", JsonObject().apply { addProperty("role", "assistant"); addProperty("content", content) })
                }
                json(200, JsonObject().apply {
                    addProperty("model", body.get("model").asString)
                    add("choices", JsonArray().apply { add(choice) })
                }.toString())
            }
            "/persona/analyze" -> json(200, persona(body.getAsJsonObject("answers"), body.get("transcript").asString).toString())
            else -> json(404, """{"error":{"message":"no route ${request.path}"}}""")
        }
    }

    /** First answer is the name, the others the interests; spoken answers come from the "[You]" lines. */
    private fun persona(answers: JsonObject, transcript: String): JsonObject {
        val said = answers.entrySet().map { it.value.asString }.filter { it.isNotBlank() }.ifEmpty {
            transcript.lines().filter { it.startsWith("[You] ") }.map { it.removePrefix("[You] ") }
        }
        return JsonObject().apply {
            addProperty("name", said.firstOrNull() ?: "unspecified")
            add("age", null)
            add("interests", JsonArray().apply { said.drop(1).forEach { add(it) } })
            addProperty("communication_style", if (transcript.contains("[You]")) "voice" else "text")
            add("goals", JsonArray())
            val average = if (said.isEmpty()) 0 else said.sumOf { it.length } / said.size
            add("personality_traits", JsonArray().apply { add(if (average < 20) "brief" else "detailed") })
            addProperty("preferred_language", "unspecified")
        }
    }

    private fun json(code: Int, body: String) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

    override fun close() = server.shutdown()
}
