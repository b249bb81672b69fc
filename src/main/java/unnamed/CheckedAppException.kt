/*
 * Exception subclass built with no message and no cause.
 */
package unnamed

class CheckedAppException(
) : Exception() {
}
