/*
 * Hosts the React Native screen and acts on incoming intents both at creation and when a new
 * intent reaches the running activity. Shared text is appended to a JSON queue in shared
 * preferences and announced to JS as an "AidoShare" event. Two boolean extras either request the
 * microphone permission or emit an "AidoAccessibilityDisclosure" event. Each handler removes what
 * it consumed, so the same intent seen again does not act twice. onResume re-announces a nonempty
 * queue, and notifyJs retries on the main looper while the React context is not ready.
 */
package com.lorrotra.type

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.modules.core.DeviceEventManagerModule
import org.json.JSONArray
import org.json.JSONObject
import unnamed.MainActivityView

class MainActivity : ReactActivity() {
  private val mainHandler = Handler(Looper.getMainLooper())
  /**
   * Counts retries across all events; it resets to 0 whenever a React context is found.
   */
  private var shareNotifyAttempts = 0

  override fun getMainComponentName(): String = "KeyboardApp"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    openMicGrantIfAsked(intent)
    openAccessibilityDisclosureIfAsked(intent)
    enqueueSharedFind(intent)
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // setIntent makes later reads of intent see the newest one rather than the launching intent.
    setIntent(intent)
    openMicGrantIfAsked(intent)
    openAccessibilityDisclosureIfAsked(intent)
    enqueueSharedFind(intent)
  }

  override fun onResume() {
    super.onResume()
    if (hasPendingFinds()) notifyJs("AidoShare", true)
  }

  private fun sourcePackage(): String {
    // The referrer host is the calling package when Android supplies one; any ":port" part is
    // dropped, and the app's own package yields "".
    val raw = referrer?.host?.substringBefore(":")?.trim() ?: ""
    return if (raw.isNotEmpty() && raw != packageName) raw else ""
  }

  // Queues shared text under "pending_finds" in keyboard_shared_config (at most
  // 40 entries, oldest dropped first) and tells the JS side about it.
  private fun enqueueSharedFind(intent: Intent?) {
    if (intent == null || intent.action != Intent.ACTION_SEND) return
    val type = intent.type ?: return
    if (!type.startsWith("text/")) return
    val text = intent.getStringExtra(Intent.EXTRA_TEXT)?.trim() ?: ""
    if (text.isEmpty()) return
    // Removing the text keeps a re-delivered intent from being queued twice.
    intent.removeExtra(Intent.EXTRA_TEXT)
    val prefs = getSharedPreferences("keyboard_shared_config", Context.MODE_MULTI_PROCESS)
    val stored = prefs.getString("pending_finds", "") ?: ""
    val list =
      try {
        // Stored text that is not valid JSON is discarded and the queue restarts empty.
        if (stored.isBlank()) JSONArray() else JSONArray(stored)
      } catch (_: Exception) {
        JSONArray()
      }
    val entry = JSONObject()
    entry.put("url", "")
    entry.put("text", text.take(8000))
    entry.put("source_app", sourcePackage().take(200))
    // Seconds since the epoch, with milliseconds kept as the fraction.
    entry.put("at", System.currentTimeMillis() / 1000.0)
    list.put(entry)
    // With 41 entries one pass removes index 0, leaving the newest 40.
    while (list.length() > 40) list.remove(0)
    // commit writes synchronously, so the queue is saved before JS is told to read it.
    prefs.edit().putString("pending_finds", list.toString()).commit()
    notifyJs("AidoShare", true)
  }

  private fun hasPendingFinds(): Boolean {
    val prefs = getSharedPreferences("keyboard_shared_config", Context.MODE_MULTI_PROCESS)
    val raw = (prefs.getString("pending_finds", "") ?: "").trim()
    // Empty text or a literal "[]" means nothing is queued; text that fails to parse also counts
    // as nothing.
    if (raw.isEmpty() || raw == "[]") return false
    return try {
      JSONArray(raw).length() > 0
    } catch (_: Exception) {
      false
    }
  }

  // Emits an event to JS. The React context may not exist yet; when it is missing
  // or the emit fails and a retry is asked for, this tries again every 250 ms, up
  // to 12 times.
  private fun notifyJs(event: String, retry: Boolean = false) {
    var delivered = false
    try {
      val ctx =
        (application as? MainApplication)
          ?.reactHost
          ?.currentReactContext
      if (ctx != null) {
        shareNotifyAttempts = 0
        ctx
          .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
          .emit(event, null)
        delivered = true
      }
    } catch (_: Exception) {
    }
    if (delivered) {
      return
    }
    // retry defaults to false, so callers that omit it, like the disclosure event, get one
    // attempt.
    if (!retry || shareNotifyAttempts >= 12) return
    shareNotifyAttempts++
    mainHandler.postDelayed({ notifyJs(event, true) }, 250)
  }

  private fun openMicGrantIfAsked(intent: Intent?) {
    if (intent == null || !intent.getBooleanExtra("com.lorrotra.type.OPEN_MIC_GRANT", false)) return
    intent.removeExtra("com.lorrotra.type.OPEN_MIC_GRANT")
    if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) !=
      PackageManager.PERMISSION_GRANTED
    ) {
      // The permission dialog is requested only when the microphone is not already granted.
      requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 4801)
    }
  }

  private fun openAccessibilityDisclosureIfAsked(intent: Intent?) {
    if (intent == null ||
      !intent.getBooleanExtra("com.lorrotra.type.OPEN_ACCESSIBILITY_DISCLOSURE", false)
    ) {
      return
    }
    intent.removeExtra("com.lorrotra.type.OPEN_ACCESSIBILITY_DISCLOSURE")
    notifyJs("AidoAccessibilityDisclosure")
  }

  override fun createReactActivityDelegate(): ReactActivityDelegate {
    return MainActivityView(this, mainComponentName)
  }

  companion object {
    private const val PREFS_NAME = "keyboard_shared_config"
    private const val KEY_PENDING_FINDS = "pending_finds"
  }
}
