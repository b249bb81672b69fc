package unnamed

/** Projections of the system user dictionary queries. */
object DictionaryColumns {
    @JvmField
    val localeColumns = arrayOf("locale")

    @JvmField
    val dictionaryColumns = arrayOf("_id", "word", "frequency", "locale", "shortcut")
}
