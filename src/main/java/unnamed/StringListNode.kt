/*
 * Parse exception that chains to another StringListNode and carries duplicate strings and a key.
 */
package unnamed

class StringListNode(message: String, cause: StringListNode?, val duplicates: List<String>, val key: String) : ParseException(message, cause)
