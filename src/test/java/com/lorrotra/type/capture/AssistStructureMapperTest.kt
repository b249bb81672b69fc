package com.lorrotra.type.capture

import android.app.Activity
import android.app.assist.AssistStructure
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AssistStructureMapperTest {
    @Test
    fun mapsTheAssistStructureOfAChatScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().visible().get()
        val screen = FrameLayout(activity)
        fun text(t: String, left: Int, top: Int, width: Int) = screen.addView(
            TextView(activity).apply { text = t },
            FrameLayout.LayoutParams(width, 60).apply { leftMargin = left; topMargin = top },
        )
        text("Dana", 160, 40, 340)
        text("Dinner at 8?", 40, 400, 660)
        text("Sounds good", 500, 600, 540)
        activity.setContentView(screen, FrameLayout.LayoutParams(1080, 2000))
        screen.measure(1080, 2000); screen.layout(0, 0, 1080, 2000)
        val structure = AssistStructure(activity, false, 0)
        val snap = AssistStructureMapper.snapshotFrom(structure, "com.whatsapp")
        assertEquals("com.whatsapp", snap.appPackage)
        assertEquals("Dana", snap.contactName)
        assertEquals(listOf(ChatRole.THEM to "Dinner at 8?", ChatRole.ME to "Sounds good"), snap.messages.map { it.role to it.text })
    }
}
