/*
 * Open RuntimeException subtype without a message, meant for subclassing.
 */
package unnamed

open class UnrecoverableException : RuntimeException()
