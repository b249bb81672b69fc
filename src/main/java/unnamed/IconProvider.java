/*
 * Contract for looking up a drawable by key and checking whether a key is supported.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface IconProvider {
    Drawable getIcon(IconKey iconKey);

    boolean isSupported(IconKey iconKey);
}
