/*
 * Declares an unchecked exception that adds no members to IllegalStateException.
 */
package unnamed;

public final class InvalidStateException extends IllegalStateException {}
