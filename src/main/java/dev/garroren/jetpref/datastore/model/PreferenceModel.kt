package dev.garroren.jetpref.datastore.model

import unnamed.PreferenceEntry
import unnamed.PreferenceKey

/**
 * Base of a preference model: declares typed preferences under their key strings. The data store
 * that holds the model loads them from its file and saves them on every change.
 */
abstract class PreferenceModel {
    abstract val declaredPreferenceEntries: Map<PreferenceKey, PreferenceEntry>

    internal var onChanged: () -> Unit = {}

    @JvmName("boolean_")
    fun boolean(key: String, default: Boolean) =
        PreferenceData(this, key, PreferenceType.BOOLEAN, default, BooleanPreferenceSerializer)

    @JvmName("int_")
    fun int(key: String, default: Int) =
        PreferenceData(this, key, PreferenceType.INTEGER, default, IntPreferenceSerializer)

    fun float(key: String, default: Float) =
        PreferenceData(this, key, PreferenceType.FLOAT, default, FloatPreferenceSerializer)

    fun string(key: String, default: String) =
        PreferenceData(this, key, PreferenceType.STRING, default, StringPreferenceSerializer)

    fun <V : Any> custom(key: String, default: V, serializer: PreferenceSerializer<V>) =
        PreferenceData(this, key, PreferenceType.CUSTOM, default, serializer)
}
