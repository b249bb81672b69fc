/*
 * Restart lambda for a composable: it stores the arguments of one ContentRenderer.render call and
 * replays them with the Composer passed in as p1, then returns the unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeContentInvoker implements Function2 {
    public final ContentState state;
    public final boolean enabled;
    public final ContentStyle style;
    public final boolean active;
    public final long color;
    public final float size;
    public final Modifier modifier;
    public final int changed;

    public ComposeContentInvoker(ContentState state, boolean enabled, ContentStyle style, boolean active, long color, float size, Modifier modifier, int changed) {
        this.state = state;
        this.enabled = enabled;
        this.style = style;
        this.active = active;
        this.color = color;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The stored changed flags get bit 0 set and are then adjusted by
        // ComposerUtils.updateChangedFlags; p2 is ignored.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        ContentRenderer.render(this.state, this.enabled, this.style, this.active, this.color, this.size, this.modifier, composer, flags);
        return UnitValue.INSTANCE;
    }
}
