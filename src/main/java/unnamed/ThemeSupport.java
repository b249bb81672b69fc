/*
 * Composes content inside a Surface whose color scheme comes from the theme enum and the
 * background color held in preferences. Collecting the preference flow as state means a change to
 * the stored color recomposes the call. It also computes isDarkIcons and passes it, with the
 * current view, to a remembered SideEffect. When the restart group ends, the returned scope gets a
 * DrawCallback holding the theme, content and bits. prefKeys holds the one property key created in
 * the static initializer.
 */
package unnamed;

import android.view.View;

import dev.garroren.florisboard.app.FlorisPreferenceModel;

public abstract class ThemeSupport {
	public static final PropertyKey[] prefKeys;

	public static final void applyTheme(EnumTypeDefault theme, CancelHandle content, Composer composer, int bits) {
        theme.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(323499566);
        // A changed theme ordinal contributes 4 and an unchanged one 2, merged with the caller's
        // bits. The second argument to shouldExecute is false only when the masked bits equal 18.
        // Example: an unchanged theme (2) with caller bits 16 gives 18.
        int dirty = (composerImpl.changed(theme.ordinal()) ? 4 : 2) | bits;
        boolean isDarkIcons = true;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Logger logger = PrefsHolder.migrator;
            PropertyKey key = prefKeys[0];
            logger.getClass();
            key.getClass();
            ColorComponents colorComponents = (ColorComponents) StateCollector.collectAsState(((FlorisPreferenceModel) logger.preferences).getOther().flow, composerImpl).getValue();
            long backgroundArgb = ColorSchemes.resolveColor(colorComponents.value, composerImpl);
            ColorScheme colorSchemeCreateScheme;
            boolean isAmoled;
            // Ordinals 0 and 1 pass the system dark check, and whether the theme is AUTO_AMOLED.
            // Ordinals 2 and 3 pass whether the theme is DARK, and false. Ordinal 4 passes true
            // and true. Any other ordinal logs and returns before the Surface is emitted.
            switch (theme.ordinal()) {
                case 0, 1 -> {
                    composerImpl.startReplaceableGroup(1464679149);
                    colorSchemeCreateScheme = ColorSchemes.createScheme(backgroundArgb, ColorFactory.isDarkTheme(composerImpl), theme == EnumTypeDefault.AUTO_AMOLED, 8184);
                    composerImpl.end(false);
                }
                case 2, 3 -> {
                    // Each branch opens and closes its own keyed group, so switching branches
                    // between recompositions keeps the composer's group structure consistent.
                    composerImpl.startReplaceableGroup(1464923925);
                    composerImpl.end(false);
                    colorSchemeCreateScheme = ColorSchemes.createScheme(backgroundArgb, theme == EnumTypeDefault.DARK, false, 8188);
                }
                case 4 -> {
                    composerImpl.startReplaceableGroup(1465059798);
                    composerImpl.end(false);
                    colorSchemeCreateScheme = ColorSchemes.createScheme(backgroundArgb, true, true, 8184);
                }
                default -> {
                    composerImpl.startReplaceableGroup(-1476774573);
                    composerImpl.end(false);
                    Logger2.logUnsupported();
                    return;
                }
            }
            // isAmoled is true for DARK and AMOLED_DARK and follows the system dark setting for
            // AUTO. For other themes it is false. When isAmoled is true, isDarkIcons keeps its
            // initial true.
            if (theme != EnumTypeDefault.DARK && theme != EnumTypeDefault.AMOLED_DARK) {
                composerImpl.startReplaceableGroup(1645445405);
                if (theme == EnumTypeDefault.AUTO) {
                    composerImpl.startReplaceableGroup(1645446211);
                    isAmoled = ColorFactory.isDarkTheme(composerImpl);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceableGroup(-530773774);
                    composerImpl.end(false);
                    isAmoled = false;
                }
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-530881474);
                composerImpl.end(false);
                isAmoled = true;
            }
            if (isAmoled) {
                composerImpl.startReplaceableGroup(-530879459);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(1645447492);
                // Otherwise, isDarkIcons follows the system dark setting only for AUTO_AMOLED and
                // is false for every other theme.
                if (theme == EnumTypeDefault.AUTO_AMOLED) {
                    composerImpl.startReplaceableGroup(1645448515);
                    isDarkIcons = ColorFactory.isDarkTheme(composerImpl);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceableGroup(-530702350);
                    composerImpl.end(false);
                    isDarkIcons = false;
                }
                composerImpl.end(false);
            }
            View view = (View) composerImpl.consume(ContextKey.LocalView);
            // In edit mode no side effect is registered. Otherwise, the ActionDispatcher is
            // remembered and rebuilt only when the view or isDarkIcons changes. It then runs as a
            // SideEffect after each successful composition.
            if (!view.isInEditMode()) {
                composerImpl.startReplaceableGroup(-530613437);
                boolean z = composerImpl.changed(view) | composerImpl.changed(isDarkIcons);
                Object objRememberedValue = composerImpl.rememberedValue();
                if (z || objRememberedValue == ComposerCompanion.EMPTY) {
                    objRememberedValue = new ActionDispatcher(view, isDarkIcons, 4);
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                EffectsKt.SideEffect((Action0) objRememberedValue, composerImpl);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-530412588);
                composerImpl.end(false);
            }
            SurfaceKt.Surface(colorSchemeCreateScheme, null, ShapesKt.RectangleShape, content, composerImpl, 3456, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ViewController scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.callback = new DrawCallback(theme, content, bits, 19);
        }
    }

	static {
		PropertyKey key = new PropertyKeyImpl("prefs", 1, "<v#0>", ThemeSupport.class);
		prefKeys = new PropertyKey[] { key };
	}
}
