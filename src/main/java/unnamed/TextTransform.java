/*
 * Immutable description of a text transform: a mode, options, a pattern and a replacement. Changes
 * never modify an instance; they always build a new one. withMode copies all fields except the
 * mode. withDefaults always gives a TRANSFORM-mode result, taking each field selected by its mask
 * from the source. asKeepAsIs and reset return the same instance when the mode already matches.
 */
package unnamed;

public final class TextTransform {
    public final TransformMode mode;
    public final TransformOptions options;
    public final String pattern;
    public final String replacement;

    public TextTransform(TransformMode transformMode, TransformOptions transformOptions, String str, String str2) {
        this.mode = transformMode;
        this.options = transformOptions;
        this.pattern = str;
        this.replacement = str2;
    }

    public static TextTransform withMode(TextTransform textTransform, TransformMode transformMode) {
        TransformOptions transformOptions = textTransform.options;
        String str = textTransform.pattern;
        String str2 = textTransform.replacement;
        // Options, pattern and replacement carry over unchanged; only the mode differs.
        return new TextTransform(transformMode, transformOptions, str, str2);
    }

    // Bits of mask mark the arguments that are taken from textTransform instead
    public static TextTransform withDefaults(TextTransform textTransform, TransformOptions transformOptions, String pattern, String replacement, int mask) {
        // Mask 5 (bits 1 and 4) takes options and replacement from the source and uses the pattern
        // argument as given; mask 0 uses all three arguments.
        if ((mask & 1) != 0) {
            transformOptions = textTransform.options;
        }
        if ((mask & 2) != 0) {
            pattern = textTransform.pattern;
        }
        if ((mask & 4) != 0) {
            replacement = textTransform.replacement;
        }
        // The source's mode is ignored: the result is always TRANSFORM.
        return new TextTransform(TransformMode.TRANSFORM, transformOptions, pattern, replacement);
    }

    public final TextTransform asKeepAsIs() {
        // No copy is made when the mode is already KEEP_AS_IS, so the caller gets the same
        // instance back.
        return this.mode == TransformMode.KEEP_AS_IS ? this : withMode(this, TransformMode.KEEP_AS_IS);
    }

    public final TextTransform reset() {
        // Like asKeepAsIs, this returns this unchanged when the mode is already RESET.
        return this.mode == TransformMode.RESET ? this : withMode(this, TransformMode.RESET);
    }
}
