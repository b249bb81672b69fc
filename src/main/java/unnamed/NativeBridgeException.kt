/*
 * Extends JSApplicationCausedNativeException with a mutable errorInfo slot; both constructors
 * forward message and cause.
 */
package unnamed

import com.facebook.react.bridge.JSApplicationCausedNativeException

open class NativeBridgeException : JSApplicationCausedNativeException {

    @JvmField
    var errorInfo: ErrorDetails? = null

    constructor(message: String) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
