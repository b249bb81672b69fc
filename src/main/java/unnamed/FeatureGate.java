/*
 * A gate contract with one required configure step; by default it allows retry, is writable and is
 * not silent.
 */
package unnamed;

public interface FeatureGate extends GateBase {
    public default boolean canRetry() {
        return true;
    }

    void configure(GateState param1);

    public default boolean isReadOnly() {
        return false;
    }

    public default boolean isSilent() {
        return false;
    }
}
