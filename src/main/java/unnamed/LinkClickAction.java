/*
 * Opens a link for a LinkTarget when invoked: mode 0 opens a mailto URI built from the target's
 * email, and any other mode opens the target's url.
 */
package unnamed;

import android.content.Context;

public final class LinkClickAction implements Action0 {

    public final int mode;
    public final Context context;
    public final LinkTarget target;

    public LinkClickAction(Context context, LinkTarget target, int mode) {
        this.mode = mode;
        this.context = context;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Context context = this.context;
        LinkTarget target = this.target;

        switch (mode) {
            // The email is appended to the mailto: prefix without any encoding.
            case 0 -> ColorFactory.openUri(context, "mailto:" + target.email);
            default -> ColorFactory.openUri(context, target.url);
        }

        return UnitValue.INSTANCE;
    }
}
