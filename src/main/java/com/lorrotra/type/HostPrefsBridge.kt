package com.lorrotra.type

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import dev.garroren.florisboard.app.florisPreferenceStore
import dev.garroren.jetpref.datastore.model.PreferenceData
import unnamed.SharedPrefsBridge

/**
 * Carries the app's own settings (sound, haptics, key popups and theme, which JS writes to
 * keyboard_shared_config) into the keyboard's preferences. The keyboard process applies them at start, on each
 * change notice and on each input view start.
 */
object HostPrefsBridge {
    const val ACTION_CHANGED = "com.lorrotra.type.HOST_PREFS_CHANGED"

    val prefs by florisPreferenceStore

    fun register(context: Context) {
        val app = context.applicationContext ?: context
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = apply(app)
        }
        // Not exported: only this app's processes (one user id) may send the notice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            app.registerReceiver(receiver, IntentFilter(ACTION_CHANGED), Context.RECEIVER_NOT_EXPORTED)
        } else {
            @Suppress("UnspecifiedRegisterReceiverFlag")
            app.registerReceiver(receiver, IntentFilter(ACTION_CHANGED))
        }
        apply(app)
    }

    /** Tells the keyboard process that the app's settings changed. */
    fun notifyChanged(context: Context) {
        context.sendBroadcast(Intent(ACTION_CHANGED).setPackage(context.packageName))
    }

    fun apply(context: Context) {
        SharedPrefsBridge.invalidateCache()
        val host = SharedPrefsBridge(context)
        florisPreferenceStore.init(context.applicationContext ?: context)
        prefs.inputFeedback.audioEnabled.update(host.getBoolean("sound_enabled", false))
        // Sound follows the app's switch alone, whatever the system's touch sound setting says.
        prefs.inputFeedback.audioActivationMode.update("IGNORE_SYSTEM_SETTINGS")
        prefs.inputFeedback.hapticEnabled.update(host.getBoolean("haptic_enabled", false))
        prefs.keyboard.popupEnabled.update(host.getBoolean("popup_enabled", false))
        prefs.internal.isImeSetUp.update(true)
        // Each theme variant sets the mode and its day or night theme; an unknown one falls to the ink theme.
        val theme = prefs.theme
        when (host.getString("theme", "ink")) {
            "neon" -> theme.nightThemeId.update("$THEMES:aido_neon")
            "midnight" -> theme.nightThemeId.update("$THEMES:floris_pure_night")
            "forest" -> theme.nightThemeId.update("$THEMES:floris_night")
            "sunrise" -> theme.dayThemeId.update("$THEMES:floris_day")
            else -> theme.nightThemeId.update("$THEMES:aido_ink")
        }
        theme.mode.update(if (host.getString("theme", "ink") == "sunrise") "ALWAYS_DAY" else "ALWAYS_NIGHT")
    }

    /** Sets only a changed value, so an unchanged start writes nothing. */
    private fun <V : Any> PreferenceData<V>.update(value: V) {
        if (get() != value) set(value)
    }

    private const val THEMES = "org.florisboard.themes"
}
