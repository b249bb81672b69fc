package unnamed

/**
 * Checked exception with no message or cause.
 */
class ValidationException2 : Exception()
