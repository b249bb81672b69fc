/*
 * An Error subclass that requires both a message and a cause.
 */
package unnamed

class WrappedError : Error {

  constructor(message: String, cause: Throwable) : super(message, cause)
}
