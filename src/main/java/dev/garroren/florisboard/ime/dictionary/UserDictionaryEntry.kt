package dev.garroren.florisboard.ime.dictionary

/** Row of the words table, and a word of the system user dictionary. */
data class UserDictionaryEntry(
    @JvmField val id: Long,
    @JvmField val word: String,
    @JvmField val frequency: Int,
    @JvmField val locale: String?,
    @JvmField val shortcut: String?,
)
