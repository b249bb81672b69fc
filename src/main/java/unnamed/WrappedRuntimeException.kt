/*
 * RuntimeException subclass passing an optional message and cause straight to its superclass.
 */
package unnamed

class WrappedRuntimeException(
    message: String?,

    cause: Throwable?,
): RuntimeException(message, cause)
