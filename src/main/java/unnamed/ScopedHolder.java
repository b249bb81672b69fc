/*
 * ComponentSpec subtype that declares no members of its own.
 */
package unnamed;

public interface ScopedHolder extends ComponentSpec {
}
