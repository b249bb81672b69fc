package dev.garroren.florisboard.ime.theme

/** The themed elements of the keyboard UI, by their stylesheet names. */
enum class FlorisImeUi(val elementName: String) {
    Keyboard("keyboard"),
    Key("key"),
    KeyPressed("key:pressed"),
    Smartbar("smartbar"),
    SmartbarQuickAction("smartbar-quick-action"),
    IncognitoModeIndicator("incognito-mode-indicator"),
}
