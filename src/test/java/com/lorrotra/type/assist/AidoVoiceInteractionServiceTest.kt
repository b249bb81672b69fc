package com.lorrotra.type.assist

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AidoVoiceInteractionServiceTest {
    @Test
    fun showBroadcastOpensTheSessionWithItsNonBlankExtras() {
        val service = Robolectric.setupService(AidoVoiceInteractionService::class.java)
        service.onReady()
        val show = Intent("com.lorrotra.type.action.SHOW_ASSIST_SESSION").setPackage(service.packageName)

        service.sendBroadcast(Intent(show).putExtra("assist_draft", "see you at 8").putExtra("trigger", "assist"))
        shadowOf(Looper.getMainLooper()).idle()
        val args = shadowOf(service).lastSessionBundle!!
        assertEquals("see you at 8", args.getString("assist_draft"))
        assertEquals("assist", args.getString("trigger"))

        service.sendBroadcast(Intent(show).putExtra("assist_draft", " ").putExtra("trigger", "voice"))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(shadowOf(service).lastSessionBundle!!.containsKey("assist_draft"))
    }
}
