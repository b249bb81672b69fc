/*
 * Builds the lookup table of every preference this model declares. The init block lists each
 * preference paired with a dotted name, and rejects the model if two preferences share the same
 * key string. It then indexes the preferences by a PreferenceKey built from each one's type and
 * key. All of this runs once, during construction, so a failing model never yields an instance and
 * declaredPreferenceEntries is fixed afterwards. The names only label duplicates in the error
 * message, and every listed preference must be a KeyedPreference because both steps cast to it.
 */
package dev.garroren.florisboard.app

import unnamed.PreferenceEntry
import unnamed.PreferenceKey
import unnamed.PreferenceModelException
import unnamed.KeyedPreference

/**
 * Construction does not return normally in two cases: it throws PreferenceModelException when
 * declared key strings collide, and the cast throws ClassCastException when a listed preference is
 * not a KeyedPreference.
 */
class FlorisPreferenceModelImpl : FlorisPreferenceModel() {
    /**
     * Declared without an initializer, so the init block must assign it exactly once, and it does
     * so only after the duplicate check passes. Maps each preference's (type, key) pair to the
     * preference object, iterating in the same order as the list below.
     */
    override val declaredPreferenceEntries: Map<PreferenceKey, PreferenceEntry>

    /**
     * The steps here must stay in this order: build the list, check it for duplicate keys, then
     * assign the map. Assigning the map before the check would let a colliding entry be indexed
     * silently before the exception is thrown.
     */
    init {
        // Pairs each preference with its dotted group-and-property name, used only in error
        // messages. Adding a preference means adding a pair here: leaving one out keeps it out of
        // declaredPreferenceEntries, and reusing another preference's key string makes
        // construction fail. Blank lines and group comments are only visual grouping. The order of
        // pairs decides both the order of names in a duplicate report and the iteration order of
        // the final map.
        val entries = listOf(
            // clipboard
            clipboard.useInternalClipboard to "clipboard.useInternalClipboard",
            clipboard.syncToFloris to "clipboard.syncToFloris",
            clipboard.syncToSystem to "clipboard.syncToSystem",
            clipboard.suggestionEnabled to "clipboard.suggestionEnabled",
            clipboard.suggestionTimeout to "clipboard.suggestionTimeout",
            clipboard.historyEnabled to "clipboard.historyEnabled",
            clipboard.historyNumGridColumnsPortrait to "clipboard.historyNumGridColumnsPortrait",
            clipboard.historyNumGridColumnsLandscape to "clipboard.historyNumGridColumnsLandscape",
            clipboard.historyAutoCleanOldEnabled to "clipboard.historyAutoCleanOldEnabled",
            clipboard.historyAutoCleanOldAfter to "clipboard.historyAutoCleanOldAfter",
            clipboard.historyAutoCleanSensitiveEnabled to "clipboard.historyAutoCleanSensitiveEnabled",
            clipboard.historyAutoCleanSensitiveAfter to "clipboard.historyAutoCleanSensitiveAfter",
            clipboard.historySizeLimitEnabled to "clipboard.historySizeLimitEnabled",
            clipboard.historySizeLimit to "clipboard.historySizeLimit",
            clipboard.historyHideOnPaste to "clipboard.historyHideOnPaste",
            clipboard.historyHideOnNextTextField to "clipboard.historyHideOnNextTextField",
            clipboard.clearPrimaryClipAffectsHistoryIfUnpinned to "clipboard.clearPrimaryClipAffectsHistoryIfUnpinned",

            // correction
            correction.autoCapitalization to "correction.autoCapitalization",
            correction.autoSpacePunctuation to "correction.autoSpacePunctuation",
            correction.doubleSpacePeriod to "correction.doubleSpacePeriod",
            correction.rememberCapsLockState to "correction.rememberCapsLockState",

            // devtools
            devtools.enabled to "devtools.enabled",
            devtools.showPrimaryClip to "devtools.showPrimaryClip",
            devtools.showInputStateOverlay to "devtools.showInputStateOverlay",
            devtools.showSpellingOverlay to "devtools.showSpellingOverlay",
            devtools.showInlineAutofillOverlay to "devtools.showInlineAutofillOverlay",
            devtools.showKeyTouchBoundaries to "devtools.showKeyTouchBoundaries",
            devtools.showDragAndDropHelpers to "devtools.showDragAndDropHelpers",
            devtools.showWindowResizeHandleBoundaries to "devtools.showWindowResizeHandleBoundaries",

            // dictionary
            dictionary.enableSystemUserDictionary to "dictionary.enableSystemUserDictionary",
            dictionary.enableFlorisUserDictionary to "dictionary.enableFlorisUserDictionary",

            // emoji
            emoji.preferredSkinTone to "emoji.preferredSkinTone",
            emoji.preferredHairStyle to "emoji.preferredHairStyle",

            emoji.historyEnabled to "emoji.historyEnabled",
            emoji.historyData to "emoji.historyData",
            emoji.historyPinnedUpdateStrategy to "emoji.historyPinnedUpdateStrategy",
            emoji.historyPinnedMaxSize to "emoji.historyPinnedMaxSize",
            emoji.historyRecentUpdateStrategy to "emoji.historyRecentUpdateStrategy",
            emoji.historyRecentMaxSize to "emoji.historyRecentMaxSize",

            emoji.suggestionEnabled to "emoji.suggestionEnabled",
            emoji.suggestionType to "emoji.suggestionType",
            emoji.suggestionUpdateHistory to "emoji.suggestionUpdateHistory",
            emoji.suggestionCandidateShowName to "emoji.suggestionCandidateShowName",
            emoji.suggestionQueryMinLength to "emoji.suggestionQueryMinLength",
            emoji.suggestionCandidateMaxCount to "emoji.suggestionCandidateMaxCount",

            // gestures
            gestures.swipeUp to "gestures.swipeUp",
            gestures.swipeDown to "gestures.swipeDown",
            gestures.swipeLeft to "gestures.swipeLeft",
            gestures.swipeRight to "gestures.swipeRight",
            gestures.spaceBarSwipeUp to "gestures.spaceBarSwipeUp",
            gestures.spaceBarSwipeLeft to "gestures.spaceBarSwipeLeft",
            gestures.spaceBarSwipeRight to "gestures.spaceBarSwipeRight",
            gestures.spaceBarLongPress to "gestures.spaceBarLongPress",
            gestures.deleteKeySwipeLeft to "gestures.deleteKeySwipeLeft",
            gestures.deleteKeyLongPress to "gestures.deleteKeyLongPress",
            gestures.swipeDistanceThreshold to "gestures.swipeDistanceThreshold",
            gestures.swipeVelocityThreshold to "gestures.swipeVelocityThreshold",

            // glide
            glide.enabled to "glide.enabled",
            glide.showTrail to "glide.showTrail",
            glide.trailDuration to "glide.trailDuration",
            glide.showPreview to "glide.showPreview",
            glide.previewRefreshDelay to "glide.previewRefreshDelay",
            glide.immediateBackspaceDeletesWord to "glide.immediateBackspaceDeletesWord",

            // inputFeedback
            inputFeedback.audioEnabled to "inputFeedback.audioEnabled",
            inputFeedback.audioActivationMode to "inputFeedback.audioActivationMode",
            inputFeedback.audioVolume to "inputFeedback.audioVolume",
            inputFeedback.audioFeatKeyPress to "inputFeedback.audioFeatKeyPress",
            inputFeedback.audioFeatKeyLongPress to "inputFeedback.audioFeatKeyLongPress",
            inputFeedback.audioFeatKeyRepeatedAction to "inputFeedback.audioFeatKeyRepeatedAction",
            inputFeedback.audioFeatGestureSwipe to "inputFeedback.audioFeatGestureSwipe",
            inputFeedback.audioFeatGestureMovingSwipe to "inputFeedback.audioFeatGestureMovingSwipe",
            inputFeedback.hapticEnabled to "inputFeedback.hapticEnabled",
            inputFeedback.hapticActivationMode to "inputFeedback.hapticActivationMode",
            inputFeedback.hapticVibrationMode to "inputFeedback.hapticVibrationMode",
            inputFeedback.hapticVibrationDuration to "inputFeedback.hapticVibrationDuration",
            inputFeedback.hapticVibrationStrength to "inputFeedback.hapticVibrationStrength",
            inputFeedback.hapticFeatKeyPress to "inputFeedback.hapticFeatKeyPress",
            inputFeedback.hapticFeatKeyLongPress to "inputFeedback.hapticFeatKeyLongPress",
            inputFeedback.hapticFeatKeyRepeatedAction to "inputFeedback.hapticFeatKeyRepeatedAction",
            inputFeedback.hapticFeatGestureSwipe to "inputFeedback.hapticFeatGestureSwipe",
            inputFeedback.hapticFeatGestureMovingSwipe to "inputFeedback.hapticFeatGestureMovingSwipe",

            // internal
            `internal`.homeIsBetaToolboxCollapsed to "internal.homeIsBetaToolboxCollapsed",
            `internal`.isImeSetUp to "internal.isImeSetUp",
            `internal`.versionOnInstall to "internal.versionOnInstall",
            `internal`.versionLastUse to "internal.versionLastUse",
            `internal`.versionLastChangelog to "internal.versionLastChangelog",
            `internal`.notificationPermissionState to "internal.notificationPermissionState",

            // keyboard
            keyboard.windowConfig to "keyboard.windowConfig",
            keyboard.numberRow to "keyboard.numberRow",
            keyboard.hintedNumberRowEnabled to "keyboard.hintedNumberRowEnabled",
            keyboard.hintedNumberRowMode to "keyboard.hintedNumberRowMode",
            keyboard.hintedSymbolsEnabled to "keyboard.hintedSymbolsEnabled",
            keyboard.hintedSymbolsMode to "keyboard.hintedSymbolsMode",
            keyboard.utilityKeyEnabled to "keyboard.utilityKeyEnabled",
            keyboard.utilityKeyAction to "keyboard.utilityKeyAction",
            keyboard.spaceBarMode to "keyboard.spaceBarMode",
            keyboard.capitalizationBehavior to "keyboard.capitalizationBehavior",
            keyboard.fontSizeMultiplierPortrait to "keyboard.fontSizeMultiplierPortrait",
            keyboard.fontSizeMultiplierLandscape to "keyboard.fontSizeMultiplierLandscape",
            keyboard.landscapeInputUiMode to "keyboard.landscapeInputUiMode",
            keyboard.keySpacingVertical to "keyboard.keySpacingVertical",
            keyboard.keySpacingHorizontal to "keyboard.keySpacingHorizontal",
            keyboard.popupEnabled to "keyboard.popupEnabled",
            keyboard.mergeHintPopupsEnabled to "keyboard.mergeHintPopupsEnabled",
            keyboard.longPressDelay to "keyboard.longPressDelay",
            keyboard.spaceBarSwitchesToCharacters to "keyboard.spaceBarSwitchesToCharacters",
            keyboard.incognitoDisplayMode to "keyboard.incognitoDisplayMode",

            // localization
            localization.displayLanguageNamesIn to "localization.displayLanguageNamesIn",
            localization.displayKeyboardLabelsInSubtypeLanguage to
                "localization.displayKeyboardLabelsInSubtypeLanguage",
            localization.activeSubtypeId to "localization.activeSubtypeId",
            localization.subtypes to "localization.subtypes",

            // other
            other.settingsTheme to "other.settingsTheme",
            other.accentColor to "other.accentColor",
            other.settingsLanguage to "other.settingsLanguage",
            other.showAppIcon to "other.showAppIcon",

            // physicalKeyboard
            physicalKeyboard.showOnScreenKeyboard to "physicalKeyboard.showOnScreenKeyboard",

            // smartbar
            smartbar.enabled to "smartbar.enabled",
            smartbar.layout to "smartbar.layout",
            smartbar.actionArrangement to "smartbar.actionArrangement",
            smartbar.flipToggles to "smartbar.flipToggles",

            smartbar.sharedActionsExpanded to "smartbar.sharedActionsExpanded",
            smartbar.sharedActionsAutoExpandCollapse to "smartbar.sharedActionsAutoExpandCollapse",
            smartbar.sharedActionsExpandWithAnimation to "smartbar.sharedActionsExpandWithAnimation",
            smartbar.extendedActionsExpanded to "smartbar.extendedActionsExpanded",
            smartbar.extendedActionsPlacement to "smartbar.extendedActionsPlacement",

            // spelling
            spelling.languageMode to "spelling.languageMode",
            spelling.useContacts to "spelling.useContacts",
            spelling.useUdmEntries to "spelling.useUdmEntries",

            // suggestion
            suggestion.api30InlineSuggestionsEnabled to "suggestion.api30InlineSuggestionsEnabled",
            suggestion.enabled to "suggestion.enabled",
            suggestion.displayMode to "suggestion.displayMode",
            suggestion.blockPossiblyOffensive to "suggestion.blockPossiblyOffensive",
            suggestion.incognitoMode to "suggestion.incognitoMode",
            suggestion.forceIncognitoModeFromDynamic to "suggestion.forceIncognitoModeFromDynamic",

            // theme
            theme.mode to "theme.mode",
            theme.dayThemeId to "theme.dayThemeId",
            theme.nightThemeId to "theme.nightThemeId",
            theme.accentColor to "theme.accentColor",
            theme.sunriseTime to "theme.sunriseTime",
            theme.sunsetTime to "theme.sunsetTime",
            theme.editorColorRepresentation to "theme.editorColorRepresentation",
            theme.editorDisplayKbdAfterDialogs to "theme.editorDisplayKbdAfterDialogs",
            theme.editorLevel to "theme.editorLevel",
        )

        // Preference keys that are declared more than once, mapped to the names of their declarations
        val duplicateKeys = entries
            .groupBy { (it.first as KeyedPreference).key }
            .filter { it.value.size > 1 }
            .mapValues { (_, declarations) -> declarations.map { it.second } }
        // Duplicates are found by grouping on the key string alone, not on type plus key, so two
        // preferences of different types that share a key are still rejected. groupBy keeps
        // first-seen order. For example, if clipboard.syncToFloris and clipboard.syncToSystem were
        // both keyed "x", duplicateKeys would be {x=[clipboard.syncToFloris,
        // clipboard.syncToSystem]}. An empty map means every key string appears exactly once.
        if (duplicateKeys.isNotEmpty()) {
            // Thrown before declaredPreferenceEntries is assigned, so construction aborts and no
            // partially built model exists. The message prints the whole duplicateKeys map. That
            // includes every colliding key with all of its declaration names, not just the first
            // collision, so one failed start reports all conflicts at once.
            throw PreferenceModelException(
                "Preference model 'dev.garroren.florisboard.app.FlorisPreferenceModel' contains duplicate keys $duplicateKeys\n"
            )
        }

        // The names are dropped here and only the preference objects are kept as map values.
        // associateBy keeps the last element when two elements produce equal keys, without any
        // error. That is why collisions must be caught by the check above rather than here. The
        // resulting map keeps the list's order.
        declaredPreferenceEntries = entries
            .map { it.first }
            .associateBy { entry ->
                val preference = entry as KeyedPreference
                // The map key combines the preference's type with its key string. The cast repeats
                // the one in the duplicate check, so an entry that is not a KeyedPreference would
                // already have thrown there before reaching this line.
                PreferenceKey(preference.type, preference.key)
            }
    }
}
