/*
 * Exposes a React Native module named "SharedStorage" that lets JavaScript read and write the
 * keyboard's stored settings, check whether this package's input method is enabled or selected,
 * open the system input method and accessibility screens, and refresh a stored place string. Reads
 * go through SharedPrefsBridge after its cache is invalidated. Boolean flags are written by
 * editing the prefs XML file directly, and each successful write then calls
 * HostPrefsBridge.notifyChanged. A broadcast receiver is registered in initialize and removed in
 * invalidate; it is built with this module, which emits "ChatCaptureResult" events to JavaScript.
 * Picker and capture checks run on the main looper, while the place lookup runs on a single
 * background thread.
 */
package com.lorrotra.type

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.CaptureResultReceiver
import unnamed.ImeSettingsLauncher
import unnamed.PreferenceXmlEditor
import unnamed.SharedPrefsBridge
import unnamed.chatCaptureEnabled
import unnamed.fetchCoarsePlace
import unnamed.writeEditor

class SharedStorageModule(reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {

  /**
   * Tracks whether the receiver is currently registered, so repeated initialize or invalidate
   * calls register or unregister at most once.
   */
  private val captureReceiverRegistered = AtomicBoolean(false)
  /**
   * One worker thread, so overlapping refreshSuggestPlace calls run one after another, never in
   * parallel.
   */
  private val placeExecutor: ExecutorService = Executors.newSingleThreadExecutor()

  private val captureReceiver = CaptureResultReceiver(this)

  companion object {
    const val EVENT_CHAT_CAPTURE_RESULT = "ChatCaptureResult"
  }

  /**
   * Drops the map when no React instance is active, so results arriving before startup or after
   * teardown are lost, not queued.
   */
  fun emitCaptureResult(map: WritableMap) {
    if (!reactApplicationContext.hasActiveReactInstance()) {
      return
    }
    reactApplicationContext
      .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
      .emit(EVENT_CHAT_CAPTURE_RESULT, map)
  }

  private fun getBridge() = SharedPrefsBridge(reactApplicationContext)

  override fun getName(): String {
    return "SharedStorage"
  }

  override fun initialize() {
    super.initialize()
    registerCaptureReceiver()
  }

  private fun registerCaptureReceiver() {
    // The atomic compareAndSet lets only the first caller proceed; any later call sees true and
    // returns without registering the same receiver twice.
    if (!captureReceiverRegistered.compareAndSet(false, true)) {
      return
    }
    val filter = IntentFilter("com.lorrotra.type.CHAT_CAPTURE_RESULT")
    // The RECEIVER_NOT_EXPORTED constant exists from API 33, and it keeps other apps' broadcasts
    // from reaching the receiver; older versions use the two-argument overload.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      reactApplicationContext.registerReceiver(captureReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
    } else {
      @Suppress("DEPRECATION")
      reactApplicationContext.registerReceiver(captureReceiver, filter)
    }
  }

  private fun unregisterCaptureReceiver() {
    // Resets the flag before unregistering and swallows any failure, so a later initialize can
    // register again and invalidate still reaches super.invalidate.
    if (captureReceiverRegistered.compareAndSet(true, false)) {
      try {
        reactApplicationContext.unregisterReceiver(captureReceiver)
      } catch (_: Exception) {
      }
    }
  }

  override fun invalidate() {
    unregisterCaptureReceiver()
    super.invalidate()
  }

  /**
   * No-op stubs that React Native's NativeEventEmitter calls on modules that emit events; listener
   * bookkeeping stays on the JavaScript side.
   */
  @ReactMethod
  fun addListener(eventName: String) {}

  @ReactMethod
  fun removeListeners(count: Int) {}

  @ReactMethod
  fun getItem(key: String, promise: Promise) {
    try {
      // Clearing the cache first makes the read reflect writes made outside this module since the
      // last read.
      SharedPrefsBridge.invalidateCache()
      // Every key resolves to a string: boolean flags become "true" or "false", known keys carry
      // their own defaults (theme "ink", settings_json "{}", most others ""), and unknown keys
      // fall back to getString with "". "onboarded" is looked up in getAll, so a missing entry
      // yields "false".
      val value = when (key) {
        "theme" -> getBridge().getString("theme", "ink")
        "profile_setup_done" -> getBridge().getBoolean("profile_setup_done", false).toString()
        "onboarded" -> getBridge().getAll()["onboarded"] ?: "false"
        "rewrite_styles" -> getBridge().getString("rewrite_styles", "")
        "humanize_styles" -> getBridge().getString("humanize_styles", "")
        "translate_languages" -> getBridge().getString("translate_languages", "")
        "suggest_enabled" -> getBridge().isSuggestEnabled().toString()
        "settings_json" -> getBridge().getString("settings_json", "{}")
        "api_base_url" -> getBridge().getApiBaseUrl()
        "auth_device_key" -> getBridge().getAuthDeviceKey()
        "chat_capture_enabled" -> getBridge().getBoolean("chat_capture_enabled", false).toString()
        "last_chat_snapshot" -> getBridge().getString("last_chat_snapshot", "")
        "last_chat_capture_status" -> getBridge().getString("last_chat_capture_status", "")
        "last_chat_capture_summary" -> getBridge().getString("last_chat_capture_summary", "")
        "last_chat_capture_at" -> getBridge().getString("last_chat_capture_at", "")
        "last_chat_capture_trigger" -> getBridge().getString("last_chat_capture_trigger", "")
        "popup_enabled" -> getBridge().getBoolean("popup_enabled", false).toString()
        "sound_enabled" -> getBridge().getBoolean("sound_enabled", false).toString()
        "haptic_enabled" -> getBridge().getBoolean("haptic_enabled", false).toString()
        "accessibility_button_enabled" -> getBridge().getBoolean("accessibility_button_enabled", false).toString()
        else -> getBridge().getString(key, "")
      }
      promise.resolve(value)
    } catch (e: Exception) {
      promise.reject("SHARED_STORAGE_READ", e)
    }
  }

  @ReactMethod
  fun setItem(key: String, value: String, promise: Promise) {
    try {
      when (key) {
        "profile_setup_done", "onboarded", "suggest_enabled", "chat_capture_enabled",
        "popup_enabled", "sound_enabled", "haptic_enabled", "accessibility_button_enabled" -> {
          // Boolean flags are written straight into the keyboard's shared prefs XML
          val bridge = getBridge()
          // Any value other than "true" in any letter case, such as "1" or "yes", is stored as
          // false.
          val bool = value.equals("true", ignoreCase = true)
          // Resolves to dataDir/shared_prefs/keyboard_shared_config.xml, the file edited in place
          // for these flags.
          val path = File(
            bridge.context.dataDir,
            "shared_prefs/keyboard_shared_config.xml"
          )
          writeEditor(path, PreferenceXmlEditor(key, bool))
          // Invalidated after the file edit so the next bridge read does not return a value cached
          // before the edit.
          SharedPrefsBridge.invalidateCache()
        }
        else -> getBridge().putString(key, value)
      }
      // Runs after both boolean and string writes; if it throws, the promise rejects even though
      // the value is already stored.
      HostPrefsBridge.notifyChanged(reactApplicationContext)
      promise.resolve(true)
    } catch (e: Exception) {
      promise.reject("SHARED_STORAGE_WRITE", e)
    }
  }

  @ReactMethod
  fun getAll(promise: Promise) {
    try {
      SharedPrefsBridge.invalidateCache()
      val map = Arguments.createMap()
      // Each entry is put as a string, so JavaScript receives string values whatever type they
      // were stored as.
      getBridge().getAll().forEach { (k, v) -> map.putString(k, v) }
      promise.resolve(map)
    } catch (e: Exception) {
      promise.reject("SHARED_STORAGE_READ", e)
    }
  }

  @ReactMethod
  fun isCustomImeEnabled(promise: Promise) {
    try {
      val imm =
        reactApplicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      // True when any enabled input method belongs to this package; it says nothing about which
      // one is active.
      val enabled =
        imm.enabledInputMethodList.any { it.packageName == reactApplicationContext.packageName }
      promise.resolve(enabled)
    } catch (e: Exception) {
      promise.reject("IME_STATUS", e)
    }
  }

  @ReactMethod
  fun isCustomImeSelected(promise: Promise) {
    try {
      val defaultIme =
        Settings.Secure.getString(
          reactApplicationContext.contentResolver,
          Settings.Secure.DEFAULT_INPUT_METHOD
        )
      // DEFAULT_INPUT_METHOD holds "package/class", so the trailing slash keeps a package such as
      // "com.lorrotra.typex" from matching; a null setting resolves false.
      val selected =
        defaultIme?.startsWith(reactApplicationContext.packageName + "/") == true
      promise.resolve(selected)
    } catch (e: Exception) {
      promise.reject("IME_STATUS", e)
    }
  }

  @ReactMethod
  fun openFlorisSettings(promise: Promise) {
    try {
      // Falls back to the application context when no activity is current, which is why
      // FLAG_ACTIVITY_NEW_TASK is added.
      val ctx = reactApplicationContext.currentActivity ?: reactApplicationContext
      val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      ctx.startActivity(intent)
      promise.resolve(true)
    } catch (e: Exception) {
      promise.reject("FLORIS_SETTINGS", e)
    }
  }

  @ReactMethod
  fun prepareGrantReturn(kind: String, promise: Promise) {
    try {
      // Any other kind resolves true without opening anything.
      if (kind == "enableIme" || kind == "defaultIme") {
        ImeSettingsLauncher.open(reactApplicationContext, kind)
      }
      promise.resolve(true)
    } catch (e: Exception) {
      promise.reject("GRANT_RETURN", e)
    }
  }

  @ReactMethod
  fun openAccessibilitySettings(promise: Promise) {
    try {
      val ctx = reactApplicationContext.currentActivity ?: reactApplicationContext
      // The launcher is told "accessibility" before the settings screen starts; failures reject
      // with the "CHAT_CAPTURE" code.
      ImeSettingsLauncher.open(ctx, "accessibility")
      val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      ctx.startActivity(intent)
      promise.resolve(true)
    } catch (e: Exception) {
      promise.reject("CHAT_CAPTURE", e)
    }
  }

  @ReactMethod
  fun isChatCaptureEnabled(promise: Promise) {
    // chatCaptureEnabled is always evaluated on the main thread; the promise settles inline or
    // once the posted task runs.
    val context = reactApplicationContext
    val task = Runnable {
      try {
        promise.resolve(chatCaptureEnabled(context))
      } catch (e: Exception) {
        promise.reject("CHAT_CAPTURE", e)
      }
    }
    // Run directly when already on the main thread, otherwise post to it
    if (Looper.myLooper() == Looper.getMainLooper()) {
      task.run()
    } else {
      Handler(Looper.getMainLooper()).post(task)
    }
  }

  @ReactMethod
  fun refreshSuggestPlace(promise: Promise) {
    // The bridge call returns at once; the promise settles later on placeExecutor.
    placeExecutor.execute {
      try {
        // Without coarse location permission the place is "", and that empty string is still
        // stored, replacing any earlier place.
        val place =
          if (reactApplicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
          ) {
            fetchCoarsePlace(reactApplicationContext)
          } else {
            ""
          }
        getBridge().putString("suggest_place", place)
        HostPrefsBridge.notifyChanged(reactApplicationContext)
        promise.resolve(place)
      } catch (e: Exception) {
        // Errors resolve with "" rather than rejecting, so JavaScript sees the same result as when
        // permission is missing.
        promise.resolve("")
      }
    }
  }

  @ReactMethod
  fun showInputMethodPicker(promise: Promise) {
    val ctx = reactApplicationContext.currentActivity ?: reactApplicationContext
    try {
      val imm =
        ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      val task = Runnable {
        imm.showInputMethodPicker()
        promise.resolve(true)
      }
      // The picker is shown on the main thread: inline when already there, otherwise posted from
      // the bridge thread.
      if (Looper.myLooper() == Looper.getMainLooper()) {
        task.run()
      } else {
        Handler(Looper.getMainLooper()).post(task)
      }
    } catch (e: Exception) {
      promise.reject("IME_PICKER", e)
    }
  }
}
