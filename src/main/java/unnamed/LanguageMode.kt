package unnamed

/** Where the spell checker takes its languages from. */
enum class LanguageMode {
    USE_KEYBOARD_SUBTYPES,
}
