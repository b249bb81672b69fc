package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * A compound button whose button drawable tint can be changed.
 */
public interface SupportButtonTintable {
    /**
     * Returns the button drawable's tint list.
     */
    ColorStateList getSupportButtonTintList();

    /**
     * Sets the button drawable's tint list.
     */
    void setSupportButtonTintList(ColorStateList tintList);

    /**
     * Sets the button drawable's tint mode.
     */
    void setSupportButtonTintMode(PorterDuff.Mode tintMode);
}
