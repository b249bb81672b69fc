/*
 * Turns a model's persona reply into a UserPersona: extractObject isolates one JSON object from
 * fenced or chatty text, then parse reads each schema key through lenient helpers. These helpers
 * map an absent key, JSON null, empty text or the word "null" to null or an empty list, and all of
 * them read values through asStringOrRaw.
 */
package com.lorrotra.aipersonamanager.generate

import com.lorrotra.aipersonamanager.model.UserPersona
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Extracts and parses the persona JSON object into a [UserPersona]. Handles
 * markdown fences (```json ... ```), leading/trailing chatter, and missing or
 * null schema keys.
 */
internal object PersonaJsonParser {

    /** @throws IllegalArgumentException if the output cannot be parsed. */
    fun parse(raw: String): UserPersona {
        val json = extractObject(raw)
        return UserPersona(
            name = json.optionalString("name"),
            age = json.optionalInt("age"),
            demographics = json.optionalString("demographics"),
            interests = json.stringList("interests"),
            communicationStyle = json.optionalString("communication_style"),
            goals = json.stringList("goals"),
            personalityTraits = json.stringList("personality_traits"),
            preferredLanguage = json.optionalString("preferred_language"),
        )
    }

    /** Take the text from the first '{' to the last '}' of the model output and parse it as an object. */
    internal fun extractObject(raw: String): JsonObject {
        val trimmed = raw.trim()
        // Only the first fenced block is kept, because the lazy group stops at the next fence;
        // with no fence the whole trimmed reply is used, e.g. 'Sure! ```json {"age":30} ``` Bye'
        // leaves {"age":30}.
        val stripped = Regex("```(?:json)?\\s*([\\s\\S]*?)```", RegexOption.IGNORE_CASE).find(trimmed)
            ?.groupValues?.getOrNull(1)
            ?.trim()
            ?: trimmed

        // The first '{' and last '}' keep nested objects whole and cut chatter on both sides; text
        // like "} {" fails the check below because end is not after start.
        val start = stripped.indexOf('{')
        val end = stripped.lastIndexOf('}')
        require(start >= 0 && end > start) { "persona JSON missing object" }

        val slice = stripped.substring(start, end + 1)
        val element = JsonParser.parseString(slice)
        // Guard so that callers of extractObject only ever receive an object, never an array or
        // primitive.
        require(element.isJsonObject) { "persona JSON missing object" }
        return element.asJsonObject
    }

    private fun JsonObject.optionalString(key: String): String? {
        val el = get(key) ?: return null
        if (el.isJsonNull) return null
        val text = el.asStringOrRaw().trim()
        return when {
            text.isEmpty() || text.equals("null", ignoreCase = true) -> null
            // Any casing of "unspecified" is lowered to one spelling, so callers can compare
            // against the exact word.
            text.equals("unspecified", ignoreCase = true) -> "unspecified"
            else -> text
        }
    }

    private fun JsonObject.optionalInt(key: String): Int? {
        val el = get(key) ?: return null
        if (el.isJsonNull) return null
        return when {
            // Numeric JSON values go straight to asInt; quoted ones such as "34" fall through and
            // are parsed as text, while "34.5" or "thirty" yield null.
            el.isJsonPrimitive && el.asJsonPrimitive.isNumber -> el.asInt
            else -> {
                val text = el.asStringOrRaw().trim()
                when {
                    text.isEmpty() || text.equals("null", ignoreCase = true) -> null
                    // Unlike optionalString, an unspecified age becomes null, since an Int cannot
                    // hold the marker.
                    text.equals("unspecified", ignoreCase = true) -> null
                    else -> text.toIntOrNull()
                }
            }
        }
    }

    /**
     * A plain string instead of an array is split on commas, so "hiking, chess" gives [hiking,
     * chess]; array items that are JSON null or blank are dropped.
     */
    private fun JsonObject.stringList(key: String): List<String> {
        val el = get(key) ?: return emptyList()
        if (el.isJsonNull) return emptyList()
        if (el.isJsonArray) {
            return el.asJsonArray.mapNotNull { item ->
                item.asStringOrRaw().trim().takeIf { it.isNotEmpty() }
            }
        }
        // Comma-separated fallback
        return el.asStringOrRaw()
            .split(',')
            .map { it.trim() }
            .filter { it.isNotEmpty() }
    }

    /**
     * String primitives give their unescaped content and JSON null gives empty text; numbers,
     * booleans and nested values use their JSON text with edge quotes stripped, e.g. 30 becomes
     * "30".
     */
    private fun JsonElement.asStringOrRaw(): String =
        if (isJsonPrimitive && asJsonPrimitive.isString) asString else if (isJsonNull) "" else toString().trim('"')
}
