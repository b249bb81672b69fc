/*
 * Shared constant ranges: one spans 1 to 65535, the other -9999 to -1.
 */
package unnamed;

public abstract class RangeConstants {
    public static final NumberRange PORT_RANGE = new NumberRange(1, 65535, 1);
    public static final NumberRange DEFAULT_RANGE = new NumberRange(-9999, -1, 1);
}
