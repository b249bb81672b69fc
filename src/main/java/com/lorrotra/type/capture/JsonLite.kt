package com.lorrotra.type.capture

import org.json.JSONArray
import org.json.JSONObject

/**
 * Small JSON helper: the writers take values that are already JSON text (from [rawString],
 * [rawLong], [obj] or [arr]); [parseObject] gives plain maps, lists, strings, numbers and booleans.
 */
object JsonLite {
    fun obj(fields: Map<String, String>): String =
        fields.entries.joinToString(",", "{", "}") { (k, v) -> "${JSONObject.quote(k)}:$v" }

    fun arr(items: List<String>): String = items.joinToString(",", "[", "]")

    fun rawString(value: String?): String = if (value == null) "null" else JSONObject.quote(value)

    fun rawLong(value: Long): String = value.toString()

    fun parseObject(json: String): Map<String, Any?> = toMap(JSONObject(json))

    private fun toMap(o: JSONObject): Map<String, Any?> =
        o.keys().asSequence().associateWith { plain(o.opt(it)) }

    private fun plain(v: Any?): Any? = when (v) {
        JSONObject.NULL, null -> null
        is JSONObject -> toMap(v)
        is JSONArray -> (0 until v.length()).map { plain(v.opt(it)) }
        else -> v
    }
}
