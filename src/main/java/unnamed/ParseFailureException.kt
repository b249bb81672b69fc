/*
 * ParseError subtype whose only data is a required, non-null message.
 */
package unnamed

class ParseFailureException(
    message: String
) : ParseError(message)
