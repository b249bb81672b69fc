/*
 * IllegalStateException whose message is supplied through an overridden property, not the
 * superclass constructor.
 */
package unnamed

class MessageIllegalStateException(override val message: String) : IllegalStateException()
