/*
 * A LinearLayout subclass built from a Context alone; its name setter keeps no state.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

public final class NamedLinearLayout extends LinearLayout {
    public NamedLinearLayout(Context context) {
        super(context);
    }

    public final void setName$ReactAndroid(String name) {
    }
}
