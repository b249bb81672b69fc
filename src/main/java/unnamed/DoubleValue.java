/*
 * Immutable ValueNode leaf holding one double, set once in the constructor.
 */
package unnamed;

public final class DoubleValue extends ValueNode {
    public final double value;

    public DoubleValue(double value) {
        this.value = value;
    }
}
