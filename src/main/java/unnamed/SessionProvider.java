/*
 * Joins property-reference and no-argument-function types, adding session and value getters.
 */
package unnamed;

public interface SessionProvider extends PropertyRef, NoArgFunction {
    CompositeSupplier getSession();

    Object get();
}
