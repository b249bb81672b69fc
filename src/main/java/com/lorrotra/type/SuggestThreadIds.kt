package com.lorrotra.type

import org.json.JSONObject

/**
 * Remembers a reply-thread id per `(packageName, normalized contact label)` inside a JSON
 * string. Pure JSON helpers so this stays unit-testable on the JVM.
 */
object SuggestThreadIds {

    fun mapKey(appPackage: String, contactName: String?): String {
        val pkg = appPackage.trim()
        val name = contactName.orEmpty().trim().lowercase()
        // The NUL separator keeps package and name apart, so no trimmed package name can run into
        // a contact name and collide with another pair.
        return pkg + "\u0000" + name
    }

    /** Cached thread id for this screen, or null when we have none / the JSON is unreadable. */
    fun lookup(json: String, appPackage: String, contactName: String?): String? {
        if (json.isBlank()) return null
        return try {
            val id = JSONObject(json).optString(mapKey(appPackage, contactName))
            // optString returns an empty string for a missing key and may turn a stored JSON null
            // into the text "null", so both count as no id.
            id.takeIf { it.isNotBlank() && it != "null" }
        } catch (_: Throwable) {
            null
        }
    }

    /** Stores [threadId] under this screen's key; no-op when the id or contact is missing. */
    fun remember(json: String, appPackage: String, contactName: String?, threadId: String): String {
        val id = threadId.trim()
        // Without a contact every chat in the app would share one key, so nothing is stored; blank
        // input still comes back as "{}".
        if (id.isEmpty() || contactName.isNullOrBlank()) return json.ifBlank { "{}" }
        val obj = try {
            JSONObject(json.ifBlank { "{}" })
        } catch (_: Throwable) {
            // Unreadable stored JSON is replaced by a fresh object holding only the new id.
            JSONObject()
        }
        obj.put(mapKey(appPackage, contactName), id)
        return obj.toString()
    }

    /** Drops the cached id for this screen. */
    fun forget(json: String, appPackage: String, contactName: String?): String {
        if (json.isBlank()) return "{}"
        val obj = try {
            JSONObject(json)
        } catch (_: Throwable) {
            // Unreadable JSON is reset to an empty object rather than passed back.
            return "{}"
        }
        obj.remove(mapKey(appPackage, contactName))
        return obj.toString()
    }
}
