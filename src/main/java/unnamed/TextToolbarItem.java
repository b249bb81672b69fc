/*
 * Lists the text toolbar actions. Each pairs a key from MethodDescriptor with a string resource
 * for its label and a theme attribute for its icon.
 */
package unnamed;

import android.os.Build;

import com.lorrotra.type.R;

public enum TextToolbarItem {
    Cut(
            MethodDescriptor.cutKey,
            android.R.string.cut,
            android.R.attr.actionModeCutDrawable
    ),

    Copy(
            MethodDescriptor.copyKey,
            android.R.string.copy,
            android.R.attr.actionModeCopyDrawable
    ),

    Paste(
            MethodDescriptor.pasteKey,
            android.R.string.paste,
            android.R.attr.actionModePasteDrawable
    ),

    SelectAll(
            MethodDescriptor.selectAllKey,
            android.R.string.selectAll,
            android.R.attr.actionModeSelectAllDrawable
    ),

    /**
     * On SDK 26 and below the label comes from the app's own resource instead of the platform
     * autofill string. Autofill passes 0 for its icon attribute.
     */
    Autofill(
            MethodDescriptor.autofillKey,
            Build.VERSION.SDK_INT <= 26
                    ? R.string.androidx_compose_foundation_autofill
                    : android.R.string.autofill,
            0
    );

    public final Object key;
    public final int labelRes;
    public final int iconRes;

    TextToolbarItem(Object key, int labelRes, int iconRes) {

        this.key      = key;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }
}
