package com.lorrotra.type.assist

import android.app.Activity
import android.app.assist.AssistStructure
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.service.voice.VoiceInteractionSession
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityWindowInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.lorrotra.type.capture.ChatAccessibilityService
import com.lorrotra.type.stub.SuggestBackendStub
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AssistOverlayTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = SuggestBackendStub()
    private val chip = "Yes, Dinner at 8 works for me"
    private val chatJson =
        """{"app_package":"com.chat","contact_name":"Dana","messages":[{"role":"them","text":"Dinner at 8?"}]}"""

    @After fun stop() {
        backend.close()
        ChatAccessibilityService.instance = null
    }

    private fun signIn() = app.getSharedPreferences("keyboard_shared_config", Context.MODE_PRIVATE).edit()
        .putString("api_base_url", backend.baseUrl).putString("access_token", "tok").putString("user_id", "u1").commit()

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    /** The overlay's node showing [text], once the main looper has run until it shows (10 s at most). */
    private fun awaitNode(overlay: Activity, text: String): SemanticsNode {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            composeRoot(overlay.window.decorView)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true)
                ?.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
                ?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("overlay never showed \"$text\"")
    }

    private fun texts(overlay: Activity) = composeRoot(overlay.window.decorView)?.semanticsOwner
        ?.getAllSemanticsNodes(mergingEnabled = true).orEmpty()
        .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun tapChip(overlay: Activity) {
        awaitNode(overlay, chip).config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun sessionWithAChatStructureShowsTheBackendsChips() {
        signIn()
        val chat = Robolectric.buildActivity(Activity::class.java).setup().visible().get()
        val screen = FrameLayout(chat)
        fun text(t: String, left: Int, top: Int, width: Int) = screen.addView(
            TextView(chat).apply { text = t },
            FrameLayout.LayoutParams(width, 60).apply { leftMargin = left; topMargin = top },
        )
        text("Dana", 160, 40, 340)
        text("Dinner at 8?", 40, 400, 660)
        chat.setContentView(screen, FrameLayout.LayoutParams(1080, 2000))
        screen.measure(1080, 2000)
        screen.layout(0, 0, 1080, 2000)

        val session = Robolectric.setupService(AidoVoiceInteractionSessionService::class.java).onNewSession(null)
        shadowOf(session).create()
        session.onShow(Bundle().apply { putString("trigger", "assist") }, VoiceInteractionSession.SHOW_WITH_ASSIST)
        @Suppress("DEPRECATION")
        session.onHandleAssist(Bundle(), AssistStructure(chat, false, 0), null)
        val overlay = Robolectric.buildActivity(AssistOverlayActivity::class.java, shadowOf(session).lastAssistantActivityIntent).setup().get()

        awaitNode(overlay, chip)
    }

    @Test
    fun chipTapFillsTheFocusedFieldOrCopiesWithoutOne() {
        signIn()
        val service = Robolectric.setupService(ChatAccessibilityService::class.java)
        service.onServiceConnected()
        val field = AccessibilityNodeInfo.obtain().apply { packageName = "com.chat"; isEditable = true; isFocused = true }
        val window = AccessibilityWindowInfo.obtain()
        shadowOf(window).setRoot(field)
        shadowOf(service).setWindows(listOf(window))
        val launch = Intent(app, AssistOverlayActivity::class.java).putExtra(AssistOverlayActivity.EXTRA_SEED_JSON, chatJson)

        tapChip(Robolectric.buildActivity(AssistOverlayActivity::class.java, launch).setup().get())
        val set = shadowOf(field).performedActionsWithArgs.single()
        assertEquals(AccessibilityNodeInfo.ACTION_SET_TEXT, set.first)
        assertEquals(chip, set.second.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE).toString())

        shadowOf(service).setWindows(emptyList())
        tapChip(Robolectric.buildActivity(AssistOverlayActivity::class.java, launch).setup().get())
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(chip, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun assistActionWithoutSeedWaitsForTheSessionHandOff() {
        signIn()
        val controller = Robolectric.buildActivity(AssistOverlayActivity::class.java, Intent(Intent.ACTION_ASSIST)).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(emptyList<String>(), texts(controller.get()))

        controller.newIntent(Intent(app, AssistOverlayActivity::class.java).putExtra(AssistOverlayActivity.EXTRA_SEED_JSON, chatJson))
        awaitNode(controller.get(), chip)
    }

    @Test
    fun sessionWithoutAStructureOpensTheOverlayUnseededAfterItsWait() {
        val session = Robolectric.setupService(AidoVoiceInteractionSessionService::class.java).onNewSession(null)
        shadowOf(session).create()
        session.onShow(Bundle().apply { putString("assist_draft", "ok") }, VoiceInteractionSession.SHOW_WITH_ASSIST)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AssistShowPolicy.ASSIST_WAIT_MS - 100))
        assertNull(shadowOf(session).lastAssistantActivityIntent)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val launch = shadowOf(session).lastAssistantActivityIntent!!
        assertEquals(listOf("assist", "", "ok"), listOf("trigger", "seed_json", "assist_draft").map { launch.getStringExtra(it) })
    }
}
