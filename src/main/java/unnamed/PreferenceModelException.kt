package unnamed

/** Thrown when a preference model cannot be built, for example when a key is declared twice. */
class PreferenceModelException(message: String) : Exception(message)
