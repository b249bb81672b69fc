/*
 * Draws the stored icon through the helper each time it is invoked with a composer and an Integer,
 * and returns Unit.
 */
package unnamed;

import android.graphics.drawable.Icon;

import kotlin.jvm.functions.Function2;

public final class IconClickHandler implements Function2 {

    public final int kind;
    public final MultiKindHelper helper;
    public final Icon icon;

    /**
     * The third argument is not stored. kind is kept, but both branches of invoke make the same
     * paintIcon call.
     */
    public IconClickHandler(MultiKindHelper helper, Icon icon, int ignored, int kind) {
        this.kind = kind;
        this.helper = helper;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Icon icon = this.icon;
        MultiKindHelper helper = this.helper;
        UiComposer composer = (UiComposer) p1;
        ((Integer) p2).getClass();
        switch (this.kind) {
            case 0:
                helper.paintIcon(icon, composer, ComposerUtils.changedFlags(49));
                return unit;
            default:
                helper.paintIcon(icon, composer, ComposerUtils.changedFlags(49));
                return unit;
        }
    }
}
