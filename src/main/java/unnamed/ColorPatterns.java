/*
 * Shared patterns and ranges for checking color text: hex colors with 6 or 8 digits, the keyword
 * transparent, 0–255 channel values and 0–1 alpha values.
 */
package unnamed;

public abstract class ColorPatterns {
    public static final TextPattern hexRgbPattern = new TextPattern("#[a-fA-F0-9]{6}");
    public static final TextPattern hexArgbPattern = new TextPattern("#[a-fA-F0-9]{8}");
    public static final TextPattern transparentPattern = new TextPattern("transparent");
    public static final IntStepRange rgbRange = new IntStepRange(0, 255, 1);
    /**
     * The alternatives cover 250–255, 200–249, 100–199 and 0–99, in that order.
     */
    public static final TextPattern rgbChannelPattern = new TextPattern("25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9]?[0-9]");
    public static final FloatSpan alphaRange = new FloatSpan(0.0f, 1.0f);
    /**
     * Accepts forms such as "1", "1.0", "0", "0.5", "0." and ".25".
     */
    public static final TextPattern alphaPattern = new TextPattern("1(?:[.]0)?|0(?:[.][0-9]*)?|[.][0-9]+");
}
