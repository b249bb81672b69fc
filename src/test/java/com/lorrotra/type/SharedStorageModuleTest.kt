package com.lorrotra.type

import android.content.Intent
import android.provider.Settings
import com.facebook.react.bridge.ReadableMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.react.JsCaller
import standin.react.ReactHostStandIn

@RunWith(RobolectricTestRunner::class)
class SharedStorageModuleTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun jsSettingsReachTheKeyboardPrefsAndCaptureResultsReachJs() {
        val host = ReactHostStandIn(app, listOf(CustomIMEPackage())).apply { start() }
        val module = host.currentReactContext!!.getNativeModule("SharedStorage")!!
        HostPrefsBridge.register(app)

        assertEquals(true, JsCaller.call(module, "setItem", "haptic_enabled", "TRUE").await())
        assertEquals(true, JsCaller.call(module, "setItem", "theme", "neon").await())
        assertEquals("true", JsCaller.call(module, "getItem", "haptic_enabled").await())
        assertEquals("false", JsCaller.call(module, "getItem", "sound_enabled").await())
        assertEquals("", JsCaller.call(module, "getItem", "unknown").await())
        val all = JsCaller.call(module, "getAll").await() as ReadableMap
        assertEquals(mapOf("haptic_enabled" to "true", "theme" to "neon"), all.toHashMap())

        // The keyboard process hears of each write and takes the settings over.
        ShadowLooper.idleMainLooper()
        assertEquals(true, HostPrefsBridge.prefs.inputFeedback.hapticEnabled.get())
        assertEquals("org.florisboard.themes:aido_neon", HostPrefsBridge.prefs.theme.nightThemeId.get())

        app.sendBroadcast(Intent("com.lorrotra.type.CHAT_CAPTURE_RESULT").setPackage(app.packageName).putExtra("status", "ok"))
        ShadowLooper.idleMainLooper()
        val event = host.jsCalls.single()
        assertEquals(listOf("emit", "ChatCaptureResult", "ok"), listOf(event.method, event.args[0], (event.args[1] as ReadableMap).getString("status")))
    }

    @Test
    fun placeAndCaptureChecksAnswerFromGrantsAndSettings() {
        val module = ReactHostStandIn(app, listOf(CustomIMEPackage())).run {
            start()
            currentReactContext!!.getNativeModule("SharedStorage")!!
        }
        // Without the location grant the place is empty, and that still replaces an older one.
        JsCaller.call(module, "setItem", "suggest_place", "Pune, India").await()
        assertEquals("", JsCaller.call(module, "refreshSuggestPlace").await())
        assertEquals("", JsCaller.call(module, "getItem", "suggest_place").await())

        assertEquals(false, JsCaller.call(module, "isChatCaptureEnabled").await())
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            "other.app/.Service:${app.packageName}/.capture.ChatAccessibilityService")
        assertEquals(true, JsCaller.call(module, "isChatCaptureEnabled").await())
    }
}
