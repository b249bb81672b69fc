/*
 * A two-argument function that takes a composer and an integer flag word and either emits content
 * or skips it. When the composer agrees to render, it chains a new ItemStateModifier onto the
 * captured items modifier. That modifier is built from the enabled flag and the list state's
 * primary and secondary values. The chain then goes to ToastUtil.showContent together with the
 * captured modifier, colors, shape, padding, offset, elevation and scroll handle. It returns the
 * unit value on both paths.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final ContentModifier modifier;
    public final ItemListState state;
    public final Modifier2 items;
    public final MutableStateValue colors;
    public final ShapeSpec shape;
    public final OutlineShape contentPadding;
    public final boolean enabled;
    public final long offset;
    public final float elevation;
    public final CancelHandle scrollScope;

    public ComposeLambda(ItemListState state, Modifier2 items, boolean enabled, ContentModifier modifier, MutableStateValue colors, ShapeSpec shape, OutlineShape contentPadding, long offset, float elevation, CancelHandle scrollScope) {
        this.state = state;
        this.items = items;
        this.enabled = enabled;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.offset = offset;
        this.elevation = elevation;
        this.scrollScope = scrollScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int flags = (Integer) obj2;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // Rendering depends on bit 0 of the flags and on whether the low two bits differ from 2.
        // For example, flags 2 gives (0, false) and flags 3 gives (1, true).
        if (composerImpl.shouldRender(flags & 1, (flags & 3) != 2)) {
            ItemListState itemState = this.state;
            // The modifier is rebuilt on each rendering call from the current list state, so later
            // changes to primary or secondary are picked up.
            ItemStateModifier itemModifier = new ItemStateModifier(this.enabled, itemState.primary, itemState.secondary);
            ToastUtil.showContent(ModifierChain.then(this.items, itemModifier), this.modifier, this.colors, this.shape, this.contentPadding, this.offset, this.elevation, this.scrollScope, composerImpl, 384);
        } else {
            // When the composer declines, the remaining work is skipped and nothing is shown.
            composerImpl.skipRemaining();
        }
        return UnitValue.INSTANCE;
    }
}
