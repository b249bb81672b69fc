package com.lorrotra.type

import android.app.NotificationManager
import android.content.Context
import android.media.AudioManager
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsOverrides_RNOSS_Stable_Android
import com.facebook.soloader.SoLoader
import com.livekit.reactnative.LiveKitReactNative
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowApplication
import unnamed.PanelRegistry
import unnamed.ReadyState

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    @Test
    fun onCreateSetsUpWhatEachProcessNeeds() {
        // The main process (already created by the runner) sets up React Native.
        assertTrue(ReadyState.ready)
        assertTrue(ReactNativeFeatureFlagsCxxInterop.overridden is ReactNativeFeatureFlagsOverrides_RNOSS_Stable_Android)
        assertEquals(listOf("react_newarchdefaults", "appmodules"), SoLoader.requested.takeLast(2))
        assertEquals(app, LiveKitReactNative.application)
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel(MainApplication.ROOM_NOTICE_CHANNEL))

        // A muted stream gets its saved volume back, once; the saved value is then dropped.
        val audio = app.getSystemService(AudioManager::class.java)!!
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        val earcon = app.getSharedPreferences("aido_voice_earcon", Context.MODE_PRIVATE)
        earcon.edit().putInt("s${AudioManager.STREAM_MUSIC}", 6).commit()
        ShadowApplication.setProcessName("com.lorrotra.type:keyboard")
        app.onCreate()
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals(false, earcon.contains("s${AudioManager.STREAM_MUSIC}"))
        // The keyboard process takes the app's settings into the keyboard prefs.
        assertEquals(true, HostPrefsBridge.prefs.internal.isImeSetUp.get())

        ShadowApplication.setProcessName("com.lorrotra.type:capture")
        app.onCreate()
        assertEquals(12, PanelRegistry.captureReporter?.kind)
    }
}
