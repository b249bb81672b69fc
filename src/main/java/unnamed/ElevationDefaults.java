/*
 * Supplies one shared set of fixed values through the InsetsProvider getters: a shape with 4dp
 * rounded corners and constant paddings.
 */
package unnamed;

public final class ElevationDefaults implements InsetsProvider {
    public static final ElevationDefaults instance;
    public static final CornerSize defaultCornerSize;
    public static final float startPadding = 4.0F;
    public static final float topPadding = 2.0F;
    public static final float endPadding = 16.0F;
    public static final float bottomPadding = 16.0F;

    @Override
    public CornerSize getShape() {
        return defaultCornerSize;
    }

    /**
     * Getters return constants by value, not by matching name: top gives 16 from endPadding, start
     * gives 2 from topPadding, corner radius gives 4 from startPadding, and end is always 0.
     */
    @Override
    public float getTop() {
        return endPadding;
    }

    @Override
    public float getBottom() {
        return bottomPadding;
    }

    @Override
    public float getStart() {
        return topPadding;
    }

    @Override
    public float getEnd() {
        return 0.0F;
    }

    @Override
    public float getCornerRadius() {
        return startPadding;
    }

    static {
        ElevationDefaults defaults = new ElevationDefaults();
        instance = defaults;
        defaultCornerSize = RoundedCornerFactory.ofAllDp(4.0F);
    }
}
