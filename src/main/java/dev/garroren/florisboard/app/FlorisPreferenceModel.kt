package dev.garroren.florisboard.app

import dev.garroren.jetpref.datastore.model.PreferenceModel
import unnamed.ClipboardPrefs
import unnamed.SpellingPreferences

/**
 * Declares every preference group of the keyboard. Each key is `group__name` in snake case;
 * FlorisPreferenceModelImpl builds the key-to-entry table from these declarations.
 */
abstract class FlorisPreferenceModel : PreferenceModel() {
    val clipboard = ClipboardPrefs(this)
    val correction = Correction()
    val devtools = Devtools()
    val dictionary = Dictionary()
    val emoji = Emoji()
    val gestures = Gestures()
    val glide = Glide()
    val inputFeedback = InputFeedback()
    val `internal` = Internal()
    val keyboard = Keyboard()
    val localization = Localization()
    val other = Other()
    val physicalKeyboard = PhysicalKeyboard()
    val smartbar = Smartbar()
    val spelling = SpellingPreferences(this)
    val suggestion = Suggestion()
    val theme = Theme()

    inner class Correction {
        val autoCapitalization = boolean("correction__auto_capitalization", true)
        val autoSpacePunctuation = boolean("correction__auto_space_punctuation", false)
        val doubleSpacePeriod = boolean("correction__double_space_period", true)
        val rememberCapsLockState = boolean("correction__remember_caps_lock_state", false)
    }

    inner class Devtools {
        val enabled = boolean("devtools__enabled", false)
        val showPrimaryClip = boolean("devtools__show_primary_clip", false)
        val showInputStateOverlay = boolean("devtools__show_input_state_overlay", false)
        val showSpellingOverlay = boolean("devtools__show_spelling_overlay", false)
        val showInlineAutofillOverlay = boolean("devtools__show_inline_autofill_overlay", false)
        val showKeyTouchBoundaries = boolean("devtools__show_key_touch_boundaries", false)
        val showDragAndDropHelpers = boolean("devtools__show_drag_and_drop_helpers", false)
        val showWindowResizeHandleBoundaries = boolean("devtools__show_window_resize_handle_boundaries", false)
    }

    inner class Dictionary {
        val enableSystemUserDictionary = boolean("dictionary__enable_system_user_dictionary", true)
        val enableFlorisUserDictionary = boolean("dictionary__enable_floris_user_dictionary", true)
    }

    inner class Emoji {
        val preferredSkinTone = string("emoji__preferred_skin_tone", "DEFAULT")
        val preferredHairStyle = string("emoji__preferred_hair_style", "DEFAULT")
        val historyEnabled = boolean("emoji__history_enabled", true)
        val historyData = string("emoji__history_data", "")
        val historyPinnedUpdateStrategy = string("emoji__history_pinned_update_strategy", "MANUAL_SORT_PREPEND")
        val historyPinnedMaxSize = int("emoji__history_pinned_max_size", 0)
        val historyRecentUpdateStrategy = string("emoji__history_recent_update_strategy", "AUTO_SORT_PREPEND")
        val historyRecentMaxSize = int("emoji__history_recent_max_size", 90)
        val suggestionEnabled = boolean("emoji__suggestion_enabled", true)
        val suggestionType = string("emoji__suggestion_type", "LEADING_COLON")
        val suggestionUpdateHistory = boolean("emoji__suggestion_update_history", true)
        val suggestionCandidateShowName = boolean("emoji__suggestion_candidate_show_name", false)
        val suggestionQueryMinLength = int("emoji__suggestion_query_min_length", 3)
        val suggestionCandidateMaxCount = int("emoji__suggestion_candidate_max_count", 5)
    }

    inner class Gestures {
        val swipeUp = string("gestures__swipe_up", "NO_ACTION")
        val swipeDown = string("gestures__swipe_down", "NO_ACTION")
        val swipeLeft = string("gestures__swipe_left", "NO_ACTION")
        val swipeRight = string("gestures__swipe_right", "NO_ACTION")
        val spaceBarSwipeUp = string("gestures__space_bar_swipe_up", "NO_ACTION")
        val spaceBarSwipeLeft = string("gestures__space_bar_swipe_left", "NO_ACTION")
        val spaceBarSwipeRight = string("gestures__space_bar_swipe_right", "NO_ACTION")
        val spaceBarLongPress = string("gestures__space_bar_long_press", "NO_ACTION")
        val deleteKeySwipeLeft = string("gestures__delete_key_swipe_left", "NO_ACTION")
        val deleteKeyLongPress = string("gestures__delete_key_long_press", "NO_ACTION")
        val swipeDistanceThreshold = int("gestures__swipe_distance_threshold", 32)
        val swipeVelocityThreshold = int("gestures__swipe_velocity_threshold", 1900)
    }

    inner class Glide {
        val enabled = boolean("glide__enabled", false)
        val showTrail = boolean("glide__show_trail", true)
        val trailDuration = int("glide__trail_duration", 200)
        val showPreview = boolean("glide__show_preview", true)
        val previewRefreshDelay = int("glide__preview_refresh_delay", 150)
        val immediateBackspaceDeletesWord = boolean("glide__immediate_backspace_deletes_word", true)
    }

    inner class InputFeedback {
        val audioEnabled = boolean("input_feedback__audio_enabled", true)
        val audioActivationMode = string("input_feedback__audio_activation_mode", "RESPECT_SYSTEM_SETTINGS")
        val audioVolume = int("input_feedback__audio_volume", 50)
        val audioFeatKeyPress = boolean("input_feedback__audio_feat_key_press", true)
        val audioFeatKeyLongPress = boolean("input_feedback__audio_feat_key_long_press", true)
        val audioFeatKeyRepeatedAction = boolean("input_feedback__audio_feat_key_repeated_action", true)
        val audioFeatGestureSwipe = boolean("input_feedback__audio_feat_gesture_swipe", true)
        val audioFeatGestureMovingSwipe = boolean("input_feedback__audio_feat_gesture_moving_swipe", true)
        val hapticEnabled = boolean("input_feedback__haptic_enabled", true)
        val hapticActivationMode = string("input_feedback__haptic_activation_mode", "RESPECT_SYSTEM_SETTINGS")
        val hapticVibrationMode = string("input_feedback__haptic_vibration_mode", "USE_VIBRATOR_DIRECTLY")
        val hapticVibrationDuration = int("input_feedback__haptic_vibration_duration", 50)
        val hapticVibrationStrength = int("input_feedback__haptic_vibration_strength", 50)
        val hapticFeatKeyPress = boolean("input_feedback__haptic_feat_key_press", true)
        val hapticFeatKeyLongPress = boolean("input_feedback__haptic_feat_key_long_press", true)
        val hapticFeatKeyRepeatedAction = boolean("input_feedback__haptic_feat_key_repeated_action", true)
        val hapticFeatGestureSwipe = boolean("input_feedback__haptic_feat_gesture_swipe", true)
        val hapticFeatGestureMovingSwipe = boolean("input_feedback__haptic_feat_gesture_moving_swipe", true)
    }

    inner class Internal {
        val homeIsBetaToolboxCollapsed = boolean("internal__home_is_beta_toolbox_collapsed", false)
        val isImeSetUp = boolean("internal__is_ime_set_up", false)
        val versionOnInstall = string("internal__version_on_install", "0.0.0")
        val versionLastUse = string("internal__version_last_use", "0.0.0")
        val versionLastChangelog = string("internal__version_last_changelog", "0.0.0")
        val notificationPermissionState = string("internal__notification_permission_state", "NOT_SET")
    }

    inner class Keyboard {
        val windowConfig = string("keyboard__window_config", "")
        val numberRow = boolean("keyboard__number_row", false)
        val hintedNumberRowEnabled = boolean("keyboard__hinted_number_row_enabled", true)
        val hintedNumberRowMode = string("keyboard__hinted_number_row_mode", "ACCENT_PRIORITY")
        val hintedSymbolsEnabled = boolean("keyboard__hinted_symbols_enabled", true)
        val hintedSymbolsMode = string("keyboard__hinted_symbols_mode", "ACCENT_PRIORITY")
        val utilityKeyEnabled = boolean("keyboard__utility_key_enabled", true)
        val utilityKeyAction = string("keyboard__utility_key_action", "DYNAMIC_SWITCH_LANGUAGE_EMOJIS")
        val spaceBarMode = string("keyboard__space_bar_mode", "CURRENT_LANGUAGE")
        val capitalizationBehavior = string("keyboard__capitalization_behavior", "CAPSLOCK_BY_DOUBLE_TAP")
        val fontSizeMultiplierPortrait = int("keyboard__font_size_multiplier_portrait", 100)
        val fontSizeMultiplierLandscape = int("keyboard__font_size_multiplier_landscape", 100)
        val landscapeInputUiMode = string("keyboard__landscape_input_ui_mode", "DYNAMICALLY_SHOW")
        val keySpacingVertical = float("keyboard__key_spacing_vertical", 5.0f)
        val keySpacingHorizontal = float("keyboard__key_spacing_horizontal", 2.0f)
        val popupEnabled = boolean("keyboard__popup_enabled", true)
        val mergeHintPopupsEnabled = boolean("keyboard__merge_hint_popups_enabled", false)
        val longPressDelay = int("keyboard__long_press_delay", 300)
        val spaceBarSwitchesToCharacters = boolean("keyboard__space_bar_switches_to_characters", true)
        val incognitoDisplayMode = string("keyboard__incognito_display_mode", "REPLACE_SHARED_ACTIONS_TOGGLE")
    }

    inner class Localization {
        val displayLanguageNamesIn = string("localization__display_language_names_in", "SYSTEM_LOCALE")
        val displayKeyboardLabelsInSubtypeLanguage = boolean("localization__display_keyboard_labels_in_subtype_language", false)
        val activeSubtypeId = int("localization__active_subtype_id", -1)
        val subtypes = string("localization__subtypes", "[]")
    }

    inner class Other {
        val settingsTheme = string("other__settings_theme", "AUTO")
        val accentColor = string("other__accent_color", "")
        val settingsLanguage = string("other__settings_language", "auto")
        val showAppIcon = boolean("other__show_app_icon", true)
    }

    inner class PhysicalKeyboard {
        val showOnScreenKeyboard = boolean("physical_keyboard__show_on_screen_keyboard", false)
    }

    inner class Smartbar {
        val enabled = boolean("smartbar__enabled", true)
        val layout = string("smartbar__layout", "SUGGESTIONS_ACTIONS_SHARED")
        val actionArrangement = string("smartbar__action_arrangement", "")
        val flipToggles = boolean("smartbar__flip_toggles", false)
        val sharedActionsExpanded = boolean("smartbar__shared_actions_expanded", false)
        val sharedActionsAutoExpandCollapse = boolean("smartbar__shared_actions_auto_expand_collapse", true)
        val sharedActionsExpandWithAnimation = boolean("smartbar__shared_actions_expand_with_animation", true)
        val extendedActionsExpanded = boolean("smartbar__extended_actions_expanded", false)
        val extendedActionsPlacement = string("smartbar__extended_actions_placement", "ABOVE_CANDIDATES")
    }

    inner class Suggestion {
        val api30InlineSuggestionsEnabled = boolean("suggestion__api30_inline_suggestions_enabled", true)
        val enabled = boolean("suggestion__enabled", true)
        val displayMode = string("suggestion__display_mode", "DYNAMIC_SCROLLABLE")
        val blockPossiblyOffensive = boolean("suggestion__block_possibly_offensive", true)
        val incognitoMode = string("suggestion__incognito_mode", "DYNAMIC_ON_OFF")
        val forceIncognitoModeFromDynamic = boolean("suggestion__force_incognito_mode_from_dynamic", false)
    }

    inner class Theme {
        val mode = string("theme__mode", "FOLLOW_SYSTEM")
        val dayThemeId = string("theme__day_theme_id", "org.florisboard.themes:floris_day")
        val nightThemeId = string("theme__night_theme_id", "org.florisboard.themes:floris_night")
        val accentColor = string("theme__accent_color", "")
        val sunriseTime = int("theme__sunrise_time", 360)
        val sunsetTime = int("theme__sunset_time", 1080)
        val editorColorRepresentation = string("theme__editor_color_representation", "HEX")
        val editorDisplayKbdAfterDialogs = string("theme__editor_display_kbd_after_dialogs", "REMEMBER")
        val editorLevel = string("theme__editor_level", "ADVANCED")
    }
}
