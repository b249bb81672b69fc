/*
 * Composable lambda that draws the emoji key popup. It renders a TaggedBox tagged
 * "media-emoji-key-popup-box" whose modifier is derived from six times EmojiMetrics.KEY_SIZE, and
 * whose content is an EmojiPopupBody built from all nine captured fields. The fields are set once
 * at construction and passed through unchanged.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;

/**
 * Composable body of the emoji key popup box.
 */
public final class EmojiPopupContent implements Function2 {
    public final boolean isDark;
    public final PreferenceMigrator popupState;
    public final EmojiDataSource emojiSource;
    public final boolean showLabel;
    public final boolean showIcon;
    public final Context context;
    public final LaunchScope theme;
    public final Action0 onDismiss;
    public final float elevation;

    public EmojiPopupContent(boolean isDark, PreferenceMigrator popupState, EmojiDataSource emojiSource, boolean showLabel, boolean showIcon, Context context, LaunchScope theme, Action0 onDismiss, float elevation) {
        this.isDark = isDark;
        this.popupState = popupState;
        this.emojiSource = emojiSource;
        this.showLabel = showLabel;
        this.showIcon = showIcon;
        this.context = context;
        this.theme = theme;
        this.onDismiss = onDismiss;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // shouldRender is false only when the low two bits are exactly 2; shouldExecute receives
        // it together with the force bit.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerState state = (ComposerState) composer;
        if (state.shouldExecute(forceFlag, shouldRender)) {
            StyleToken style = ThemeTokens.DEFAULT_STYLE;
            // For example, a KEY_SIZE of 40 gives 240, which is handed to the box modifier.
            float topDisplace = EmojiMetrics.KEY_SIZE * 6.0F;
            TaggedBox.render("media-emoji-key-popup-box", null, null,
                    androidx.compose.foundation.layout.b.s(EmptyModifier.INSTANCE, topDisplace, 1), null, null, null,
                    ComposableLambdas.rememberLambda(-1626012851, new EmojiPopupBody(this.isDark, this.popupState, this.emojiSource, this.showLabel, this.showIcon, this.context, this.theme, this.onDismiss, this.elevation), state),
                    state, 12585990, 118);
        } else {
            state.skipToGroupEnd();
        }
        // Returns Unit whether it drew or skipped.
        return UnitValue.INSTANCE;
    }
}
