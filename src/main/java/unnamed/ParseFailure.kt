/*
 * A ParseException subclass built from a message alone, with no extra state.
 */
package unnamed

class ParseFailure(message: String) : ParseException(message)
