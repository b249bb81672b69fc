package com.lorrotra.type.capture

import android.content.ComponentName
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityWindowInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ChatCaptureCoroutine
import java.io.File

@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalCoroutinesApi::class)
class ChatCaptureGatewayTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun node(pkg: String, text: String?, bounds: Rect, id: String? = null, vararg children: AccessibilityNodeInfo) =
        AccessibilityNodeInfo.obtain().apply {
            packageName = pkg
            this.text = text
            viewIdResourceName = id
            setBoundsInScreen(bounds)
            isVisibleToUser = true
            children.forEach { shadowOf(this).addChild(it) }
        }

    private fun showWindow(pkg: String, vararg bubbles: AccessibilityNodeInfo) {
        val service = Robolectric.setupService(ChatAccessibilityService::class.java)
        service.onServiceConnected()
        val window = AccessibilityWindowInfo.obtain()
        shadowOf(window).setType(AccessibilityWindowInfo.TYPE_APPLICATION)
        shadowOf(window).setRoot(node(pkg, null, Rect(0, 0, 1080, 2000), null, *bubbles))
        shadowOf(service).setWindows(listOf(window))
    }

    private fun chat(pkg: String) = arrayOf(
        node(pkg, "Dana", Rect(160, 40, 500, 100), "$pkg:id/conversation_contact_name"),
        node(pkg, "Dinner at 8?", Rect(40, 400, 700, 460)),
        node(pkg, "Sounds good", Rect(500, 600, 1040, 660)),
    )

    private fun captureThroughGateway(): ChatSnapshot {
        val gateway = Robolectric.setupService(ChatCaptureGatewayService::class.java)
        val intent = Intent(app, ChatCaptureGatewayService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(app, ChatCaptureGatewayService::class.java), gateway.onBind(intent),
        )
        val result = CoroutineScope(Dispatchers.Unconfined).async { ChatCaptureCoroutine(app, 20).invoke(this) }
        shadowOf(Looper.getMainLooper()).idle()
        return result.getCompleted()
    }

    private fun published() = shadowOf(app).broadcastIntents.single { it.action == CaptureResultPublisher.ACTION_CAPTURE_RESULT }

    private fun storedSnapshot() = SharedPrefsXml.stringValueOrNull(
        File(app.dataDir, "shared_prefs/keyboard_shared_config.xml").readText(),
        CaptureResultPublisher.KEY_LAST_SNAPSHOT,
    )

    @Test
    fun capturesTheChatOnScreenThroughTheGateway() {
        showWindow("com.whatsapp", *chat("com.whatsapp"))
        val snap = captureThroughGateway()
        assertEquals("com.whatsapp", snap.appPackage)
        assertEquals("Dana", snap.contactName)
        assertEquals(listOf(ChatRole.THEM to "Dinner at 8?", ChatRole.ME to "Sounds good"), snap.messages.map { it.role to it.text })
        assertEquals("ok", published().getStringExtra(CaptureResultPublisher.EXTRA_STATUS))
        assertEquals(snap.messages, ChatSnapshot.fromJsonString(storedSnapshot()).messages)
        assertEquals("Chat capture: 2 msgs · Dana · com.whatsapp", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theAssistantSourceHandsTheCaptureToTheAssistSession() {
        app.getSharedPreferences("keyboard_shared_config", 0).edit().putString(CaptureSource.KEY, "assistant").commit()
        showWindow("com.whatsapp", *chat("com.whatsapp"))
        assertEquals(true, captureThroughGateway().isEmpty())
        assertEquals("com.lorrotra.type.action.SHOW_ASSIST_SESSION", shadowOf(app).broadcastIntents.single().action)
    }

    @Test
    fun anEmptyWindowGivesTheClassifiersStatus() {
        showWindow("com.whatsapp")
        assertEquals(emptyList<ChatMessage>(), captureThroughGateway().messages)
        val (status, summary) = CaptureEmptyStatus.classify(false, "suggest")
        assertEquals(status, published().getStringExtra(CaptureResultPublisher.EXTRA_STATUS))
        assertEquals(summary, published().getStringExtra(CaptureResultPublisher.EXTRA_SUMMARY))
    }

    @Test
    fun aDeniedPackageIsNotCaptured() {
        showWindow("com.phonepe.app", *chat("com.phonepe.app"))
        val snap = captureThroughGateway()
        assertEquals(true, snap.isEmpty())
        assertEquals(true, ChatSnapshot.fromJsonString(storedSnapshot()).isEmpty())
    }
}
