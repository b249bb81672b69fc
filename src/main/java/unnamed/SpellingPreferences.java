package unnamed;

import dev.garroren.florisboard.app.FlorisPreferenceModel;

public final class SpellingPreferences {
    public final PreferenceEntry languageMode;
    public final PreferenceEntry useContacts;
    public final PreferenceEntry useUdmEntries;

    /**
     * The keys are storage names, so renaming them would drop saved values; both toggles default
     * to true.
     */
    public SpellingPreferences(FlorisPreferenceModel prefs) {
        languageMode = prefs.custom("spelling__language_mode", LanguageMode.USE_KEYBOARD_SUBTYPES, new EnumSerializer(28));
        useContacts = prefs.boolean_("spelling__use_contacts", true);
        useUdmEntries = prefs.boolean_("spelling__use_udm_entries", true);
    }
}
