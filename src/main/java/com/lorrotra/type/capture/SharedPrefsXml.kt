/*
 * Reads and rewrites Android-style SharedPreferences XML as plain text with regular expressions
 * instead of an XML parser. Lookups return the first matching string or boolean element for a key.
 * Upserts replace every element of that key in the tag types they accept, or else add a new
 * element before the last closing map tag. File writes go through mutateFile, which holds a lock
 * on a sibling lock file while it reads, transforms, and writes through a temporary file and a
 * rename. Values are entity-escaped on write and unescaped on read using the same set of entities.
 */
package com.lorrotra.type.capture

import java.io.File
import java.io.RandomAccessFile
import java.nio.channels.FileLock

object SharedPrefsXml {
    /** Empty SharedPreferences file body (Android-style). */
    const val EMPTY_MAP = "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n</map>\n"

    /**
     * A real boolean element wins; otherwise a string element holding true or false in any case,
     * with surrounding whitespace, is accepted, so <string name="k"> TRUE </string> yields true.
     */
    fun booleanValue(xml: String, key: String, default: Boolean): Boolean {
        val escaped = Regex.escape(key)
        Regex("""<boolean\s+name="$escaped"\s+value="(true|false)"\s*/>""").find(xml)?.let { m ->
            return m.groupValues[1] == "true"
        }
        Regex("""<string\s+name="$escaped">\s*(true|false)\s*</string>""", RegexOption.IGNORE_CASE)
            .find(xml)?.let { m ->
                return m.groupValues[1].equals("true", ignoreCase = true)
            }
        return default
    }

    fun stringValue(xml: String, key: String, default: String): String =
        stringValueOrNull(xml, key) ?: default

    /**
     * The key is regex-escaped so characters such as dots match literally; the non-greedy,
     * newline-spanning match takes the body of the first string element only.
     */
    fun stringValueOrNull(xml: String, key: String): String? {
        val escaped = Regex.escape(key)
        Regex("""<string\s+name="$escaped">(.*?)</string>""", RegexOption.DOT_MATCHES_ALL).find(xml)
            ?.let { return unescape(it.groupValues[1]) }
        return null
    }

    /**
     * String elements are tried first, then boolean, then int; the first kind found for the key is
     * replaced wholesale by the string tag, changing the entry's stored type. A new line is
     * inserted only when none of these exists.
     */
    fun upsertString(xml: String, key: String, value: String): String {
        var doc = xml.ifBlank { EMPTY_MAP }
        val escapedKey = Regex.escape(key)
        val tag = """<string name="${escapeAttr(key)}">${escape(value)}</string>"""
        val existing = Regex("""<string\s+name="$escapedKey">.*?</string>""", RegexOption.DOT_MATCHES_ALL)
        if (existing.containsMatchIn(doc)) {
            doc = existing.replace(doc) { tag }
        } else {
            val boolExisting = Regex("""<boolean\s+name="$escapedKey"\s+value="(?:true|false)"\s*/>""")
            if (boolExisting.containsMatchIn(doc)) {
                doc = boolExisting.replace(doc) { tag }
            } else {
                val intExisting = Regex("""<int\s+name="$escapedKey"\s+value="-?\d+"\s*/>""")
                if (intExisting.containsMatchIn(doc)) {
                    doc = intExisting.replace(doc) { tag }
                } else {
                    doc = insertBeforeClose(doc, tag)
                }
            }
        }
        return doc
    }

    /**
     * Replaces a boolean element first, else a string element for the same key; int elements are
     * not considered, so an int entry gains a second boolean element.
     */
    fun upsertBoolean(xml: String, key: String, value: Boolean): String {
        var doc = xml.ifBlank { EMPTY_MAP }
        val escapedKey = Regex.escape(key)
        val tag = """<boolean name="${escapeAttr(key)}" value="${if (value) "true" else "false"}" />"""
        val existing = Regex("""<boolean\s+name="$escapedKey"\s+value="(?:true|false)"\s*/>""")
        if (existing.containsMatchIn(doc)) {
            doc = existing.replace(doc) { tag }
        } else {
            val stringExisting = Regex("""<string\s+name="$escapedKey">.*?</string>""", RegexOption.DOT_MATCHES_ALL)
            if (stringExisting.containsMatchIn(doc)) {
                doc = stringExisting.replace(doc) { tag }
            } else {
                doc = insertBeforeClose(doc, tag)
            }
        }
        return doc
    }

    fun putStrings(file: File, values: Map<String, String>) {
        // An empty map returns before the file or its lock is created.
        if (values.isEmpty()) return
        mutateFile(file) { xml ->
            var updated = xml
            // All upserts run inside one locked write, in the map's iteration order.
            values.forEach { (key, value) ->
                updated = upsertString(updated, key, value)
            }
            updated
        }
    }

    fun putBoolean(file: File, key: String, value: Boolean) {
        mutateFile(file) { xml -> upsertBoolean(xml, key, value) }
    }

    fun mutateFile(file: File, mutate: (String) -> String) {
        file.parentFile?.mkdirs()
        if (!file.exists()) {
            file.writeText(EMPTY_MAP)
        }
        // The lock lives on a separate .lock file, so it stays valid while the target file is
        // replaced by the rename.
        val lockFile = File(file.parentFile, "${file.name}.lock")
        RandomAccessFile(lockFile, "rw").channel.use { ch ->
            var lock: FileLock? = null
            try {
                // Blocks until the exclusive lock is held; reading only after this keeps
                // concurrent writers from overwriting each other's changes.
                lock = ch.lock()
                val existing = if (file.exists()) file.readText() else EMPTY_MAP
                val updated = mutate(existing)
                val tmp = File(file.parentFile, "${file.name}.tmp")
                tmp.writeText(updated)
                // If the rename fails, the content is written straight into the target and the
                // temporary file is removed.
                if (!tmp.renameTo(file)) {
                    file.writeText(updated)
                    tmp.delete()
                }
            } finally {
                // Errors from releasing are swallowed; closing the channel through use also drops
                // the lock.
                lock?.let { runCatching { it.release() } }
            }
        }
    }

    private fun insertBeforeClose(xml: String, tag: String): String {
        val close = xml.lastIndexOf("</map>")
        // Without a closing map tag the input is discarded and a fresh document holding only the
        // new tag is returned.
        if (close < 0) {
            return "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n    $tag\n</map>\n"
        }
        val body = xml.substring(0, close)
        val tail = xml.substring(close)
        return body + "    " + tag + "\n" + tail
    }

    /**
     * & is replaced first so entities made by later steps are not escaped again: "<" becomes
     * "&lt;", not "&amp;lt;".
     */
    private fun escape(value: String): String =
        value
            .replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")
            .replace("'", "&apos;")
            .replace("\n", "&#10;")

    private fun escapeAttr(value: String): String = escape(value)

    /**
     * &amp; is decoded last, so "&amp;lt;" yields the literal "&lt;" rather than "<".
     */
    private fun unescape(value: String): String =
        value
            .replace("&lt;", "<")
            .replace("&gt;", ">")
            .replace("&quot;", "\"")
            .replace("&apos;", "'")
            .replace("&#10;", "\n")
            .replace("&amp;", "&")
}
