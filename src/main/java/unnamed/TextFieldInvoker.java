/*
 * Function2 that stores every argument of one ComposeUtil.render call and replays that call when
 * it is invoked with a composer, returning UnitResult.INSTANCE. The constructor only copies its
 * parameters into final fields. invoke passes them back in the constructor's order, inserts the
 * composer before the four flag values, and maps the first three of those flags first.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TextFieldInvoker implements Function2 {
    public final TextColors colors;
    public final CancelHandle cancelHandle;
    public final Modifier2 container;
    public final Function2 onValueChange;
    public final OutlineShape callback;
    public final long minWidth, maxWidth, padding;
    public final InsetValues prefixPadding, suffixPadding, containerPadding;
    /**
     * Flag words forwarded to render: flags0, flags1 and flags2 go through ComposerUtils.mapFlags
     * on each invoke, while flags3 is passed as stored.
     */
    public final int flags0, flags1, flags2, flags3;
    public final String tag;
    public final Modifier2 textStyle;
    public final String text;
    public final ShapeSpec shape;
    public final boolean enabled;
    public final Action0 label;
    public final String placeholder;
    public final ShapeSpec placeholderShape;
    public final boolean singleLine;
    public final Action0 trailing;
    public final String supportingText;
    public final ShapeSpec supportingShape;
    public final boolean isError;
    public final Action0 leading;
    public final boolean readOnly;
    public final Action0 trailingClick;

    /**
     * Parameter order matches the argument order used in invoke, which differs from the field
     * declaration order above.
     */
    public TextFieldInvoker(String tag, Modifier2 textStyle, String text, ShapeSpec shape,
                            boolean enabled, Action0 label, String placeholder, ShapeSpec placeholderShape,
                            boolean singleLine, Action0 trailing, String supportingText,
                            ShapeSpec supportingShape, boolean isError,
                            Action0 leading, boolean readOnly, Action0 trailingClick,
                            Function2 onValueChange, Modifier2 container, OutlineShape callback,
                            long minWidth, long maxWidth, long padding, TextColors colors,
                            InsetValues prefixPadding, InsetValues suffixPadding, InsetValues containerPadding,
                            CancelHandle cancelHandle, int flags0, int flags1, int flags2, int flags3) {
        this.tag = tag;
        this.textStyle = textStyle;
        this.text = text;
        this.shape = shape;
        this.enabled = enabled;
        this.label = label;
        this.placeholder = placeholder;
        this.placeholderShape = placeholderShape;
        this.singleLine = singleLine;
        this.trailing = trailing;
        this.supportingText = supportingText;
        this.supportingShape = supportingShape;
        this.isError = isError;
        this.leading = leading;
        this.readOnly = readOnly;
        this.trailingClick = trailingClick;
        this.onValueChange = onValueChange;
        this.container = container;
        this.callback = callback;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.padding = padding;
        this.colors = colors;
        this.prefixPadding = prefixPadding;
        this.suffixPadding = suffixPadding;
        this.containerPadding = containerPadding;
        this.cancelHandle = cancelHandle;
        this.flags0 = flags0;
        this.flags1 = flags1;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The first argument becomes render's composer. The second must be an Integer, because the
        // cast on the next line throws on null or on any other type, and its value is never used.
        UiComposer composer = (UiComposer) p0;
        ((Integer) p1).getClass();
        // The lowest bit of flags0 is forced on before mapping, so flags0 = 4 is mapped as 5 and
        // flags0 = 5 stays 5.
        int c0 = ComposerUtils.mapFlags(this.flags0 | 1);
        int c1 = ComposerUtils.mapFlags(this.flags1);
        int c2 = ComposerUtils.mapFlags(this.flags2);
        // Each invoke recomputes the mapped flags from the stored values, so repeated calls pass
        // identical arguments apart from the composer.
        ComposeUtil.render(this.tag, this.textStyle, this.text, this.shape, this.enabled, this.label, this.placeholder,
                this.placeholderShape, this.singleLine, this.trailing, this.supportingText, this.supportingShape,
                this.isError, this.leading, this.readOnly, this.trailingClick, this.onValueChange, this.container,
                this.callback, this.minWidth, this.maxWidth, this.padding, this.colors, this.prefixPadding, this.suffixPadding,
                this.containerPadding, this.cancelHandle, composer, c0, c1, c2, this.flags3);
        return UnitResult.INSTANCE;
    }
}
