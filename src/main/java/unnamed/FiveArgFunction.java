/*
 * Callable that takes five untyped arguments and returns an untyped result.
 */
package unnamed;

public interface FiveArgFunction extends CallableBase {
    Object invokeWith5(Object first, Object second, Object third, Object fourth, Object fifth);
}
