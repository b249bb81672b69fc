/*
 * Abstract unchecked exception that tags each message with an ErrorScope.
 */
package unnamed

abstract class ScopedException(val scope: ErrorScope, message: String) : RuntimeException(message)
