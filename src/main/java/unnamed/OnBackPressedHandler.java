/*
 * Callback contract through which the default back-press handling is invoked.
 */
package unnamed;

public interface OnBackPressedHandler {
    void invokeDefaultOnBackPressed();
}
