/*
 * Builds a table from SwitchKind ordinal to a 1-based case number, used by switch statements over
 * that enum. The case numbers do not follow ordinal order. Ordinal 0 maps to 1, ordinals 2–4 map
 * to 2–4, and ordinal 1 maps to 5. Ordinals 5–12 then map to 6–13.
 */
package unnamed;

public abstract class SwitchKindMapping {

    public static final int[] $SwitchMap$unnamed$SwitchKind;

    static {
        // Sized by the enum's constant count; any slot never assigned stays 0.
        int[] iArr = new int[SwitchKind.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // Ordinal 1 receives case 5, after ordinals 2–4.
            iArr[1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[12] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SwitchKind = iArr;
    }
}
