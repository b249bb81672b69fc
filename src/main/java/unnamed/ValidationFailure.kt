/*
 * An InputException subclass that takes only a message and adds nothing.
 */
package unnamed

class ValidationFailure(message: String) : InputException(message)
