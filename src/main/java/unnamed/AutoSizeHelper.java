/*
 * Chooses one of two autosizers for a TextView when constructed, the legacy one when the flag is
 * set, and keeps it in a final field.
 */
package unnamed;

import android.widget.TextView;

/**
 * Holds the autosizer chosen for a TextView.
 */
public final class AutoSizeHelper {

    public final TypeUtilsKt autoSizer;

    public AutoSizeHelper(final TextView textView, boolean useLegacyBackend) {
        if (useLegacyBackend) {
            this.autoSizer = new LegacyTextAutoSizer(textView);
        } else {
            this.autoSizer = new TextAutoSizer(textView);
        }
    }
}
