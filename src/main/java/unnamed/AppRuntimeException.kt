/*
 * Unchecked exception carrying just a message; callers need not declare it.
 */
package unnamed

class AppRuntimeException(message: String) : RuntimeException(message)
