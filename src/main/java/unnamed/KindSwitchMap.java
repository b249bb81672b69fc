/*
 * Builds at class load a table that translates enum ordinals into the case numbers used by switch
 * statements.
 */
package unnamed;

// Maps the ordinals of SharedValues.kindValues() to switch cases.
public abstract class KindSwitchMap {
    public static final int[] VALUES = new int[SharedValues.kindValues().length];

    static {
        // Each entry is written in its own try, so a NoSuchFieldError leaves only that slot at 0,
        // the default case. For example, ordinal 3 maps to case 1 and ordinal 0 maps to case 6.
        try {
            VALUES[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            VALUES[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            VALUES[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            VALUES[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            VALUES[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            VALUES[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            VALUES[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
