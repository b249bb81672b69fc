/*
 * Composable content callback that forwards its captured style, policy, density, font resolver,
 * shape, seed, scale and handle to ToastUtil.content. The constructor used sets mode: the
 * eight-argument one gives mode 0, and the nine-argument one gives mode 1 and does not store its
 * trailing int. Mode 0 reads change bits from the second argument and either renders or makes the
 * scope skip its group. Mode 1 always renders with fixed flags, and both modes return the Unit
 * singleton.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentLambda5 implements Function2 {
    public final int mode;
    public final Modifier2 style;
    public final LayoutPolicy measurePolicy;
    public final StateHolder2 density;
    public final FontFamilyResolver fontFamilyResolver;
    public final OutlineShape layoutDirection;
    public final long seed;
    public final float scale;
    public final CancelHandle textStyle;

    public ContentLambda5(Modifier2 style, LayoutPolicy measurePolicy, StateHolder2 density, FontFamilyResolver fontFamilyResolver, OutlineShape layoutDirection, long seed, float scale, CancelHandle textStyle, int i) {
        this.mode = 1;
        this.style = style;
        this.measurePolicy = measurePolicy;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.layoutDirection = layoutDirection;
        this.seed = seed;
        this.scale = scale;
        this.textStyle = textStyle;
    }

    public ContentLambda5(Modifier2 style, LayoutPolicy measurePolicy, StateHolder2 density, FontFamilyResolver fontFamilyResolver, OutlineShape layoutDirection, long seed, float scale, CancelHandle textStyle) {
        this.mode = 0;
        this.style = style;
        this.measurePolicy = measurePolicy;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.layoutDirection = layoutDirection;
        this.seed = seed;
        this.scale = scale;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        int mode = this.mode;
        UnitResult unit = UnitResult.INSTANCE;
        switch (mode) {
            case 0: {
                ComposeScope scope = (ComposeScope) composer;
                int intValue = ((Integer) changedObj).intValue();
                // render is false only when the low two bits are exactly 2: changed 6 gives 6 & 3
                // = 2, so render is false, while 7 gives 3, so render is true.
                boolean render = (intValue & 3) != 2;
                // The lowest bit is passed to shouldExecute separately, alongside render.
                int flags = intValue & 1;
                ComposeScopeImpl impl = (ComposeScopeImpl) scope;
                if (impl.shouldExecute(flags, render)) {
                    // On this path 384 is passed as the changed-flags argument.
                    ToastUtil.content(this.style, this.measurePolicy, this.density, this.fontFamilyResolver, this.layoutDirection, this.seed, this.scale, this.textStyle, impl, 384);
                } else {
                    // When shouldExecute declines, the scope jumps to the end of its current group
                    // instead of rendering.
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposeScope scope = (ComposeScope) composer;
                ((Integer) changedObj).getClass();
                // The incoming Integer is only null-checked; the flags always come from
                // updateChangedFlags(385), whatever its value.
                int changed = ComposerUtils.updateChangedFlags(385);
                ToastUtil.content(this.style, this.measurePolicy, this.density, this.fontFamilyResolver, this.layoutDirection, this.seed, this.scale, this.textStyle, scope, changed);
                return unit;
            }
        }
    }
}
