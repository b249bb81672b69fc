/*
 * Single-method callback that hands one WPAuthNative value to onResult.
 */
package unnamed;

public interface ValueCallback {
    void onResult(WPAuthNative authenticationCallback);
}
