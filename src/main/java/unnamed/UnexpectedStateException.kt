/*
 * Unchecked exception with a message, extending IllegalStateException.
 */
package unnamed

class UnexpectedStateException(message: String) : IllegalStateException(message)
