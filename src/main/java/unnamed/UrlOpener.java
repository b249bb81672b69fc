/*
 * Opens a URL by starting an activity for the android.intent.action.VIEW action with the parsed
 * Uri, from the stored context.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UrlOpener {
    public final Context context;

    public UrlOpener(Context context) {
        this.context = context;
    }

    public final void openUrl(String str) {
        try {
            this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        } catch (ActivityNotFoundException e) {
            // When no activity can handle the URL, the ActivityNotFoundException is rethrown as an
            // IllegalArgumentException with the original kept as its cause.
            throw new IllegalArgumentException(HashUtil.concat('.', "Can't open ", str), e);
        }
    }
}
