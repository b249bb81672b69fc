/*
 * Thin static wrappers around Android platform calls, so callers reach notification delegation,
 * render nodes, font family and typeface fallback builders, window insets builders and trace
 * counters through one class. Each method forwards its arguments to a single framework constructor
 * or call and keeps no state, so the methods can be called in any order.
 */
package unnamed;

import android.app.NotificationManager;
import android.graphics.RenderNode;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.os.Trace;
import android.view.WindowInsets;

public abstract class AndroidApiHelper {
    public static void doNothing() {
    }

    public static void doNothingElse() {
    }

    public static void disableNotificationDelegate(NotificationManager manager) {
        // Passing null clears any notification delegate this app had set before.
        manager.setNotificationDelegate(null);
    }

    public static void setGmsNotificationDelegate(NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }

    public static RenderNode createEdgeEffectNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static void setNodePosition(RenderNode node, int width, int height) {
        // The node's bounds start at the origin, so width and height become its right and bottom
        // edges; for example 300 by 120 gives the rectangle (0, 0, 300, 120).
        node.setPosition(0, 0, width, height);
    }

    public static FontFamily.Builder newFontFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }

    public static Typeface.CustomFallbackBuilder createCustomFallbackBuilder(FontFamily family) {
        return new Typeface.CustomFallbackBuilder(family);
    }

    public static void setSystemFallback(Typeface.CustomFallbackBuilder builder, String fontFallback) {
        builder.setSystemFallback(fontFallback);
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void setRenderWindowCounter(long value) {
        Trace.setCounter("RenderWindow", value);
    }

    public static FontFamily.Builder fontFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }
}
