/*
 * The file-type choices offered on import. Each one pairs a string-resource label with a list of
 * accepted file formats, and all four list only FileFormat.DEFAULT.
 */
package unnamed;

import com.lorrotra.type.R;

import java.util.List;

public enum ExtensionFilter {

    EXT_ANY(R.string.ext__import__ext_any, ListFactoryHelper.of(FileFormat.DEFAULT)),
    EXT_KEYBOARD(R.string.ext__import__ext_keyboard, ListFactoryHelper.of(FileFormat.DEFAULT)),
    EXT_THEME(R.string.ext__import__ext_theme, ListFactoryHelper.of(FileFormat.DEFAULT)),
    EXT_LANGUAGEPACK(R.string.ext__import__ext_languagepack, ListFactoryHelper.of(FileFormat.DEFAULT));

    public final int labelRes;
    /**
     * Built once by ListFactoryHelper.of when the enum class is initialised, and shared by every
     * use of the constant.
     */
    public final List extensions;

    ExtensionFilter(int labelRes, List extensions) {
        this.labelRes = labelRes;
        this.extensions = extensions;
    }
}
