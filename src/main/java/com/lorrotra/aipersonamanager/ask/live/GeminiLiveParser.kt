package com.lorrotra.aipersonamanager.ask.live

import com.google.gson.JsonObject
import java.util.Base64

/**
 * Pure (no-Android, no-network) parsing of a Gemini-Live BidiGenerateContent
 * server message into a normalized [VoiceEvent]. The websocket state machine
 * ([GeminiLiveSession]) decides PLAYBACK from these events: `pcm24k` is model
 * speech; transcriptions are text-only and must never be played back as if spoken.
 */
object GeminiLiveParser {
    fun parse(json: JsonObject): VoiceEvent? {
        // A non-blank error message wins over everything else in the frame; audio or transcripts
        // alongside it are ignored.
        json.get("error")?.asJsonObject?.get("message")?.asString
            ?.takeIf { it.isNotBlank() }?.let { return VoiceEvent(error = it) }
        // Any goAway carrying a string timeLeft ends the session at once, whatever time is left.
        if (json.get("goAway")?.asJsonObject?.get("timeLeft")?.asString != null) return VoiceEvent(closed = true)

        val content = json.get("serverContent")?.asJsonObject
            ?: json.get("server_content")?.asJsonObject
        val interrupted = content?.get("interrupted")?.asBoolean == true
        // The turn boundary is accepted under several spellings. Audio/transcription
        // can appear in the same server frame as a boundary, so this flag rides on
        // the same normalized event.
        val turnComplete = listOf(
            "turnComplete",
            "turn_complete",
            "generationComplete",
            "generation_complete",
        ).any { content?.get(it)?.asBoolean == true }
        // Transcriptions are looked up inside serverContent first, then at the top level, each in
        // camel then snake case; whitespace-only text counts as absent.
        fun text(camel: String, snake: String): String? = (content?.get(camel)?.asJsonObject
            ?: content?.get(snake)?.asJsonObject
            ?: json.get(camel)?.asJsonObject
            ?: json.get(snake)?.asJsonObject)?.get("text")?.asString?.trim()?.takeIf { it.isNotEmpty() }

        val userText = text("inputTranscription", "input_transcription")
        val assistantText = text("outputTranscription", "output_transcription")
        val playableAudioParts = content?.get("modelTurn")?.asJsonObject?.get("parts")?.asJsonArray
            ?: content?.get("model_turn")?.asJsonObject?.get("parts")?.asJsonArray
        // Only inline parts with a pcm mime type and non-blank data are kept; text parts and other
        // audio formats are skipped, so a turn with nothing playable yields no pcm.
        val pcm = playableAudioParts?.mapNotNull { part ->
            val inline = part.asJsonObject.get("inlineData")?.asJsonObject
                ?: part.asJsonObject.get("inline_data")?.asJsonObject
                ?: return@mapNotNull null
            val mime = inline.get("mimeType")?.asString ?: inline.get("mime_type")?.asString.orEmpty()
            val data = inline.get("data")?.asString.orEmpty()
            if (data.isBlank() || !mime.contains("pcm", ignoreCase = true)) return@mapNotNull null
            // Throws on malformed base64, which the caller does not catch.
            Base64.getDecoder().decode(data)
        }?.takeIf { it.isNotEmpty() }?.let { chunks ->
            ByteArray(chunks.sumOf { it.size }).also { out ->
                var at = 0
                for (b in chunks) { System.arraycopy(b, 0, out, at, b.size); at += b.size }
            }
        }

        // A frame with no transcript, no audio and no flag maps to null so the session emits
        // nothing for it.
        return if (userText != null || assistantText != null || pcm != null || interrupted || turnComplete) {
            VoiceEvent(
                userText = userText,
                assistantText = assistantText,
                pcm24k = pcm,
                interrupted = interrupted,
                turnComplete = turnComplete,
            )
        } else {
            null
        }
    }
}
