/*
 * Builds a static int table, sized to the length of the array from
 * PreconditionUtil.getDefaultSteps(). It assigns the values 1 to 7 to positions 0 to 6 in a fixed
 * order: 3→1, 4→2, 2→3, 5→4, 6→5, 0→6, 1→7. Any further positions stay 0.
 */
package unnamed;

public abstract class ActionIndexMap {
    public static final int[] ordinalMap;

    static {
        int[] iArr = new int[PreconditionUtil.getDefaultSteps().length];
        ordinalMap = iArr;
        try {
            iArr[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
