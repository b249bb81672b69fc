package dev.garroren.florisboard.ime.smartbar

/** Where the keyboard shows that incognito mode is on: the values of the string preference. */
object IncognitoDisplayMode {
    const val REPLACE_SHARED_ACTIONS_TOGGLE = "REPLACE_SHARED_ACTIONS_TOGGLE"
    const val DISPLAY_BEHIND_KEYBOARD = "DISPLAY_BEHIND_KEYBOARD"
}
