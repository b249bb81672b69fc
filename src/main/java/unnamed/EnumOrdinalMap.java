/*
 * Builds a static int table, sized by PreconditionUtil.entryArray(), that maps seven fixed
 * positions to the values 1 through 7, for example position 3 to 1 and position 0 to 6.
 */
package unnamed;

public abstract class EnumOrdinalMap {
    public static final int[] mapping;

    static {
        // Positions not assigned below keep 0. Each store catches NoSuchFieldError on its own, so
        // one caught error does not skip the stores after it.
        mapping = new int[PreconditionUtil.entryArray().length];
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
    }
}
