package unnamed

/**
 * A declared preference that the data store reads from and writes to its file as one text value.
 */
interface PreferenceEntry : KeyedPreference {
    /** The stored text of the current value, or null when the default is in use. */
    fun encode(): String?

    /** Sets the value from stored text; null or unreadable text restores the default. */
    fun decode(stored: String?)
}
