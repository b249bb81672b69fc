/*
 * Switch lookup table sized by EnumOrdinals.values(3), mapping slot 1 to 1.
 */
package unnamed;

public abstract class EnumSwitchMapping {
    public static final int[] mapping = new int[EnumOrdinals.values(3).length];

    static {
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
