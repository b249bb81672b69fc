package dev.garroren.jetpref.datastore

import android.content.Context
import dev.garroren.jetpref.datastore.model.PreferenceModel
import dev.garroren.jetpref.datastore.model.PreferenceType
import java.io.File
import kotlin.reflect.KProperty
import unnamed.PreferenceKey

/**
 * Holds a preference model and keeps its values in one file of `type;name;value` lines. String
 * values are stored escaped and quoted; lines of keys the model does not declare are dropped.
 */
class JetPrefDataStore<T : PreferenceModel>(@JvmField val model: T) {
    private var file: File? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = model

    /** Binds the store to its file under the app's files dir and loads it; later calls do nothing. */
    @Synchronized
    fun init(context: Context, name: String = "florisboard-app-prefs") {
        if (file != null) return
        file = File(context.filesDir, "jetpref_datastore/$name.jetpref")
        reload()
        model.onChanged = ::persist
    }

    /** Reads the file again; every declared preference without a stored line gets its default. */
    @Synchronized
    fun reload() {
        val values = HashMap<PreferenceKey, String>()
        val text = file?.takeIf { it.exists() }?.readText() ?: ""
        for (line in text.lines()) {
            val typeEnd = line.indexOf(';')
            val nameEnd = if (typeEnd < 0) -1 else line.indexOf(';', typeEnd + 1)
            if (nameEnd < 0) continue
            val type = PreferenceType.fromCode(line.substring(0, typeEnd)) ?: continue
            val value = line.substring(nameEnd + 1)
            values[PreferenceKey(type, line.substring(typeEnd + 1, nameEnd))] =
                if (type == PreferenceType.STRING) unescape(value) else value
        }
        for ((key, entry) in model.declaredPreferenceEntries) {
            entry.decode(values[key])
        }
    }

    @Synchronized
    fun persist() {
        val target = file ?: return
        val builder = StringBuilder()
        for ((key, entry) in model.declaredPreferenceEntries) {
            // Don't save the entry if there is no value for it.
            val value = entry.encode() ?: continue
            builder.append(key.type).append(';').append(key.name).append(';')
            builder.append(if (key.type == PreferenceType.STRING) escape(value) else value).append('\n')
        }
        target.parentFile?.mkdirs()
        target.writeText(builder.toString())
    }

    private fun escape(value: String) = "\"" + value.replace("\\", "\\\\").replace("\r", "\\r")
        .replace("\n", "\\n").replace("\"", "\\\"") + "\""

    private fun unescape(value: String): String {
        val body = value.removeSurrounding("\"")
        val out = StringBuilder()
        var i = 0
        while (i < body.length) {
            val c = body[i]
            if (c == '\\' && i + 1 < body.length) {
                i++
                out.append(
                    when (body[i]) {
                        'n' -> '\n'
                        'r' -> '\r'
                        else -> body[i]
                    }
                )
            } else {
                out.append(c)
            }
            i++
        }
        return out.toString()
    }
}
