package com.lorrotra.type

import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import java.io.File
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowTextToSpeech
import standin.react.JsCaller
import standin.react.ReactHostStandIn
import unnamed.ModulePackage

@RunWith(RobolectricTestRunner::class)
class BattleZoneSpeakModuleTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun sayQueuesUntilTheEngineIsReadyThenSynthesizesOnlyTheNewestLine() {
        ShadowTextToSpeech.addVoice(Voice("en-us-local", Locale.US, Voice.QUALITY_HIGH, Voice.LATENCY_NORMAL, false, emptySet()))
        val module = ReactHostStandIn(app, listOf(ModulePackage(2))).run {
            start()
            currentReactContext!!.getNativeModule("BattleZoneSpeak")!!
        }
        ShadowLooper.idleMainLooper()
        JsCaller.call(module, "say", "First line")
        JsCaller.call(module, "say", "  Take cover  ")
        ShadowLooper.idleMainLooper()
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        ShadowLooper.idleMainLooper()

        assertEquals("Take cover", engine.lastSynthesizeToFileText)
        assertEquals(File(app.cacheDir, "bz-speak-1.wav"), engine.lastSynthesizeToFile)
    }
}
