/*
 * Supplies a value paired with a Scope2.
 */
package unnamed;

public interface ValueSource {
    Scope2 getScope();

    Object getValue();
}
