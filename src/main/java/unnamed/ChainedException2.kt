/*
 * An Exception subclass that passes its nullable message and cause unchanged to Exception.
 */
package unnamed

class ChainedException2(message: String?, throwable: Throwable?) : Exception(
        message,
        throwable
    )
