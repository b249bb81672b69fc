/*
 * Static pass-throughs to newer Android text, activity, audio and input-method APIs, each
 * forwarding its arguments unchanged to one platform constructor, cast or setter; noop does
 * nothing.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Context;
import android.media.AudioTrack;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class CompatApis {
    public static GraphemeClusterSegmentFinder newGraphemeClusterSegmentFinder(CharSequence text, TextPaint paint) {
        return new GraphemeClusterSegmentFinder(text, paint);
    }

    public static void noop() {
    }

    public static SegmentFinder asSegmentFinder(Object arg) {
        // Unchecked cast: an argument that is not a SegmentFinder throws ClassCastException, and
        // null passes through as null.
        return (SegmentFinder) arg;
    }

    public static void setPendingIntentBackgroundActivityStartMode(ActivityOptions options) {
        // Mode 1 is ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED, written as its literal
        // value.
        options.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static void setContext(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }

    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float startX, float startTop, float endX, float endBottom) {
        builder.addVisibleLineBounds(startX, startTop, endX, endBottom);
    }
}
