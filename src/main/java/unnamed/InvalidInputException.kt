/*
 * Internal IllegalArgumentException subtype, so generic argument-error handlers also catch it.
 */
package unnamed

internal class InvalidInputException(message: String) : IllegalArgumentException(message)
