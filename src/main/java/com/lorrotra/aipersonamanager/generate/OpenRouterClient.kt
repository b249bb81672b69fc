package com.lorrotra.aipersonamanager.generate

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Minimal client for an OpenRouter-style chat completions API. */
class OpenRouterClient(
    private val apiKey: String,
    private val model: String = "openai/gpt-4o-mini",
    private val baseUrl: String = "https://openrouter.ai/api/v1",
    private val http: OkHttpClient = defaultHttp(),
) {
    /** Sends one system and one user message and returns the first choice's text. */
    suspend fun chat(system: String, user: String): String = withContext(Dispatchers.IO) {
        val body = JsonObject().apply {
            addProperty("model", model)
            add("messages", JsonArray().apply {
                add(message("system", system))
                add(message("user", user))
            })
        }
        val req = Request.Builder()
            .url(baseUrl.trimEnd('/') + "/chat/completions")
            .addHeader("Authorization", "Bearer $apiKey")
            .post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        http.newCall(req).execute().use { resp ->
            val text = resp.body?.string().orEmpty()
            if (!resp.isSuccessful) error("openrouter ${resp.code}: ${text.take(240)}")
            JsonParser.parseString(text).asJsonObject.getAsJsonArray("choices")
                ?.firstOrNull()?.asJsonObject?.getAsJsonObject("message")?.get("content")?.asString
                ?: error("openrouter: empty reply")
        }
    }

    private fun message(role: String, content: String) = JsonObject().apply {
        addProperty("role", role)
        addProperty("content", content)
    }

    companion object {
        fun defaultHttp(): OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
    }
}
