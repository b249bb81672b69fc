/*
 * Sets up the app differently in each Android process: a process name containing ":keyboard" or
 * ":capture" picks the role, and any other name, or one that can't be found, is treated as the
 * main process. In the keyboard process, the base class's host callbacks pass writer, grammar,
 * suggest and editor events to SuggestCoordinator, and start-up registers HostPrefsBridge and
 * binds SuggestImeSheet. In other processes those callbacks do nothing. The capture process only
 * installs a reporter on PanelRegistry. The main process loads native libraries, picks React
 * Native feature flags and marks ReadyState ready, and every process first restores muted audio
 * streams from saved snapshots.
 */
package com.lorrotra.type

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.Process
import android.util.Log
import com.facebook.react.PackageList
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.defaults.DefaultReactHost.getDefaultReactHost
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop
import com.facebook.react.soloader.OpenSourceMergedSoMapping
import com.facebook.soloader.SoLoader
import com.livekit.reactnative.LiveKitReactNative
import dev.garroren.florisboard.FlorisApplication
import io.sentry.android.core.performance.AppStartMetrics
import unnamed.DefaultFeatureFlags
import unnamed.ErrorReporter
import unnamed.FeatureFlags
import unnamed.FlagMode
import unnamed.ImeSettingsLauncher
import unnamed.Item
import unnamed.ModulePackage
import unnamed.NoticeChannels
import unnamed.PanelRegistry
import unnamed.ReadyState
import unnamed.SharedPrefsBridge
import unnamed.isSuggestActionVisible

class MainApplication : FlorisApplication() {

    /**
     * Built on first read only, so a process that never reads it never creates a React host.
     * CustomIMEPackage and the ModulePackage instances are added after the autolinked packages.
     */
    val reactHost: ReactHost by lazy {
        getDefaultReactHost(
            applicationContext,
            PackageList(this).packages.apply {
                add(CustomIMEPackage())
                add(ModulePackage(1))
                add(ModulePackage(0))
                add(ModulePackage(2))
                add(ModulePackage(3))
                add(ModulePackage(4))
                add(ModulePackage(5))
                add(ModulePackage(13))
                add(ModulePackage(6))
            },
        )
    }

    /**
     * The getter always throws, so callers must use reactHost.
     */
    val reactNativeHost: ReactNativeHost
        get() = throw RuntimeException("You should not use ReactNativeHost directly in the New Architecture")

    /**
     * On API 28 and later this asks Application.getProcessName. Earlier versions scan the running
     * app processes for the entry whose pid matches Process.myPid(). It returns null when that
     * list is null or has no match, and the role checks below then return false.
     */
    private fun currentProcessName(): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        val pid = Process.myPid()
        val processName =
            (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                .runningAppProcesses
                ?.firstOrNull { it.pid == pid }
                ?.processName
        return processName
    }

    /**
     * This is a substring test, so any name containing ":keyboard" matches. Each callback calls it
     * again, so the process lookup is repeated every time.
     */
    private fun isKeyboardProcess(): Boolean {
        val processName = currentProcessName() ?: return false
        return processName.contains(":keyboard")
    }

    private fun isCaptureProcess(): Boolean {
        val processName = currentProcessName() ?: return false
        return processName.contains(":capture")
    }

    override fun hostSuggestActionVisible(): Boolean =
        isSuggestActionVisible(this)

    /**
     * Builds a new SharedPrefsBridge on each call and returns false when the key is absent.
     */
    override fun hostHapticFeedbackEnabled(): Boolean =
        SharedPrefsBridge(this).getBoolean("haptic_enabled", false)

    override fun hostAudioFeedbackEnabled(): Boolean =
        SharedPrefsBridge(this).getBoolean("sound_enabled", false)

    /**
     * Like most callbacks below, this is ignored outside the keyboard process, so
     * SuggestCoordinator only ever runs there.
     */
    override fun onHostDetectAiRequested() {
        if (!isKeyboardProcess()) return
        SuggestCoordinator.requestWriterTransform(this, "detect")
    }

    override fun onHostGrammarRequested() {
        val keyboard = isKeyboardProcess()
        // Logs before the guard, so calls dropped in other processes still show up under TAG with
        // their pid.
        Log.d(TAG, "onHostGrammarRequested keyboardProcess=$keyboard pid=${Process.myPid()}")
        if (!keyboard) return
        SuggestCoordinator.requestWriterTransform(this, "grammar")
    }

    override fun onHostSuggestRequested() {
        val keyboard = isKeyboardProcess()
        Log.d(TAG, "onHostSuggestRequested keyboardProcess=$keyboard pid=${Process.myPid()}")
        if (!keyboard) return
        SuggestCoordinator.requestSuggest(this)
    }

    override fun onHostHumanizeRequested() {
        if (!isKeyboardProcess()) return
        SuggestCoordinator.requestWriterTransform(this, "humanize")
    }

    override fun onHostRewriteRequested() {
        if (!isKeyboardProcess()) return
        SuggestCoordinator.requestWriterTransform(this, "rewrite")
    }

    override fun onHostWriterBackRequested() {
        if (!isKeyboardProcess()) return
        SuggestCoordinator.writerBack(this)
    }

    override fun onHostWriterCatalogRequested() {
        if (!isKeyboardProcess()) return
        SuggestCoordinator.openWriterCatalog()
    }

    override fun onHostWriterChipAdded(id: String) {
        if (!isKeyboardProcess()) return
        SuggestCoordinator.addWriterPreference(this, id)
    }

    /**
     * Returns false without touching the coordinator outside the keyboard process; otherwise it
     * returns the coordinator's result.
     */
    override fun onHostGrammarChipAccepted(text: String): Boolean =
        if (isKeyboardProcess()) SuggestCoordinator.applyWriterSuggestion(this, text) else false

    override fun onHostWriterRedoRequested() {
        if (!isKeyboardProcess()) return
        SuggestCoordinator.redoWriterCommit()
    }

    override fun onHostWriterUndoRequested() {
        if (!isKeyboardProcess()) return
        SuggestCoordinator.undoWriterCommit()
    }

    override fun onHostWriterVariantRequested(id: String, label: String) {
        if (!isKeyboardProcess()) return
        SuggestCoordinator.requestWriterVariant(this, Item(id, label))
    }

    override fun onHostTranslateRequested() {
        if (!isKeyboardProcess()) return
        SuggestCoordinator.requestWriterTransform(this, "translate")
    }

    /**
     * Does nothing in every process; voice text arrives through takePendingVoiceDictation instead.
     */
    override fun onHostVoiceInputRequested() {
        // Intentionally empty.
    }

    /**
     * Takes the pending voice text and removes it, so the same dictation is returned at most once.
     */
    override fun takePendingVoiceDictation(): String? {
        if (!isKeyboardProcess()) return null
        val bridge = SharedPrefsBridge(this)
        // Reset the cached snapshot before reading
        SharedPrefsBridge.invalidateCache()
        val text = bridge.getString("pending_voice_text", "")
        // Clears the stored value whenever it is non-empty. For example, "  " is cleared and then
        // gives null, "hi" is cleared and returned, and "" causes no write and gives null.
        if (text.isNotEmpty()) bridge.putString("pending_voice_text", "")
        if (text.isBlank()) return null
        return text
    }

    override fun onImeStartInputView(packageName: String, fieldId: Int, restarting: Boolean) {
        // Runs before the process guard, so it runs in whichever process receives this callback.
        HostPrefsBridge.apply(this)
        if (!isKeyboardProcess()) return
        SuggestCoordinator.onEditorStarted(packageName, fieldId, restarting)
    }

    override fun onImeFinishInputView() {
        if (!isKeyboardProcess()) return
        SuggestCoordinator.onInputViewHidden(this)
    }

    /**
     * Only the keyboard process starts the keyboard runtime.
     */
    override fun shouldStartFlorisRuntime(): Boolean = isKeyboardProcess()

    override fun onCreate() {
        // Sentry app start tracking
        AppStartMetrics.onApplicationCreate(this)
        super.onCreate()

        // Restore stream volumes saved in "aido_voice_earcon" for streams that are now muted,
        // and once lift any stream left at zero to half its maximum.
        val audio = getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        if (audio != null) {
            val vsp = getSharedPreferences("aido_voice_earcon", Context.MODE_PRIVATE)
            val ed = vsp.edit()
            var dirty = false
            // (1) Restore saved volumes of muted streams
            val streams = intArrayOf(
                AudioManager.STREAM_MUSIC,
                AudioManager.STREAM_SYSTEM,
                AudioManager.STREAM_NOTIFICATION,
            )
            for (stream in streams) {
                // A stream whose volume read throws is skipped. The snapshot key is "s" plus the
                // stream constant, so STREAM_MUSIC (3) uses "s3", and -1 means no snapshot.
                val now = runCatching { audio.getStreamVolume(stream) }.getOrNull() ?: continue
                val snapKey = "s$stream"
                val snapshot = vsp.getInt(snapKey, -1)
                // For example, a volume of 0 with a snapshot of 5 sets the volume to 5 and drops
                // the key. If setting it throws, the key stays for the next start.
                if (now <= 0 && snapshot > 0) {
                    if (runCatching { audio.setStreamVolume(stream, snapshot, 0) }.isFailure) continue
                    ed.remove(snapKey)
                    dirty = true
                }
            }
            // (2) One-time guard: raise any stream at 0 to half its max (at least 1)
            if (!vsp.getBoolean("recovered_zero", false)) {
                val real = intArrayOf(
                    AudioManager.STREAM_MUSIC,
                    AudioManager.STREAM_SYSTEM,
                    AudioManager.STREAM_NOTIFICATION,
                    AudioManager.STREAM_ACCESSIBILITY,
                )
                for (stream in real) {
                    // Each stream gets its own runCatching, so one failing stream doesn't stop the
                    // rest.
                    runCatching {
                        if (audio.getStreamVolume(stream) == 0) {
                            val max = audio.getStreamMaxVolume(stream)
                            val target = (max / 2).coerceAtLeast(1)
                            audio.setStreamVolume(stream, target, 0)
                        }
                    }
                }
                ed.putBoolean("recovered_zero", true)
                dirty = true
            }
            // All edits are committed in a single asynchronous apply, and only when something
            // changed.
            if (dirty) ed.apply()
        }

        // The role branches are exclusive; only the last branch prepares React Native.
        if (isKeyboardProcess()) {
            HostPrefsBridge.register(this)
            SuggestImeSheet.bind(this)
        } else if (isCaptureProcess()) {
            PanelRegistry.captureReporter = ErrorReporter(12)
        } else {
            NoticeChannels.create(this)
            LiveKitReactNative.setup(this)

            // The feature-flag override goes through native interop, so the libraries must be
            // loaded first.
            SoLoader.init(this, OpenSourceMergedSoMapping)
            // The when is exhaustive over the three FlagMode cases, so exactly one override is
            // installed.
            when (FlagMode.current) {
                FlagMode.Default -> {
                    ReactNativeFeatureFlagsCxxInterop.override(DefaultFeatureFlags(0))
                }
                FlagMode.Compat -> {
                    ReactNativeFeatureFlagsCxxInterop.override(FeatureFlags(0))
                }
                FlagMode.Canary -> {
                    ReactNativeFeatureFlagsCxxInterop.override(FeatureFlags(1))
                }
            }
            ImeSettingsLauncher.launch()
            // Set last in the main branch, after the flags and the launcher call.
            ReadyState.ready = true
        }
        AppStartMetrics.onApplicationPostCreate(this)
    }

    companion object {
        const val ROOM_NOTICE_CHANNEL: String = "room_notices"
        private const val TAG = "AidoSuggest"
    }
}
