package dev.garroren.jetpref.datastore.model

/** The stored type of a preference; [code] is the first field of its `type;name;value` line. */
enum class PreferenceType(val code: String) {
    BOOLEAN("b"),
    INTEGER("i"),
    FLOAT("f"),
    STRING("s"),
    CUSTOM("c");

    override fun toString(): String = code

    companion object {
        fun fromCode(code: String): PreferenceType? = entries.find { it.code == code }
    }
}
