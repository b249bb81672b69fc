/*
 * Builds a table indexed by ProducerRole ordinal. Ordinal 1 maps to case 1, ordinal 2 to case 2
 * and ordinal 0 to case 3, and any other slot stays 0.
 */
package unnamed;

public abstract class ActionTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ProducerRole;

    static {
        int[] iArr = new int[ProducerRole.values().length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[2] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[0] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$unnamed$ProducerRole = iArr;
    }
}
