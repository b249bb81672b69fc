/*
 * Three-valued dispatch state: dispatching, not dispatching, or unknown.
 */
package unnamed;

public enum DispatchState {
    Unknown,
    Dispatching,
    NotDispatching;

    DispatchState() {
    }
}
