/*
 * Builds a persona by posting the interview questions, answers and transcript as one JSON object
 * to a configured endpoint, then parsing the reply with PersonaJsonParser. generate runs the
 * blocking OkHttp call on the IO dispatcher and links its cancellation to the coroutine's job. The
 * companion holds the JSON media type and the two serializers that shape the request body.
 */
package com.lorrotra.aipersonamanager.generate

import com.lorrotra.aipersonamanager.model.PersonaAnswer
import com.lorrotra.aipersonamanager.model.PersonaQuestion
import com.lorrotra.aipersonamanager.model.UserPersona
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class HttpPersonaGenerator(
    private val url: String,
    private val authorization: String = "",
    private val http: OkHttpClient = OpenRouterClient.defaultHttp(),
) : PersonaGenerator {

    override suspend fun generate(
        questions: List<PersonaQuestion>,
        answers: List<PersonaAnswer>,
        transcript: String,
    ): UserPersona = withContext(Dispatchers.IO) {
        val body = JsonObject().apply {
            add("questions", questionsToJson(questions))
            add("answers", answersToJson(answers))
            addProperty("transcript", transcript)
        }
        // The Authorization header is sent only when a non-blank value was given, so the default
        // leaves it out.
        val req = Request.Builder()
            .url(url)
            .addHeader("Content-Type", "application/json")
            .apply { if (authorization.isNotBlank()) addHeader("Authorization", authorization) }
            .post(body.toString().toRequestBody(JSON))
            .build()
        val call = http.newCall(req)
        // Cancel the blocking HTTP call if the coroutine is cancelled
        kotlin.coroutines.coroutineContext.job.invokeOnCompletion { if (it != null) call.cancel() }
        // Once the response arrives, a cancelled coroutine throws before the body is read, and use
        // closes the response on every path.
        call.execute().use { resp ->
            kotlin.coroutines.coroutineContext.ensureActive()
            val text = resp.body?.string().orEmpty()
            // Any non-2xx status throws IllegalStateException with the code and at most the first
            // 240 characters of the body.
            if (!resp.isSuccessful) error("persona analyze ${resp.code}: ${text.take(240)}")
            PersonaJsonParser.parse(text)
        }
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()

        internal fun questionsToJson(questions: List<PersonaQuestion>): JsonArray = JsonArray().apply {
            questions.forEach { q ->
                add(JsonObject().apply {
                    addProperty("id", q.id)
                    addProperty("prompt", q.prompt)
                    addProperty("kind", q.kind)
                    addProperty("required", q.required)
                    addProperty("hint", q.hint)
                    add("options", JsonArray().apply {
                        q.options.forEach { opt ->
                            add(JsonObject().apply {
                                addProperty("id", opt.id)
                                addProperty("label", opt.label)
                                addProperty("lede", opt.lede)
                            })
                        }
                    })
                })
            }
        }

        internal fun answersToJson(answers: List<PersonaAnswer>): JsonObject = JsonObject().apply {
            // Answers become a flat object keyed by question id. If an id repeats, only the last
            // answer's text is kept, because addProperty replaces the existing member.
            answers.forEach { a -> addProperty(a.questionId, a.rawText) }
        }
    }
}
