/*
 * Fills a static lookup table indexed by position in the array from PreconditionUtil.P(), mapping
 * seven of its positions to the numbers 1 through 7.
 */
package unnamed;

public abstract class ImeActionMapping {
    public static final int[] ORDINAL_MAP;

    static {
        // P() must have at least seven elements, or the writes below throw
        // ArrayIndexOutOfBoundsException, which the catches do not cover; slots not written stay
        // 0.
        ORDINAL_MAP = new int[PreconditionUtil.P().length];

        try {
            // For example, index 3 maps to 1, index 0 maps to 6 and index 1 maps to 7.
            ORDINAL_MAP[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
