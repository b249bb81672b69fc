/*
 * Contract for an action that can report it is running, apply, and cancel.
 */
package unnamed;

public interface CancellableAction {
    boolean isRunning();

    ActionResult apply();

    void cancel();
}
