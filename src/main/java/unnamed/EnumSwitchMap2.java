package unnamed;

/**
 * Switch table so switches over StateKind use stable case labels.
 */
public abstract class EnumSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$StateKind;

    // Maps enum positions to the case labels used by switches over StateKind.
    static {
        // Sized by the enum so ordinals index directly; unlisted slots stay 0.
        int[] mapping = new int[StateKind.values().length];
        // Each entry is guarded so a removed constant does not break class loading.
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StateKind = mapping;
    }
}
