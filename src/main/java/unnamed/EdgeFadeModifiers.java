/*
 * Two prebuilt modifiers. Each draws a FadeDrawBlock over content (variant 0 leading, 1 trailing),
 * adds semantics with a MultiActionFunction, and pads 10 on one side: leading passes 10 then 0,
 * trailing 0 then 10.
 */
package unnamed;

public final class EdgeFadeModifiers {
    public static final UiModifier leadingFade;
    public static final UiModifier trailingFade;

    static {
        final FadeDrawBlock fadeBlock = new FadeDrawBlock(0);
        final ModifierRoot root = ModifierRoot.INSTANCE;
        leadingFade = PaddingHelpers.padding(SemanticsHelpers.semantics(DrawHelpers.drawWithContent(root, fadeBlock), true, new MultiActionFunction(0)), 10.0f, 0.0f, 2);
        trailingFade = PaddingHelpers.padding(SemanticsHelpers.semantics(DrawHelpers.drawWithContent(root, new FadeDrawBlock(1)), true, new MultiActionFunction(0)), 0.0f, 10.0f, 1);
    }
}
