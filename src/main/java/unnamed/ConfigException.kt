/*
 * Declares a configuration error that subclasses StacklessCancellationException and passes its
 * message through unchanged.
 */
package unnamed

class ConfigException(message: String?) : StacklessCancellationException(message)
