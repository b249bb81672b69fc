/*
 * Holds three shared CubicCurve constants, each built from four float values inside the static
 * initializer.
 */
package unnamed;

public abstract class ColorPalette {

    /**
     * All three are assigned once in the static block below, so they are set before any outside
     * code can read them.
     */
    public static final CubicCurve backgroundColor;
    public static final CubicCurve overlayColor;
    public static final CubicCurve successColor;

    static {
        new CubicCurve(0.2f, 0.0f, 0.0f, 1.0f);
        overlayColor = new CubicCurve(0.3f, 0.0f, 0.8f, 0.15f);
        successColor = new CubicCurve(0.05f, 0.7f, 0.1f, 1.0f);
        new CubicCurve(0.4f, 0.0f, 0.2f, 1.0f);
        new CubicCurve(0.4f, 0.0f, 1.0f, 1.0f);
        new CubicCurve(0.0f, 0.0f, 0.2f, 1.0f);
        new CubicCurve(0.0f, 0.0f, 1.0f, 1.0f);
        backgroundColor = new CubicCurve(0.2f, 0.0f, 0.0f, 1.0f);
        new CubicCurve(0.3f, 0.0f, 1.0f, 1.0f);
        new CubicCurve(0.0f, 0.0f, 0.0f, 1.0f);
    }
}
