package com.lorrotra.type.assist

import android.app.assist.AssistContent
import android.app.assist.AssistStructure
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.service.voice.VoiceInteractionSession
import com.lorrotra.type.capture.AssistStructureMapper

/**
 * Takes the screen's assist structure and opens the assist overlay with the chat read from it as
 * the seed. When no structure comes within [AssistShowPolicy.ASSIST_WAIT_MS], the overlay opens
 * without a seed.
 */
class AidoVoiceInteractionSession(context: Context) : VoiceInteractionSession(context) {
    private val handler = Handler(Looper.getMainLooper())
    private var args = Bundle()
    private var waiting = false
    private val openWithoutSeed = Runnable { openOverlay("") }

    override fun onShow(args: Bundle?, showFlags: Int) {
        super.onShow(args, showFlags)
        this.args = args ?: Bundle()
        handler.removeCallbacks(openWithoutSeed)
        waiting = AssistShowPolicy.shouldWaitForAssistStructure(showFlags)
        if (waiting) handler.postDelayed(openWithoutSeed, AssistShowPolicy.ASSIST_WAIT_MS) else openOverlay("")
    }

    @Suppress("OVERRIDE_DEPRECATION") // still what the framework calls for the top activity
    override fun onHandleAssist(data: Bundle?, structure: AssistStructure?, content: AssistContent?) {
        if (!waiting) return
        val snapshot = AssistStructureMapper.snapshotFrom(structure, structure?.activityComponent?.packageName)
        openOverlay(if (snapshot.isEmpty()) "" else snapshot.toJsonString())
    }

    override fun onDestroy() {
        handler.removeCallbacks(openWithoutSeed)
        super.onDestroy()
    }

    private fun openOverlay(seedJson: String) {
        waiting = false
        handler.removeCallbacks(openWithoutSeed)
        startAssistantActivity(
            Intent(context, AssistOverlayActivity::class.java)
                .putExtra(AssistOverlayActivity.EXTRA_TRIGGER, args.getString("trigger") ?: AssistOverlayActivity.TRIGGER_ASSIST)
                .putExtra(AssistOverlayActivity.EXTRA_SEED_JSON, seedJson)
                .putExtra(AssistOverlayActivity.EXTRA_DRAFT, args.getString("assist_draft").orEmpty()),
        )
    }
}
