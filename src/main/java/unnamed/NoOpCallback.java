/*
 * Empty Holder implementation with no state or behaviour.
 */
package unnamed;

public final class NoOpCallback implements Holder {
}
