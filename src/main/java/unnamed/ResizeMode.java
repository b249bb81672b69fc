/*
 * Four resize modes in declaration order, with a shared Companion built by ResizeModeDefaults(0).
 */
package unnamed;

public enum ResizeMode {
    AUTO,
    RESIZE,
    SCALE,
    NONE;

    public static final ResizeModeDefaults Companion = new ResizeModeDefaults(0);
}
