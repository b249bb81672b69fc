package com.lorrotra.type

import android.content.Context
import com.lorrotra.type.capture.ChatSnapshot
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import unnamed.CaptureSnapshot
import unnamed.MiscHelpers
import unnamed.SharedPrefsBridge
import unnamed.SpeechResult
import unnamed.SuggestResult

/**
 * Client of the suggest backend at the `api_base_url` setting: reply chips for a captured chat
 * (`POST /suggest`), writer results (`POST /writer`) and the user's writer chips (`POST /styles`).
 * Every call carries the signed-in user's token and id.
 */
object SuggestClient {
    private const val THREADS_KEY = "suggest_thread_ids"
    private val http = OkHttpClient.Builder().callTimeout(20, TimeUnit.SECONDS).build()

    /** What one chip fetch gave, as [SuggestChipPlanner] reads it. */
    sealed class FetchResult {
        data object NoConfig : FetchResult()
        data class Chips(
            val texts: List<String>,
            val contactName: String? = null,
            val knownContact: Boolean = false,
        ) : FetchResult()
        data object NoChips : FetchResult()
        data object ThreadNotFound : FetchResult()
    }

    private fun signedIn(prefs: SharedPrefsBridge) = prefs.accessToken().isNotBlank() && prefs.userId().isNotBlank()

    /** Status code and body of a POST; code 0 when the backend can't be reached. */
    private suspend fun post(prefs: SharedPrefsBridge, path: String, body: JSONObject): Pair<Int, String> =
        withContext(Dispatchers.IO) {
            val base = prefs.getApiBaseUrl().trim().trimEnd('/')
            if (base.isEmpty()) return@withContext 0 to ""
            runCatching {
                val request = Request.Builder()
                    .url(base + path)
                    .header("Authorization", "Bearer " + prefs.accessToken())
                    .header("X-User-Id", prefs.userId())
                    .post(body.toString().toRequestBody("application/json".toMediaType()))
                    .build()
                http.newCall(request).execute().use { it.code to it.body?.string().orEmpty() }
            }.getOrElse { 0 to "" }
        }

    private fun result(code: Int, body: String, toolType: String?): SuggestResult = when (code) {
        in 200..299 -> SuggestResult.Reply(
            body,
            runCatching { JSONObject(body).optString("tool_type") }.getOrNull()?.takeIf { it.isNotBlank() } ?: toolType,
            runCatching { JSONObject(body).optString("thread_id") }.getOrNull()?.takeIf { it.isNotBlank() && it != "null" },
        )
        401, 403 -> SuggestResult.Unauthed
        else -> SuggestResult.Failed(code)
    }

    /**
     * The chat to reply to: the live capture, or while it is empty a fresh persisted one, cut to the
     * message count from settings, with the reply thread remembered for this chat.
     */
    fun captureSnapshot(
        context: Context,
        prefs: SharedPrefsBridge,
        packageHint: String?,
        trigger: String,
        snap: CaptureSnapshot,
    ): CaptureSnapshot {
        val lastJson = prefs.getString("last_chat_snapshot", "")
        val lastAt = prefs.getString("last_chat_capture_at", "").toLongOrNull() ?: 0L
        val live = snap.toChat().let { if (it.appPackage.isBlank()) it.copy(appPackage = packageHint.orEmpty()) else it }
        val chat = if (SuggestSnapshotFallback.hasLiveContext(live)) {
            SuggestSnapshotFallback.enrichFromLast(live, lastJson)
        } else {
            SuggestSnapshotFallback.freshImePersist(trigger, lastJson, lastAt, System.currentTimeMillis())
                ?: if (SuggestSnapshotFallback.shouldReusePreCapture(trigger, lastJson, lastAt, System.currentTimeMillis())) {
                    ChatSnapshot.fromJsonString(lastJson)
                } else {
                    live
                }
        }.withInferredContact().takeLastMessages(prefs.contextMessageCount())
        val threadId = SuggestThreadIds.lookup(prefs.getString(THREADS_KEY, ""), chat.appPackage, chat.contactName)
        return CaptureSnapshot.of(chat).copy(threadId = threadId ?: snap.threadId, draft = snap.draft)
    }

    /** Reply chips for [snapshot]; [transcript] is context the user told about the chat. */
    suspend fun fetchSuggestions(
        prefs: SharedPrefsBridge,
        draft: String,
        appPackage: String,
        snapshot: CaptureSnapshot,
        transcript: String? = null,
    ): SuggestResult {
        if (!signedIn(prefs)) return SuggestResult.Unauthed
        val messages = JSONArray()
        snapshot.messages.forEach { messages.put(JSONObject().put("role", it.role.wire).put("text", it.text)) }
        val body = JSONObject()
            .put("mode", "suggest")
            .put("draft", draft)
            .put("app_package", appPackage)
            .put("contact_name", snapshot.contactName)
            .put("messages", messages)
            .put("screen_text", snapshot.transcript)
            .put("transcript", transcript)
            .put("thread_id", snapshot.threadId)
        val (code, text) = post(prefs, "/suggest", body)
        val threads = prefs.getString(THREADS_KEY, "")
        val out = result(code, text, "suggest")
        if (out is SuggestResult.Reply && out.threadId != null) {
            prefs.putString(THREADS_KEY, SuggestThreadIds.remember(threads, appPackage, snapshot.contactName, out.threadId))
        } else if (code == 404) {
            prefs.putString(THREADS_KEY, SuggestThreadIds.forget(threads, appPackage, snapshot.contactName))
        }
        return out
    }

    /** One writer tool run on [text]: [mode] with the chosen [tone], [source] the draft's language. */
    suspend fun fetchWriter(prefs: SharedPrefsBridge, text: String, mode: String, tone: String, source: String): SuggestResult {
        if (!signedIn(prefs)) return SuggestResult.Unauthed
        val body = JSONObject().put("mode", mode).put("text", text).put("tone", tone).put("source_language", source)
        val (code, answer) = post(prefs, "/writer", body)
        return result(code, answer, mode)
    }

    suspend fun postStyles(prefs: SharedPrefsBridge, mode: String, styles: List<String>) {
        if (!signedIn(prefs)) return
        post(prefs, "/styles", JSONObject().put("mode", mode).put("styles", JSONArray(styles)))
    }

    /** The sheet state for a suggest [result]. */
    fun toUiState(result: SuggestResult, snapshot: CaptureSnapshot, draft: String): SpeechResult = when (result) {
        is SuggestResult.Reply -> when (val parsed = SuggestResponseParser.parse(200, result.text)) {
            is SuggestFetchOutcome.Chips ->
                SpeechResult.Results(parsed.contactName ?: snapshot.contactName ?: "Suggestions", parsed.texts)
            else -> SpeechResult.NoReplies
        }
        SuggestResult.Empty -> SpeechResult.NoContext
        else -> SpeechResult.Error
    }

    /**
     * The assist overlay's path: the [seedSnapshot] from the screen (or the persisted capture), chips
     * from the backend, and the state [SuggestChipPlanner] plans for them.
     */
    suspend fun captureAndSuggest(
        context: Context,
        draft: String,
        trigger: String = "overlay",
        seedSnapshot: ChatSnapshot? = null,
    ): SuggestUiState {
        SharedPrefsBridge.invalidateCache()
        val prefs = SharedPrefsBridge(context)
        val live = CaptureSnapshot.of(seedSnapshot ?: ChatSnapshot.empty())
        val snapshot = captureSnapshot(context, prefs, null, trigger, live).withDraft(draft)
        val chat = snapshot.toChat()
        val fetch = when {
            !signedIn(prefs) -> FetchResult.NoConfig
            !SuggestChipPlanner.shouldFetch(true, chat) -> FetchResult.NoChips
            else -> when (val reply = fetchSuggestions(prefs, draft, chat.appPackage, snapshot)) {
                is SuggestResult.Reply -> when (val parsed = SuggestResponseParser.parse(200, reply.text)) {
                    is SuggestFetchOutcome.Chips -> FetchResult.Chips(parsed.texts, parsed.contactName, parsed.knownContact)
                    else -> FetchResult.NoChips
                }
                SuggestResult.Unauthed -> FetchResult.NoConfig
                is SuggestResult.Failed -> if (reply.code == 404) FetchResult.ThreadNotFound else FetchResult.NoChips
                SuggestResult.Empty -> FetchResult.NoChips
            }
        }
        return when (val plan = SuggestChipPlanner.plan(fetch, chat, MiscHelpers.isAccessibilityEnabled(context))) {
            is SuggestChipPlanner.Plan.Ai -> (fetch as? FetchResult.Chips).let {
                SuggestUiState.Chips(plan.texts, it?.contactName ?: chat.contactName, it?.knownContact ?: false)
            }
            is SuggestChipPlanner.Plan.Status -> when (plan.text) {
                SuggestChipPlanner.NO_CHAT -> SuggestUiState.Empty
                SuggestChipPlanner.CAUGHT_UP -> SuggestUiState.CaughtUp
                else -> SuggestUiState.Error
            }
        }
    }
}
