/*
 * Singleton entry whose type is a bit mask computed once from FlagMasks.
 */
package unnamed;

public final class ModifierFlags extends ClipboardEntry2 {
    public static final ModifierFlags INSTANCE = new ModifierFlags();
    public static final int mask;

    static {
        WebViewCompatHelper webViewCompatHelper = FlagMasks.Companion;
        webViewCompatHelper.getClass();
        int i = FlagMasks.fullMask;
        webViewCompatHelper.getClass();
        int i2 = FlagMasks.primaryMask;
        webViewCompatHelper.getClass();
        // Keeps the bits of fullMask that are in neither primaryMask nor secondaryMask; with
        // 0b1111, 0b0001 and 0b0010 the result is 0b1100.
        mask = ~(FlagMasks.secondaryMask | i2) & i;
    }

    @Override
    public final int getType() {
        return mask;
    }
}
