package dev.garroren.florisboard.ime.clipboard.provider

/** Stores a list of mime types as one comma-joined text column. */
class Converters {
    fun mimeTypesToString(mimeTypes: List<String>): String = mimeTypes.joinToString(",")

    fun stringToMimeTypes(value: String): List<String> = value.split(",")
}
