/*
 * Holds every argument of one CommonUtils.TextToolbarPopup call so that the call can be made again
 * later. The constructor copies the values into final fields. invoke, given a Composer as its
 * first argument, calls TextToolbarPopup with those same fields and that composer, and returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls {@link CommonUtils#TextToolbarPopup} again with its captured arguments.
 */
public final class BoundFunction2 implements Function2 {
    /**
     * These are the captured arguments, passed back in the same order as TextToolbarPopup's
     * parameters. Because they are final, every replay sees the values given at construction.
     */
    public final String text;
    public final long startOffset;
    public final long endOffset;
    public final TextStyleSpec style;
    public final int maxLines;
    public final int minLines;
    public final TextEventHandler onTextLayout;
    public final TextEventHandler onTextChanged;
    public final FontFamilySpec fontFamily;
    public final boolean softWrap;
    public final Function2 onClick;
    public final DensityInfo density;
    public final int mode;

    public BoundFunction2(String text, long startOffset, long endOffset, TextStyleSpec style, int maxLines, int minLines, TextEventHandler onTextLayout, TextEventHandler onTextChanged, FontFamilySpec fontFamily, boolean softWrap, Function2 onClick, DensityInfo density, int composerHash, int mode) {
        // mode only picks the switch branch in invoke. composerHash is accepted but not kept in
        // any field.
        this.mode = mode;
        this.text = text;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.style = style;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.onTextChanged = onTextChanged;
        this.fontFamily = fontFamily;
        this.softWrap = softWrap;
        this.onClick = onClick;
        this.density = density;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit result;
        Composer localComposer;
        switch (mode) {
            case 0:
                localComposer = (Composer) composer;
                // The changed flags for the repeated call come from
                // ComposerUtils.updateChangedFlags(1), not from the incoming changed argument.
                int localChanged = ComposerUtils.updateChangedFlags(1);
                CommonUtils.TextToolbarPopup(text, startOffset, endOffset, style, maxLines, minLines, onTextLayout, onTextChanged, fontFamily, softWrap, onClick, density, localComposer, localChanged);

                result = Unit.INSTANCE;
                break;
            // Any mode other than 0 makes the same call as case 0, so both branches give the same
            // result.
            default:
                localComposer = (Composer) composer;
                int localChanged2 = ComposerUtils.updateChangedFlags(1);
                CommonUtils.TextToolbarPopup(text, startOffset, endOffset, style, maxLines, minLines, onTextLayout, onTextChanged, fontFamily, softWrap, onClick, density, localComposer, localChanged2);

                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
