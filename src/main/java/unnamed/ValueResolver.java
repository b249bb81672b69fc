/*
 * Contract: resolve a Response2 from an AppEnvironment, and describe itself as text.
 */
package unnamed;

public interface ValueResolver {
    Response2 resolve(AppEnvironment environment);

    String describe(boolean exact);
}
