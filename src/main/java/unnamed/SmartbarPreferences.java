/*
 * Creates every smartbar preference entry from the given preference model in one constructor. Each
 * entry is registered under a fixed string key with a default value. Custom-typed entries also
 * take a serializer object.
 */
package unnamed;

import dev.garroren.florisboard.app.FlorisPreferenceModel;

public final class SmartbarPreferences {
    public final PreferenceEntry extendedActionsExpanded;
    public final PreferenceEntry extendedActionsPlacement;
    public final PreferenceEntry flipToggles;
    public final PreferenceEntry sharedActionsAutoExpandCollapse;
    public final PreferenceEntry sharedActionsExpandWithAnimation;
    public final PreferenceEntry sharedActionsExpanded;
    public final PreferenceEntry smartbarEnabled;
    public final PreferenceEntry smartbarLayout;
    public final PreferenceEntry actionArrangement;

    public SmartbarPreferences(FlorisPreferenceModel prefs) {
        // Defaults: the smartbar is enabled and toggles are not flipped. Shared actions start
        // collapsed but auto expand/collapse and animate by default. Extended actions start
        // collapsed and are placed above candidates.
        this.smartbarEnabled = prefs.boolean_("smartbar__enabled", true);
        // The layout defaults to SUGGESTIONS_ACTIONS_SHARED, and its values go through
        // PreferencesSerializer(28).
        this.smartbarLayout = prefs.custom("smartbar__layout", SmartbarLayout.SUGGESTIONS_ACTIONS_SHARED, new PreferencesSerializer(28));
        // The getClass call throws if Companion is null, before DEFAULT is read.
        QuickActionArrangement.Companion.getClass();
        this.actionArrangement = prefs.custom("smartbar__action_arrangement", QuickActionArrangement.DEFAULT, ArrangementSerializer.INSTANCE);
        this.flipToggles = prefs.boolean_("smartbar__flip_toggles", false);
        this.sharedActionsExpanded = prefs.boolean_("smartbar__shared_actions_expanded", false);
        this.sharedActionsAutoExpandCollapse = prefs.boolean_("smartbar__shared_actions_auto_expand_collapse", true);
        this.sharedActionsExpandWithAnimation = prefs.boolean_("smartbar__shared_actions_expand_with_animation", true);
        this.extendedActionsExpanded = prefs.boolean_("smartbar__extended_actions_expanded", false);
        // Placement uses a ColorTokens(28) instance as the third custom argument, in the slot
        // other entries fill with a serializer.
        this.extendedActionsPlacement = prefs.custom("smartbar__extended_actions_placement", CandidateWindowPlacement.ABOVE_CANDIDATES, new ColorTokens(28));
    }
}
