/*
 * Fills a static int table, sized by the count of PreconditionUtil values, that maps positions to
 * codes 1 through 7, e.g. 3 to 1 and 0 to 6; positions never written stay 0, and each write has
 * its own try.
 */
package unnamed;

public abstract class ModeOrdinalMap {
    public static final int[] ordinalMap = new int[PreconditionUtil.values().length];

    static {
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e) {
        }

    }
}
