package com.lorrotra.type.stub

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stand-in for the app's suggest backend (the real one is a hosted service that can't be had here).
 * It listens on 127.0.0.1 and answers what SuggestClient sends, computing every answer from the
 * request: reply chips from the last message of the other side, writer results by applying the
 * tool and tone to the text. Point the `api_base_url` setting at [baseUrl].
 */
class SuggestBackendStub : AutoCloseable {
    /** Bodies of the requests received, by path, in order. */
    val requests = mutableListOf<Pair<String, JSONObject>>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            val path = exchange.requestURI.path
            val token = exchange.requestHeaders.getFirst("Authorization").orEmpty().removePrefix("Bearer ").trim()
            val json = runCatching { JSONObject(body) }.getOrElse { JSONObject() }
            synchronized(requests) { requests += path to json }
            val (code, answer) = when {
                token.isEmpty() -> 401 to JSONObject().put("error", "unauthorized")
                path == "/suggest" -> 200 to suggest(json)
                path == "/writer" -> 200 to writer(json)
                path == "/styles" -> 200 to JSONObject().put("saved", json.optJSONArray("styles") ?: JSONArray())
                else -> 500 to JSONObject().put("error", "no route $path")
            }
            val bytes = answer.toString().toByteArray()
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun suggest(request: JSONObject): JSONObject {
        val messages = request.optJSONArray("messages") ?: JSONArray()
        val theirs = (0 until messages.length()).map { messages.getJSONObject(it) }
            .lastOrNull { it.optString("role") == "them" }?.optString("text")
            ?: request.optString("screen_text").takeIf { it.isNotBlank() && it != "null" }
        val contact = request.optString("contact_name").takeIf { it.isNotBlank() && it != "null" }
        val out = JSONObject().put("mode", "suggest").put("known_contact", contact != null)
        if (contact != null) out.put("contact_name", contact)
        val thread = request.optString("thread_id").takeIf { it.isNotBlank() && it != "null" }
            ?: "t-" + Integer.toHexString((request.optString("app_package") + "/" + contact).hashCode())
        out.put("thread_id", thread)
        val chips = JSONArray()
        if (theirs != null) {
            val topic = theirs.trim().trimEnd('?', '!', '.')
            val name = contact?.substringBefore(' ') ?: "there"
            val told = request.optString("transcript").takeIf { it.isNotBlank() && it != "null" }
            if (theirs.trim().endsWith("?")) {
                chips.put(JSONObject().put("text", "Yes, $topic works for me").put("tone", "warm"))
                chips.put(JSONObject().put("text", "Not sure about $topic yet, $name").put("tone", "casual"))
            } else {
                chips.put(JSONObject().put("text", "Got it, $name: $topic").put("tone", "warm"))
            }
            if (told != null) chips.put(JSONObject().put("text", "About $told: $topic").put("tone", "context"))
            val draft = request.optString("draft").trim()
            if (draft.isNotEmpty()) chips.put(JSONObject().put("text", "$draft, and $topic").put("tone", "draft"))
        }
        return out.put("suggestions", chips)
    }

    private fun writer(request: JSONObject): JSONObject {
        val mode = request.optString("mode")
        val text = request.optString("text").trim()
        val tone = request.optString("tone")
        val rows = when (mode) {
            "grammar" -> listOf(fixGrammar(text) to "grammar")
            "translate" -> listOf(translate(text, tone) to tone)
            "detect" -> listOf(verdict(text) to "verdict")
            "humanize" -> listOf(humanize(text, tone) to tone, humanize(fixGrammar(text), tone) to tone).distinct()
            else -> listOf(rewrite(text, tone) to tone, rewrite(fixGrammar(text), tone) to tone).distinct()
        }
        val results = JSONArray()
        rows.forEach { (row, rowTone) -> results.put(JSONObject().put("text", row).put("tone", rowTone)) }
        return JSONObject().put("mode", mode).put("tool_type", mode).put("results", results)
    }

    private fun fixGrammar(text: String): String {
        val words = text.split(Regex("\\s+")).filter { it.isNotEmpty() }.map { if (it == "i") "I" else it }
        val joined = words.joinToString(" ").replaceFirstChar { it.uppercaseChar() }
        return if (joined.isEmpty() || joined.last() in ".!?") joined else "$joined."
    }

    private fun rewrite(text: String, tone: String): String = when (tone) {
        "warm" -> "Honestly, ${text.replaceFirstChar { it.lowercaseChar() }} \u2764"
        "humor" -> "$text (no pressure, haha)"
        "professional" -> "Hello, ${fixGrammar(text)} Kind regards."
        "casual" -> text.lowercase(Locale.ROOT)
        "tighter" -> text.split(' ').filter { it.lowercase(Locale.ROOT) !in setOf("really", "very", "just", "actually") }.joinToString(" ")
        "sharper" -> fixGrammar(text).trimEnd('.') + "!"
        "flirty" -> "$text \uD83D\uDE09"
        else -> fixGrammar(text)
    }

    private fun humanize(text: String, tone: String): String {
        val contracted = text.replace("do not", "don't").replace("I am", "I'm").replace("it is", "it's").replace("cannot", "can't")
        return when (tone) {
            "shorter" -> contracted.split(Regex("(?<=[.!?])\\s+")).first()
            "casual", "looser", "messy" -> contracted.lowercase(Locale.ROOT).trimEnd('.')
            else -> contracted
        }
    }

    private val dictionary = mapOf(
        "hindi" to mapOf("hello" to "namaste", "thanks" to "dhanyavaad", "yes" to "haan", "no" to "nahin", "friend" to "dost"),
        "french" to mapOf("hello" to "bonjour", "thanks" to "merci", "yes" to "oui", "no" to "non", "friend" to "ami"),
        "spanish" to mapOf("hello" to "hola", "thanks" to "gracias", "yes" to "s\u00ed", "no" to "no", "friend" to "amigo"),
        "german" to mapOf("hello" to "hallo", "thanks" to "danke", "yes" to "ja", "no" to "nein", "friend" to "Freund"),
    )

    /** Word by word through a small dictionary; words it lacks stay as they are. */
    private fun translate(text: String, language: String): String {
        val words = dictionary[language] ?: return text
        return text.split(' ').joinToString(" ") { word ->
            val bare = word.trim(',', '.', '!', '?').lowercase(Locale.ROOT)
            words[bare]?.let { word.lowercase(Locale.ROOT).replace(bare, it) } ?: word
        }
    }

    /** Share of stock phrases that machine text overuses. */
    private fun verdict(text: String): String {
        val markers = listOf("delve", "furthermore", "moreover", "in conclusion", "tapestry", "\u2014")
        val hits = markers.count { text.lowercase(Locale.ROOT).contains(it) }
        val percent = (hits * 100 / 3).coerceAtMost(100)
        return if (percent >= 50) "Likely AI-written ($percent% AI)" else "Likely human-written ($percent% AI)"
    }
}
