/*
 * A ParseException subclass that takes only a message and adds no state.
 */
package unnamed

class LookupFailure(message: String) : ParseException(message)
