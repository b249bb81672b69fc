/*
 * Shows a keyboard preview popup through Closeables.showAnimated, driven by the state's visible
 * flag and by transition and scale values built once at class load. previewKeyboard follows the
 * composer's group protocol in order. It starts a group, resolves default arguments and reads the
 * context and environment locals. It then hands the popup content over, ends the group and
 * attaches a callback for recomposition.
 */
package unnamed;

import android.content.Context;

import com.lorrotra.type.R;

public abstract class PreviewComposables {
    public static final TransitionData previewShape;
    public static final ScaleData previewColors;
    public static final ThemeLocal previewTheme;

    static {
        TransitionData emptyTransition = TransitionData.EMPTY;
        previewShape = TransitionDefaults.defaultTransition();
        ScaleData emptyScale = ScaleData.EMPTY;
        previewColors = TransitionDefaults.defaultScale();
        DefaultFactory factory = new DefaultFactory(23);
        previewTheme = new ThemeLocal(factory);
    }

    public static final void previewKeyboard(PreviewState previewState, Modifier2 modifier, String str, Composer composer, int i) {
        previewState.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(-1179639813);
        // Change flags are 4 if previewState changed, else 2, merged with the caller's flags and
        // 0xb0. Unchanged state with i = 0 gives 0xb2, and 0xb2 & 0x93 = 146, so the second
        // argument to shouldExecute is false. Changed state gives 0xb4 & 0x93 = 144.
        int i4 = (composerImpl.changed(previewState) ? 4 : 2) | i | 0xb0;
        Modifier2 previewModifier;
        String label;
        if (composerImpl.shouldExecute(i4 & 1, (i4 & 0x93) != 146)) {
            composerImpl.startDefaults();
            // The caller's arguments are kept only when bit 1 of i is set and the composer is not
            // invalid. Otherwise the label is loaded from the string resource and the modifier
            // becomes Alignment.INSTANCE.
            if ((i & 1) != 0 && !composerImpl.isInvalid()) {
                composerImpl.skipGroup();
                previewModifier = modifier;
                label = str;
            } else {
                label = StringResources.getString(R.string.settings__preview_keyboard, new KeyMapping[0], composerImpl, 0);
                previewModifier = Alignment.INSTANCE;
            }
            composerImpl.endDefaults();
            Context context = (Context) composerImpl.consume(AndroidLocals.context);
            UiEnvironment environment = (UiEnvironment) composerImpl.consume(UiLocals.environment);
            boolean visible = ((Boolean) previewState.visibleState.getValue()).booleanValue();
            Listener2 keyboardPreviewPopupUi = PanelRegistry.composableLambda(1579466963, new PreviewPopupContent(previewModifier, environment, previewState, label, context), composerImpl);
            Closeables.showAnimated(visible, null, previewShape, previewColors, null, keyboardPreviewPopupUi, composerImpl, 200064, 18);
        } else {
            composerImpl.skipGroup();
            previewModifier = modifier;
            label = str;
        }
        RecomposeScope t = composerImpl.endGroup();

        // The callback captures the resolved modifier and label, not the raw parameters.
        if (t != null) {
            t.callback = new RecomposeCallback(previewState, previewModifier, label, i, 18);
        }
    }
}
