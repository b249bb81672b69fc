/*
 * Shifts a font weight by a fixed adjustment clamped to 1..1000, and compares instances by that
 * adjustment alone.
 */
package unnamed;

public final class FontWeightAdjustmentInterceptor implements FontResolveHook {
    public final int adjustment;

    public FontWeightAdjustmentInterceptor(int adjustment) {
        this.adjustment = adjustment;
    }

    public final FontWeights intercept(FontWeights fontWeight) {
        int adjustment = this.adjustment;
        // Zero and Integer.MAX_VALUE leave the weight alone and return the same instance;
        // otherwise weight 900 with adjustment 300 gives 1200, which is clamped to 1000, and
        // weight 100 with -200 gives 1.
        if(adjustment != 0 && adjustment != Integer.MAX_VALUE) {
            int adjusted = MiscHelpers.coerceInInt(fontWeight.weight + adjustment, 1, 1000);
            fontWeight = new FontWeights(adjusted);
        }
        return fontWeight;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof FontWeightAdjustmentInterceptor)) {
            return false;
        }
        FontWeightAdjustmentInterceptor otherInterceptor = (FontWeightAdjustmentInterceptor) other;
        return this.adjustment == otherInterceptor.adjustment;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only adjustment.
        return Integer.hashCode(this.adjustment);
    }

    @Override
    public final String toString() {
        return MathUtils.appendIntAndChar(new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment="), this.adjustment, ')');
    }
}
