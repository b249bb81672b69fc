/*
 * Holds one process-wide WebViewCompatHelper, built with argument 16, shared through the static
 * field.
 */
package unnamed;

public final class Caches {
    public static final WebViewCompatHelper cache = new WebViewCompatHelper(16);
}
