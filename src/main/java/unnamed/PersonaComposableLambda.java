/*
 * Holds every argument of a text-field call so that call can be replayed later with the same
 * values. invoke takes the composer as its first argument and ignores the second. It refreshes the
 * stored changed masks and forwards everything to OutlinedTextField when kind is 0, or to
 * TextField for any other kind. It returns Unit.INSTANCE either way.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PersonaComposableLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 replays OutlinedTextField, and every other value replays
     * TextField.
     */
    public final int kind;
    public final String text;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean singleLine;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final Function2 label;
    public final Function2 trailingIcon;
    public final Function2 leadingIcon;
    public final boolean readOnly;
    public final TextTransformation visualTransformation;
    public final FieldShape shape;
    public final FieldBorder border;
    public final boolean isError;
    public final int minLines;
    public final int maxLines;
    public final KeyboardActionSet keyboardActions;
    public final KeyboardOptionSet keyboardOptions;
    public final FieldColors colorsBundle;
    /**
     * The two changed masks are kept exactly as first recorded and converted again on each invoke,
     * so repeated invokes pass identical flags.
     */
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Marks which parameters of the replayed call take their default values; it is forwarded
     * untouched.
     */
    public final int defaultsFlags;

    public PersonaComposableLambda(String text, Function1 onValueChange, Modifier modifier, boolean singleLine,
            boolean enabled, TextStyle textStyle, Function2 label, Function2 trailingIcon, Function2 leadingIcon,
            boolean readOnly, TextTransformation visualTransformation, FieldShape shape, FieldBorder border,
            boolean isError, int minLines, int maxLines, KeyboardActionSet keyboardActions,
            KeyboardOptionSet keyboardOptions, FieldColors colorsBundle, int changedFlags, int changedFlags2,
            int defaultsFlags, int kind) {
        this.kind = kind;
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.label = label;
        this.trailingIcon = trailingIcon;
        this.leadingIcon = leadingIcon;
        this.readOnly = readOnly;
        this.visualTransformation = visualTransformation;
        this.shape = shape;
        this.border = border;
        this.isError = isError;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.keyboardActions = keyboardActions;
        this.keyboardOptions = keyboardOptions;
        this.colorsBundle = colorsBundle;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int defaults = defaultsFlags;
        int changed2 = changedFlags2;
        int changed = changedFlags;
        // Only the callee differs between the two branches; the argument order and the flag
        // handling are the same in both.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // OR-ing 1 sets the force bit so the restarted call does not skip.
                    // updateChangedFlags then converts the stored "same as parent" bits into forms
                    // that are valid at the restart point. The defaults mask is passed unchanged.
                    int updatedChanged = ComposerUtilsKt.updateChangedFlags(changed | 1);
                    int updatedChanged2 = ComposerUtilsKt.updateChangedFlags(changed2);
                    int updatedDefaults = defaults;
                    OutlinedTextFieldKt.OutlinedTextField(text, this.onValueChange, modifier, singleLine, enabled,
                            textStyle, label, this.trailingIcon, leadingIcon, readOnly, visualTransformation, shape,
                            border, isError, minLines, maxLines, keyboardActions, keyboardOptions, colorsBundle,
                            composer, updatedChanged, updatedChanged2, updatedDefaults);
                    return unit;
                }
            // Reached for any kind other than 0, including negative values. It uses the same force
            // bit and flag conversion as case 0 before calling TextField.
            default:
                {
                    Composer composer = (Composer) obj;
                    int updatedChanged = ComposerUtilsKt.updateChangedFlags(changed | 1);
                    int updatedChanged2 = ComposerUtilsKt.updateChangedFlags(changed2);
                    int updatedDefaults = defaults;
                    TextFieldKt.TextField(text, this.onValueChange, modifier, singleLine, enabled, textStyle, label,
                            this.trailingIcon, leadingIcon, readOnly, visualTransformation, shape, border, isError,
                            minLines, maxLines, keyboardActions, keyboardOptions, colorsBundle, composer,
                            updatedChanged, updatedChanged2, updatedDefaults);
                    return unit;
                }
        }
    }
}
