/*
 * Exception that always requires a non-null cause and takes an optional message.
 */
package unnamed

class ChainedException(
    message: String?,
    cause: Throwable
) : Exception(message, cause)
