package com.lorrotra.type.capture

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import java.io.File

/**
 * Single sink for chat capture results. One broadcast + prefs write +
 * (optional) toast + log per call.
 */
object CaptureResultPublisher {
    const val PREFS_NAME = "keyboard_shared_config"
    const val KEY_LAST_STATUS = "last_chat_capture_status"
    const val KEY_LAST_SUMMARY = "last_chat_capture_summary"
    const val KEY_LAST_SNAPSHOT = "last_chat_snapshot"
    const val KEY_LAST_TRIGGER = "last_chat_capture_trigger"
    const val KEY_LAST_AT = "last_chat_capture_at"

    const val ACTION_CAPTURE_RESULT = "com.lorrotra.type.CHAT_CAPTURE_RESULT"
    const val EXTRA_STATUS = "status"
    const val EXTRA_SUMMARY = "summary"
    const val EXTRA_SNAPSHOT_JSON = "snapshot_json"
    const val EXTRA_TRIGGER = "trigger"

    private const val TAG = "CaptureResultPub"
    private val main = Handler(Looper.getMainLooper())

    /**
     * @param toastPrefix prefix for the status toast.
     * @param persistSnapshot when false, only status/summary are written to prefs (no multi-KB snapshot blob).
     * @param showToast when true, show a main-thread Toast.
     */
    fun publish(
        context: Context,
        snapshot: ChatSnapshot,
        trigger: String,
        toastPrefix: String = "Chat capture",
        showToast: Boolean = true,
        persistSnapshot: Boolean = true,
    ) {
        // The application context is used so the posted toast does not hold on to the caller.
        val app = context.applicationContext
        val a11yOn = ChatCapture.isServiceEnabled(app)
        // Status comes from the empty classifier and is replaced with "ok" below whenever the
        // snapshot is not empty.
        val (status, emptySummary) = CaptureEmptyStatus.classify(a11yOn, trigger)
        val summary =
            when {
                snapshot.messages.isNotEmpty() ->
                    "${snapshot.messages.size} msgs · ${snapshot.contactName ?: "?"} · " +
                        snapshot.appPackage.ifBlank { "?" }
                // When there are no messages but there is screenshot text, that text decides the
                // summary.
                snapshot.screenshotText?.isNotBlank() == true ->
                    "screen text · ${snapshot.appPackage.ifBlank { "?" }}"
                else -> emptySummary
            }
        val okStatus = if (snapshot.isEmpty()) status else "ok"
        val toastText = "$toastPrefix: $summary"
        // Serialized once and reused for both the prefs write and the broadcast extra.
        val snapshotJson = snapshot.toJsonString()

        runCatching {
            // The prefs XML file is edited directly, not through SharedPreferences. Other
            // processes reading these keys see the change only on reload.
            val file = File(app.dataDir, "shared_prefs/${PREFS_NAME}.xml")
            val updates = linkedMapOf(
                KEY_LAST_STATUS to okStatus,
                KEY_LAST_SUMMARY to summary,
                KEY_LAST_TRIGGER to trigger,
                KEY_LAST_AT to System.currentTimeMillis().toString(),
            )
            // The snapshot key is skipped rather than cleared, so an earlier snapshot can stay
            // next to a newer status.
            if (persistSnapshot) updates[KEY_LAST_SNAPSHOT] = snapshotJson
            // Persisting and broadcasting fail independently. A prefs failure still lets the
            // broadcast go out.
            SharedPrefsXml.putStrings(file, updates)
        }.onFailure { e ->
            Log.w(TAG, "Failed to persist capture result", e)
        }

        runCatching {
            // setPackage limits delivery to receivers in this app. The full snapshot JSON is
            // always sent, even when persistSnapshot is false.
            app.sendBroadcast(
                Intent(ACTION_CAPTURE_RESULT)
                    .setPackage(app.packageName)
                    .putExtra(EXTRA_STATUS, okStatus)
                    .putExtra(EXTRA_SUMMARY, summary)
                    .putExtra(EXTRA_SNAPSHOT_JSON, snapshotJson)
                    .putExtra(EXTRA_TRIGGER, trigger),
            )
        }.onFailure { e ->
            Log.w(TAG, "Failed to broadcast capture result", e)
        }

        if (showToast) {
            // Toast must be shown on the main looper, so it is posted there and runs after publish
            // returns.
            main.post {
                runCatching {
                    Toast.makeText(app, toastText, Toast.LENGTH_LONG).show()
                }.onFailure { e -> Log.w(TAG, "Toast failed", e) }
            }
        }

        Log.i(TAG, "published trigger=$trigger status=$okStatus summary=$summary toast=$showToast")
    }

    fun toastOnly(context: Context, message: String) {
        val app = context.applicationContext
        // Failures are swallowed silently here, with no log.
        main.post {
            runCatching { Toast.makeText(app, message, Toast.LENGTH_SHORT).show() }
        }
    }
}
