/*
 * Renders the developer tools settings screen as a composable block invoked with a preference
 * scope, a composer and change flags. It first shows the devtools enable switch, then five
 * preference groups. Their bodies are lambdas remembered under fixed keys and built from the
 * captured dictionary action, launch scope, context, scope holder and lazy delegate. When the
 * $devtoolsEnabled flag captured at construction is true, it also shows a delete confirmation
 * dialog wired to two actions derived from the dictionary callback.
 */
package unnamed;

import android.content.Context;

import com.lorrotra.type.R;

import dev.garroren.florisboard.app.FlorisPreferenceModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class DevToolsSettingsContent implements ComposableBlock {
    /**
     * Captured when the block is built, so a different value takes effect only when a new block is
     * created.
     */
    public final boolean $devtoolsEnabled;
    public final Function1 $onDictionaryAction;
    public final LaunchScope $windowManager;
    public final Context $this_with;
    public final ScopeHolder $viewManager;
    public final Lazy $webViewProviders$delegate;

    public DevToolsSettingsContent(boolean devtoolsEnabled, Function1 onDictionaryAction, LaunchScope launchScope, Context context, ScopeHolder scopeHolder, Lazy lazy) {
        this.$devtoolsEnabled = devtoolsEnabled;
        this.$onDictionaryAction = onDictionaryAction;
        this.$windowManager = launchScope;
        this.$this_with = context;
        this.$viewManager = scopeHolder;
        this.$webViewProviders$delegate = lazy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PreferenceScope commonPreferenceContent = (PreferenceScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // When the caller has not already said whether the scope changed, asks the composer and
        // records 4 for changed or 2 for unchanged in the flags.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(commonPreferenceContent) ? 4 : 2;
        }
        // Skip the content when the composer reports nothing changed.
        boolean shouldRun = (intValue & 19) != 18;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
            Preference.PreferenceSwitch(((FlorisPreferenceModel) commonPreferenceContent.model).getDevtools().enabled, null, null, false, StringResources.stringResource(R.string.devtools__enabled__label, new KeyedPreference[0], composerImpl, 0), StringResources.stringResource(R.string.devtools__enabled__summary, new KeyedPreference[0], composerImpl, 0), null, null, null, null, composerImpl, 0, 974);
            String stringResource = StringResources.stringResource(R.string.devtools__title, new KeyedPreference[0], composerImpl, 0);
            Function1 onDictionaryAction = this.$onDictionaryAction;
            LaunchScope windowManager = this.$windowManager;
            Context context = this.$this_with;
            ScopeHolder viewManager = this.$viewManager;
            CancelHandle composableLambda = PanelRegistry.rememberLambda(1218286007, new ComposeBlockLambda(onDictionaryAction, windowManager, context, viewManager, 4), composerImpl);
            // Keeps the caller's bits masked by 14 and ORs in a group constant; for flags 4 this
            // gives i3 = 12582916 and later i4 = 12607492.
            int i2 = intValue & 14;
            int i3 = i2 | 12582912;
            PreferenceGroup.create(commonPreferenceContent, null, false, stringResource, null, null, composableLambda, composerImpl, i3);
            PreferenceGroup.create(commonPreferenceContent, null, false, StringResources.stringResource(R.string.devtools__group_ime_window_tools__title, new KeyedPreference[0], composerImpl, 0), null, null, PanelRegistry.rememberLambda(1845550382, new CaptureLambda(2, windowManager, context), composerImpl), composerImpl, i3);
            PreferenceGroup.create(commonPreferenceContent, null, false, StringResources.stringResource(R.string.devtools__group_android__title, new KeyedPreference[0], composerImpl, 0), null, null, PanelRegistry.rememberLambda(-1183346129, new ActionLambda(viewManager, 1), composerImpl), composerImpl, i3);
            // The version group reuses one static handle rather than remembering a new lambda on
            // each composition.
            CancelHandle versionLambda = PreconditionUtil.motionSpecB;
            int i4 = i2 | 12607488;
            PreferenceGroup.create(commonPreferenceContent, null, false, "prefs.internal.version*", null, null, versionLambda, composerImpl, i4);
            PreferenceGroup.create(commonPreferenceContent, null, false, "ExtensionManager index paths", null, null, PanelRegistry.rememberLambda(1348795441, new ExtensionIndexLambda(windowManager, context, this.$webViewProviders$delegate, 0), composerImpl), composerImpl, i4);
            // Each branch opens a replaceable group with its own key, and the false branch opens
            // an empty one. This way the composer sees a distinct, balanced group structure
            // whichever way the flag goes.
            if (this.$devtoolsEnabled) {
                composerImpl.startReplaceableGroup(365951818);
                boolean changed = composerImpl.changed(onDictionaryAction);
                Object rememberedValue = composerImpl.rememberedValue();
                ComposerEmpty empty = ComposerDefaults.EMPTY;
                // The first action is rebuilt when the dictionary callback changes or when the
                // slot still holds the EMPTY sentinel; otherwise the stored lambda is reused.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ToggleLambda(1, onDictionaryAction);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Action0 action0 = (Action0) rememberedValue;
                // A second slot is read in the same order on every pass, since remembered values
                // are matched by their position within the group.
                boolean changed2 = composerImpl.changed(onDictionaryAction);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new ToggleLambda(2, onDictionaryAction);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                ComposeHelpers.DeleteConfirmDialog(null, action0, (Action0) rememberedValue2, "floris_user_dictionary", composerImpl, 3072);
                composerImpl.endReplaceableGroup(false);
            } else {
                composerImpl.startReplaceableGroup(366410215);
                composerImpl.endReplaceableGroup(false);
            }
        } else {
            // Nothing changed, so the whole group is skipped without emitting content.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
