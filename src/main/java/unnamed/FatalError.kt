/*
 * Message-carrying Error, so catch blocks for Exception do not catch it.
 */
package unnamed

class FatalError(message: String) : Error(message)
