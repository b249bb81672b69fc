/*
 * Public exception that passes its message straight to MessageException.
 */
package unnamed

class ErrorMessageException(message: String) : MessageException(message)
