package com.lorrotra.type

import android.content.Context
import android.content.Intent
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.react.JsCaller
import standin.react.ReactHostStandIn

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    @Test
    fun sharedTextIsQueuedNewestFortyAndAnnouncedToJs() {
        val prefs = app.getSharedPreferences("keyboard_shared_config", Context.MODE_PRIVATE)
        val old = JSONArray((0 until 40).map { mapOf("text" to "old $it") })
        prefs.edit().putString("pending_finds", old.toString()).commit()

        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "  look at this  ")
        val controller = Robolectric.buildActivity(MainActivity::class.java, share).setup()

        val finds = JSONArray(prefs.getString("pending_finds", ""))
        assertEquals(40, finds.length())
        assertEquals("old 1", finds.getJSONObject(0).getString("text"))
        assertEquals("look at this", finds.getJSONObject(39).getString("text"))
        val host = app.reactHost as ReactHostStandIn
        assertEquals(listOf("SharedStorage", "SmsLedger", "CalendarEvents", "BattleZoneSpeak", "AiPersonaManager"),
            host.currentReactContext!!.nativeModules.map { it.name })
        // Once on the share, once more on resume while finds are pending.
        val emitted = host.jsCalls.map { "${it.module}.${it.method} ${it.args}" }
        assertEquals(List(2) { "RCTDeviceEventEmitter.emit [AidoShare, null]" }, emitted)

        // JS writes settings into the file while MainActivity runs; the next share keeps them.
        val storage = host.currentReactContext!!.getNativeModule("SharedStorage")!!
        val settings = mapOf("theme" to "neon", "translate_languages" to "[\"de\"]", "sound_enabled" to "true", "popup_enabled" to "true")
        settings.forEach { (key, value) -> JsCaller.call(storage, "setItem", key, value).await() }
        fun storedSettings() = settings.keys.associateWith { JsCaller.call(storage, "getItem", it).await() }
        fun shareText(text: String) = controller.newIntent(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text))
        fun sharedTexts(): List<String> {
            val queue = JSONArray(JsCaller.call(storage, "getItem", "pending_finds").await() as String)
            return (0 until queue.length()).map { queue.getJSONObject(it).getString("text") }
        }
        shareText("second")
        assertEquals(settings, storedSettings())
        assertEquals(listOf("old 2", "second"), sharedTexts().let { listOf(it.first(), it.last()) })

        // JS takes the finds: the emptied queue sends nothing on resume and stays empty on the next share.
        JsCaller.call(storage, "setItem", "pending_finds", "[]").await()
        host.jsCalls.clear()
        controller.pause().resume()
        assertEquals(emptyList<Any>(), host.jsCalls)
        shareText("third")
        assertEquals(listOf("third"), sharedTexts())
        assertEquals(settings, storedSettings())
    }

    @Test
    fun micGrantAndDisclosureIntentsAskOnce() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.newIntent(
            Intent().putExtra("com.lorrotra.type.OPEN_MIC_GRANT", true)
                .putExtra("com.lorrotra.type.OPEN_ACCESSIBILITY_DISCLOSURE", true),
        )
        val asked = shadowOf(controller.get()).lastRequestedPermission
        assertEquals(listOf(4801, listOf(android.Manifest.permission.RECORD_AUDIO)), listOf(asked.requestCode, asked.requestedPermissions.toList()))
        assertEquals(false, controller.get().intent.hasExtra("com.lorrotra.type.OPEN_MIC_GRANT"))
        val emitted = (app.reactHost as ReactHostStandIn).jsCalls.map { it.args.first() }
        assertEquals(listOf("AidoAccessibilityDisclosure"), emitted)
    }
}
