/*
 * An IOException subclass that carries only an optional message.
 */
package unnamed

import java.io.IOException

internal class IoErrorException(message: String?) : IOException(message)
