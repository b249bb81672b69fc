/*
 * Builds, once at class load, a table from positions in PreconditionUtil.allValues() to fixed
 * numbers.
 */
package unnamed;

public abstract class EnumMappings {
    public static final int[] ordinalMap;

    static {
        // Sized by the value count. Positions 0 to 6 are written, so fewer than seven values fails
        // class initialization with ArrayIndexOutOfBoundsException, and any positions past 6 stay
        // 0.
        int[] mapping = new int[PreconditionUtil.allValues().length];
        try {
            mapping[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        ordinalMap = mapping;
    }
}
