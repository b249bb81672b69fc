package com.lorrotra.type.capture

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.Log

/** Reads the chat on screen for a capture request and publishes the result. */
object ChatCapture {
    private const val TAG = "ChatCapture"
    private const val ACTION_SHOW_ASSIST_SESSION = "com.lorrotra.type.action.SHOW_ASSIST_SESSION"

    fun isServiceEnabled(context: Context): Boolean {
        val enabled = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
        ).orEmpty()
        val own = ComponentName(context, ChatAccessibilityService::class.java)
        return enabled.split(':').any { ComponentName.unflattenFromString(it) == own }
    }

    /** Captures with the source the prefs name for [trigger]; keeps the last [limit] messages. */
    fun capture(context: Context, trigger: String, limit: Int): ChatSnapshot {
        val source = CaptureSource.forSession(trigger, CaptureSource.fromFile(context))
        if (source == CaptureSource.ASSISTANT) {
            // Only an assist session is handed the AssistStructure; it maps the chat and opens the
            // overlay with it.
            context.sendBroadcast(
                Intent(ACTION_SHOW_ASSIST_SESSION).setPackage(context.packageName).putExtra("trigger", trigger),
            )
            return ChatSnapshot.empty()
        }
        val service = ChatAccessibilityService.instance
        val snapshot = if (service == null) ChatSnapshot.empty() else readWindows(service, source)
        CaptureResultPublisher.publish(context, snapshot, trigger)
        return snapshot.takeLastMessages(limit)
    }

    private fun readWindows(service: ChatAccessibilityService, source: CaptureSource): ChatSnapshot {
        val windows = service.capturedWindows()
        val denied = CapturePackageDenylist.deniedVisiblePackage(windows.map { it.packageName })
        if (denied != null) {
            Log.i(TAG, "not captured: $denied is on screen")
            return ChatSnapshot.empty()
        }
        val snapshot = AssistStructureMapper.snapshotFromCapturedWindows(windows)
        if (!snapshot.isEmpty() ||
            CaptureSource.emptyStructureFallback(source) != EmptyStructureFallback.ACCESSIBILITY_WALK
        ) {
            return snapshot
        }
        val active = service.activeWindow() ?: return snapshot
        if (CapturePackageDenylist.isDenied(active.packageName)) return ChatSnapshot.empty()
        return AssistStructureMapper.snapshotFromCapturedWindows(listOf(active))
    }
}
