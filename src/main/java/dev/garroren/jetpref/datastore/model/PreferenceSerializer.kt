package dev.garroren.jetpref.datastore.model

/** Turns a preference value into its stored text and back; unreadable text gives null. */
interface PreferenceSerializer<V : Any> {
    fun serialize(value: V): String
    fun deserialize(value: String): V?
}

internal object BooleanPreferenceSerializer : PreferenceSerializer<Boolean> {
    override fun serialize(value: Boolean) = value.toString()
    override fun deserialize(value: String) = value.toBooleanStrictOrNull()
}

internal object IntPreferenceSerializer : PreferenceSerializer<Int> {
    override fun serialize(value: Int) = value.toString()
    override fun deserialize(value: String) = value.toIntOrNull()
}

internal object FloatPreferenceSerializer : PreferenceSerializer<Float> {
    override fun serialize(value: Float) = value.toString()
    override fun deserialize(value: String) = value.toFloatOrNull()
}

internal object StringPreferenceSerializer : PreferenceSerializer<String> {
    override fun serialize(value: String) = value
    override fun deserialize(value: String) = value
}

/** Stores an enum constant by its name. */
class EnumPreferenceSerializer<E : Enum<E>>(private val enumClass: Class<E>) : PreferenceSerializer<E> {
    override fun serialize(value: E) = value.name
    override fun deserialize(value: String) = enumClass.enumConstants.find { it.name == value }
}
