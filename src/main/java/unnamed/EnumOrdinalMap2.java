/*
 * Lookup from PreconditionUtil ordinals to case numbers 1 through 7 for switching on those values:
 * ordinals 3, 4, 2, 5, 6, 0 and 1 get 1 to 7 in that order, and any other ordinal stays 0.
 */
package unnamed;

public abstract class EnumOrdinalMap2 {

    public static final int[] $EnumSwitchMapping$6 = new int[PreconditionUtil.values().length];

    static {
        try {
            $EnumSwitchMapping$6[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$6[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$6[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$6[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$6[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$6[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$6[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
