package com.lorrotra.type.capture

import android.view.accessibility.AccessibilityWindowInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ChatTreeParserTest {
    private fun text(t: String, left: Int, top: Int, right: Int, id: String? = null) =
        ChatNode(text = t, viewId = id, left = left, top = top, right = right, bottom = top + 60)

    private val chat = ChatNode(
        right = 1080, bottom = 2000,
        children = listOf(
            text("Online", 200, 120, 400),
            text("Dana", 200, 50, 500, id = "com.whatsapp:id/conversation_contact_name"),
            text("Today", 460, 300, 620),
            ChatNode(desc = "Are we still on?", left = 40, top = 400, right = 700, bottom = 480,
                children = listOf(text("Are we still on?", 60, 410, 680), text("9:41", 600, 440, 680))),
            text("Yes, see you at 8", 400, 600, 1040),
            ChatNode(hint = "Message", text = "draft", isEditable = true, left = 0, top = 1900, right = 900, bottom = 1980),
        ),
    )

    @Test
    fun readsContactAndBothSidesInScreenOrder() {
        val snap = AssistWindowParser.toSnapshot(
            listOf(CapturedWindow("com.whatsapp", AccessibilityWindowInfo.TYPE_APPLICATION, chat)),
        )
        assertEquals("com.whatsapp", snap.appPackage)
        assertEquals("Dana", snap.contactName)
        assertEquals(
            listOf(ChatMessage(ChatRole.THEM, "Are we still on?"), ChatMessage(ChatRole.ME, "Yes, see you at 8")),
            snap.messages,
        )
    }

    @Test
    fun snapshotSurvivesItsJsonForm() {
        val snap = ChatSnapshot("com.whatsapp", "Dana \"D\"", listOf(ChatMessage(ChatRole.ME, "a\nb", "Me")), 42L)
        assertEquals(snap, ChatSnapshot.fromJsonString(snap.toJsonString()))
        assertTrue(ChatSnapshot.fromJsonString("{not json").isEmpty())
    }
}
