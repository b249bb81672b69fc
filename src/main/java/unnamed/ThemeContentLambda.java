/*
 * Function2 content callback. kind picks one of three ThemeComposables renderers: row for 0, card
 * for 1 and tile for anything else. Each call passes item, modifier, settings, selected and the
 * updated changed flags, then returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ThemeContentLambda implements Function2 {
    public final int kind;
    public final Modifier2 modifier;
    public final ThemeItem item;
    public final ThemeSettings settings;
    public final boolean selected;
    public final int changed;

    /**
     * This constructor takes kind as its last argument. The other constructor always produces kind
     * 1.
     */
    public ThemeContentLambda(ThemeItem item, Modifier2 modifier2, ThemeSettings settings, boolean z, int i, int i2) {
        this.kind = i2;
        this.item = item;
        this.modifier = modifier2;
        this.settings = settings;
        this.selected = z;
        this.changed = i;
    }

    /**
     * Same fields as the first constructor but with modifier first and kind fixed at 1, so invoke
     * always renders a card.
     */
    public ThemeContentLambda(Modifier2 modifier2, ThemeItem item, ThemeSettings settings, boolean z, int i) {
        this.kind = 1;
        this.modifier = modifier2;
        this.item = item;
        this.settings = settings;
        this.selected = z;
        this.changed = i;
    }

    /**
     * The first argument is the ComposeContext. The second argument is only unboxed, never used,
     * so a non-Integer there throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        int i2 = this.changed;
        ThemeItem item = this.item;
        Modifier2 modifier2 = this.modifier;
        switch (i) {
            case 0:
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // Each branch ORs 1 into changed before updateChangedFlags, so a stored changed of
                // 6 is passed as 7.
                ThemeComposables.themeRow(ComposerUtils.updateChangedFlags(i2 | 1), item, composer, modifier2, this.settings, this.selected);
                return unit;
            case 1:
                ComposeContext composer2 = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                ThemeComposables.themeCard(ComposerUtils.updateChangedFlags(i2 | 1), item, composer2, modifier2, this.settings, this.selected);
                return unit;
            // Any kind other than 0 or 1 falls through to the tile renderer.
            default:
                ComposeContext composer3 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                ThemeComposables.themeTile(ComposerUtils.updateChangedFlags(i2 | 1), item, composer3, modifier2, this.settings, this.selected);
                return unit;
        }
    }
}
