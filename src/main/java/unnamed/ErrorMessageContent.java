/*
 * Renders an error-styled text input as a two-argument composable lambda, and the kind set by the
 * chosen constructor picks the branch. Both kinds skip the body when the changed flags allow it.
 * Otherwise they pass the modifier, isError and the localized default error message to
 * CommonUtils.withOptionalTag, and pick the error or normal background from colors. They then
 * bundle the slot lambdas into ErrorFieldSlots and hand everything to TextFieldLayouts.TextInput.
 * Kind 0 also adds semantics and top padding when actionContent is present; kind 1 uses the
 * modifier as given.
 */
package unnamed;

import com.lorrotra.type.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorMessageContent implements Function2 {
    /**
     * 1 comes from the constructor whose Function2 arguments all follow the Collector; 0 comes
     * from the one taking actionContent right after the modifier.
     */
    public final int kind;
    public final Function2 actionContent;
    public final boolean actionEnabled;
    public final boolean animated;
    public final InputFieldColors colors;
    public final Collector indicatorColor;
    public final EnumFactory interactionSource;
    public final boolean isError;
    public final String message;
    public final Modifier2 modifier;
    public final Function1 onDismiss;
    public final Function2 secondaryContent;
    public final ClockFactory shapes;
    public final Function2 tertiaryContent;
    public final boolean dismissible;
    public final ShapeStyle shape;
    public final TextStyleSpec textStyle;
    public final TypographySpec typography;
    /**
     * width and height go to TextInput unchanged; the constants 280 and 56 go separately to
     * layout.b.a.
     */
    public final int width;
    public final int height;

    /**
     * The two constructors store the same fields and differ only in where the first Function2 sits
     * among the arguments and in the kind they set.
     */
    public ErrorMessageContent(Modifier2 modifier2, boolean z, InputFieldColors colors, String str, Function1 function1, boolean z2, boolean z3, ShapeStyle shapeStyle, TextStyleSpec textStyleSpec, TypographySpec typographySpec, boolean z4, int i, int i2, EnumFactory enumFactory, Collector collector, Function2 function2, Function2 function22, Function2 function23, ClockFactory clockFactory) {
        this.kind = 1;
        this.modifier = modifier2;
        this.isError = z;
        this.colors = colors;
        this.message = str;
        this.onDismiss = function1;
        this.actionEnabled = z2;
        this.dismissible = z3;
        this.shape = shapeStyle;
        this.textStyle = textStyleSpec;
        this.typography = typographySpec;
        this.animated = z4;
        this.width = i;
        this.height = i2;
        this.interactionSource = enumFactory;
        this.indicatorColor = collector;
        this.actionContent = function2;
        this.secondaryContent = function22;
        this.tertiaryContent = function23;
        this.shapes = clockFactory;
    }

    public ErrorMessageContent(Modifier2 modifier2, Function2 function2, boolean z, InputFieldColors colors, String str, Function1 function1, boolean z2, boolean z3, ShapeStyle shapeStyle, TextStyleSpec textStyleSpec, TypographySpec typographySpec, boolean z4, int i, int i2, EnumFactory enumFactory, Collector collector, Function2 function22, Function2 function23, ClockFactory clockFactory) {
        this.kind = 0;
        this.modifier = modifier2;
        this.actionContent = function2;
        this.isError = z;
        this.colors = colors;
        this.message = str;
        this.onDismiss = function1;
        this.actionEnabled = z2;
        this.dismissible = z3;
        this.shape = shapeStyle;
        this.textStyle = textStyleSpec;
        this.typography = typographySpec;
        this.animated = z4;
        this.width = i;
        this.height = i2;
        this.interactionSource = enumFactory;
        this.indicatorColor = collector;
        this.secondaryContent = function22;
        this.tertiaryContent = function23;
        this.shapes = clockFactory;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean defaultFlag = false;
        Modifier2 modifier = this.modifier;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When the low two bits equal 2 the lambda may be skipped. For changed 6, 6 & 3 =
                // 2, so shouldRun is false; for changed 5 the result is 1, so shouldRun is true
                // and forceFlag is 1. When shouldExecute returns false, skipToGroupEnd moves the
                // composer past this group.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    // Alignment.EMPTY is the starting modifier, and it is left as is when
                    // actionContent is null.
                    Modifier2 actionModifier = Alignment.EMPTY;
                    Function2 actionContent = this.actionContent;
                    // Both branches open and close a replace group, with different keys, so the
                    // composer sees distinct structures with and without actionContent.
                    if (actionContent != null) {
                        composerImpl.startReplaceGroup(-903490605);
                        // On first composition the slot holds ComposerEmpty.EMPTY, so the
                        // PropertyLambda is created and stored once; later recompositions reuse
                        // the same instance.
                        Object properties = composerImpl.rememberedValue();
                        if (properties == ComposerEmpty.EMPTY) {
                            properties = new PropertyLambda(6);
                            composerImpl.updateRememberedValue(properties);
                        }
                        // leaves room at the top for the action content
                        actionModifier = PaddingLayoutUtils.padding(SemanticsModifiers.semantics(actionModifier, true, (Function1) properties), 0.0F, CommonUtils.getCursorWidth(composerImpl), 0.0F, 0.0F, 13);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-903106918);
                        composerImpl.end(false);
                    }
                    // The caller's modifier comes first, and the action semantics and padding
                    // follow it.
                    Modifier2 combined = modifier.then(actionModifier);
                    String errorText = StringResources.stringResource(R.string.default_error_message, composerImpl);
                    boolean isError = this.isError;
                    Modifier2 sized = androidx.compose.foundation.layout.b.a(CommonUtils.withOptionalTag(combined, isError, errorText), 280.0F, 56.0F);
                    InputFieldColors colors = this.colors;
                    // isError picks errorBackground over background, and the chosen color becomes
                    // a SolidBrush for TextInput.
                    long backgroundColor = isError ? colors.errorBackground : colors.background;
                    SolidBrush brush = new SolidBrush(backgroundColor);
                    String message = this.message;
                    boolean actionEnabled = this.actionEnabled;
                    boolean animated = this.animated;
                    EnumFactory interactionSource = this.interactionSource;
                    Collector indicatorColor = this.indicatorColor;
                    Function2 secondaryContent = this.secondaryContent;
                    Function2 tertiaryContent = this.tertiaryContent;
                    ClockFactory shapes = this.shapes;
                    // The ErrorFieldSlots instance is wrapped as a composable lambda under its own
                    // key and becomes TextInput's decoration argument.
                    CancelHandle decoration = PanelRegistry.composableLambda(-1189274459, new ErrorFieldSlots(message, actionEnabled, animated, interactionSource, indicatorColor, isError, actionContent, secondaryContent, tertiaryContent, colors, shapes),
                            composerImpl);
                    // onDismiss, shape, typography, width and height here are the instance fields;
                    // null fills the slot between interactionSource and indicatorColor.
                    TextFieldLayouts.TextInput(message, onDismiss, sized, actionEnabled, this.dismissible, shape, this.textStyle, typography, animated, width, height, interactionSource, null, indicatorColor, brush, decoration, composerImpl, 0, 196608, 4096);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // This is the same skip test as kind 0: defaultFlag is false, so the ternary
                // equals (changed & 3) != 2.
                boolean shouldRun = (changed & 3) != 2 ? true : defaultFlag;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    String errorText = StringResources.stringResource(R.string.default_error_message, composerImpl);
                    boolean isError = this.isError;
                    // With no action branch, the caller's modifier goes straight to the tagging
                    // and sizing calls.
                    Modifier2 sized = androidx.compose.foundation.layout.b.a(CommonUtils.withOptionalTag(modifier, isError, errorText), 280.0F, 56.0F);
                    InputFieldColors colors = this.colors;
                    long backgroundColor = isError ? colors.errorBackground : colors.background;
                    SolidBrush brush = new SolidBrush(backgroundColor);
                    String message = this.message;
                    boolean actionEnabled = this.actionEnabled;
                    boolean animated = this.animated;
                    EnumFactory interactionSource = this.interactionSource;
                    Collector indicatorColor = this.indicatorColor;
                    Function2 actionContent = this.actionContent;
                    Function2 secondaryContent = this.secondaryContent;
                    Function2 tertiaryContent = this.tertiaryContent;
                    ClockFactory shapes = this.shapes;
                    // Uses its own composable lambda key and hands ErrorFieldSlots shapes before
                    // colors.
                    CancelHandle decoration = PanelRegistry.composableLambda(1451491557, new ErrorFieldSlots(message, actionEnabled, animated, interactionSource, indicatorColor, isError, actionContent, secondaryContent, tertiaryContent, shapes, colors),
                            composerImpl);
                    TextFieldLayouts.TextInput(message, onDismiss, sized, actionEnabled, this.dismissible, shape, this.textStyle, typography, animated, width, height, interactionSource, null, indicatorColor, brush, decoration, composerImpl, 0, 196608, 4096);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
