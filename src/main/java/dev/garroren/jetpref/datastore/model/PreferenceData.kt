package dev.garroren.jetpref.datastore.model

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.PreferenceEntry

/**
 * One declared preference. It holds the default until a value is set or loaded; only a set value
 * is written to the store's file.
 */
class PreferenceData<V : Any>(
    private val model: PreferenceModel,
    override val key: String,
    override val type: PreferenceType,
    val default: V,
    private val serializer: PreferenceSerializer<V>,
) : PreferenceEntry {
    private val state = MutableStateFlow(default)
    private var isSet = false

    val flow: StateFlow<V> get() = state

    fun get(): V = state.value

    fun set(value: V) {
        state.value = value
        isSet = true
        model.onChanged()
    }

    override fun encode(): String? = if (isSet) serializer.serialize(state.value) else null

    override fun decode(stored: String?) {
        val value = stored?.let { serializer.deserialize(it) }
        isSet = value != null
        state.value = value ?: default
    }
}
