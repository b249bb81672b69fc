/*
 * Registers three spelling preferences on the given model under spelling__ keys: a LanguageMode
 * stored through an EnumPreferenceSerializer with USE_KEYBOARD_SUBTYPES as default, and
 * useContacts and useUdmEntries booleans that both default to true.
 */
package unnamed;

import dev.garroren.florisboard.app.FlorisPreferenceModel;
import dev.garroren.jetpref.datastore.model.EnumPreferenceSerializer;
import dev.garroren.jetpref.datastore.model.PreferenceData;

public final class SpellingPreferences {
    public final PreferenceData<LanguageMode> languageMode;
    public final PreferenceData<Boolean> useContacts;
    public final PreferenceData<Boolean> useUdmEntries;

    public SpellingPreferences(FlorisPreferenceModel prefs) {
        languageMode = prefs.custom("spelling__language_mode", LanguageMode.USE_KEYBOARD_SUBTYPES, new EnumPreferenceSerializer<>(LanguageMode.class));
        useContacts = prefs.boolean_("spelling__use_contacts", true);
        useUdmEntries = prefs.boolean_("spelling__use_udm_entries", true);
    }
}
