/*
 * Holds a single StateValue reference in a final field.
 */
package unnamed;

public final class StateHolder {
    public final StateValue state;

    public StateHolder(StateValue state) {
        this.state = state;
    }
}
