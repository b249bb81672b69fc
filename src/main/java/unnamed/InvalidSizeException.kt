/*
 * Unchecked exception whose message embeds the size, showing null when none is given.
 */
package unnamed

open class InvalidSizeException(size: Int?) : RuntimeException("Invalid size: $size")
