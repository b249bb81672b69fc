/*
 * Registers clipboard preferences on the given FlorisPreferenceModel when constructed, and keeps
 * each returned PreferenceData in a final field for later reads. Boolean and integer settings go
 * through boolean_ and int_, each with a string key and a default. The two sync settings go
 * through custom with an EnumPreferenceSerializer for ClipboardSyncBehavior. All keys share the
 * "clipboard__" prefix.
 */
package unnamed;

import dev.garroren.florisboard.app.FlorisPreferenceModel;
import dev.garroren.jetpref.datastore.model.EnumPreferenceSerializer;
import dev.garroren.jetpref.datastore.model.PreferenceData;

/**
 * Holds the clipboard-related preferences registered on the preference model.
 */
public final class ClipboardPrefs {
    public final PreferenceData<Boolean> useInternalClipboard;
    public final PreferenceData<ClipboardSyncBehavior> syncToFloris;
    public final PreferenceData<ClipboardSyncBehavior> syncToSystem;
    public final PreferenceData<Boolean> suggestionEnabled;
    public final PreferenceData<Integer> suggestionTimeout;
    public final PreferenceData<Boolean> historyEnabled;
    public final PreferenceData<Integer> historyNumGridColumnsPortrait;
    public final PreferenceData<Integer> historyNumGridColumnsLandscape;
    public final PreferenceData<Boolean> historyAutoCleanOldEnabled;
    public final PreferenceData<Integer> historyAutoCleanOldAfter;
    public final PreferenceData<Boolean> historyAutoCleanSensitiveEnabled;
    public final PreferenceData<Integer> historyAutoCleanSensitiveAfter;
    public final PreferenceData<Boolean> historySizeLimitEnabled;
    public final PreferenceData<Integer> historySizeLimit;
    public final PreferenceData<Boolean> historyHideOnPaste;
    public final PreferenceData<Boolean> historyHideOnNextTextField;
    public final PreferenceData<Boolean> clearPrimaryClipAffectsHistoryIfUnpinned;

    public ClipboardPrefs(FlorisPreferenceModel model) {
        this.useInternalClipboard = model.boolean_("clipboard__use_internal_clipboard", false);
        // The two sync directions have opposite defaults: syncToFloris starts at ALL_EVENTS and
        // syncToSystem at NO_EVENTS. The serializer is built from the enum class, so both store
        // ClipboardSyncBehavior constants.
        this.syncToFloris = model.custom("clipboard__sync_to_floris", ClipboardSyncBehavior.ALL_EVENTS, new EnumPreferenceSerializer<>(ClipboardSyncBehavior.class));
        this.syncToSystem = model.custom("clipboard__sync_to_system", ClipboardSyncBehavior.NO_EVENTS, new EnumPreferenceSerializer<>(ClipboardSyncBehavior.class));
        this.suggestionEnabled = model.boolean_("clipboard__suggestion_enabled", true);
        // The default is 60; the unit is decided by whatever code reads this value.
        this.suggestionTimeout = model.int_("clipboard__suggestion_timeout", 60);
        this.historyEnabled = model.boolean_("clipboard__history_enabled", false);
        // Both grid column counts default to 0, not to a positive count.
        this.historyNumGridColumnsPortrait = model.int_("clipboard__history_num_grid_columns_portrait", 0);
        this.historyNumGridColumnsLandscape = model.int_("clipboard__history_num_grid_columns_landscape", 0);
        this.historyAutoCleanOldEnabled = model.boolean_("clipboard__history_auto_clean_old_enabled", false);
        // Both auto-clean rules are off by default, but each keeps a threshold of 20 for when it
        // is turned on.
        this.historyAutoCleanOldAfter = model.int_("clipboard__history_auto_clean_old_after", 20);
        this.historyAutoCleanSensitiveEnabled = model.boolean_("clipboard__history_auto_clean_sensitive_enabled", false);
        this.historyAutoCleanSensitiveAfter = model.int_("clipboard__history_auto_clean_sensitive_after", 20);
        // Unlike the auto-clean rules, the size limit is on by default, with a limit of 20.
        this.historySizeLimitEnabled = model.boolean_("clipboard__history_size_limit_enabled", true);
        this.historySizeLimit = model.int_("clipboard__history_size_limit", 20);
        this.historyHideOnPaste = model.boolean_("clipboard__history_hide_on_paste", false);
        this.historyHideOnNextTextField = model.boolean_("clipboard__history_hide_on_next_text_field", true);
        this.clearPrimaryClipAffectsHistoryIfUnpinned = model.boolean_("clipboard__clear_primary_clip_affects_history_if_unpinned", true);
    }
}
