/*
 * Single-method interface that returns a primitive float without boxing.
 */
package unnamed;

public interface FloatSupplier {
    float invoke();
}
