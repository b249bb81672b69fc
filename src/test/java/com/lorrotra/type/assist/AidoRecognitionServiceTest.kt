package com.lorrotra.type.assist

import android.content.AttributionSource
import android.content.Intent
import android.os.Bundle
import android.speech.IRecognitionListener
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AidoRecognitionServiceTest {
    private val heard = mutableListOf<Any?>()

    private val listener = object : IRecognitionListener.Stub() {
        override fun onReadyForSpeech(params: Bundle?) { heard += "ready" }
        override fun onEndOfSpeech() { heard += "end" }
        override fun onResults(results: Bundle?) { heard += results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) }
        override fun onError(error: Int) { heard += "error $error" }
        override fun onBeginningOfSpeech() = Unit
        override fun onRmsChanged(rmsdB: Float) = Unit
        override fun onBufferReceived(buffer: ByteArray?) = Unit
        override fun onPartialResults(results: Bundle?) = Unit
        override fun onSegmentResults(results: Bundle?) = Unit
        override fun onEndOfSegmentedSession() = Unit
        override fun onLanguageDetection(results: Bundle?) = Unit
        override fun onEvent(eventType: Int, params: Bundle?) = Unit
    }

    @Test
    fun answersListeningWithReadyEndOfSpeechAndNoResults() {
        val service = Robolectric.setupService(AidoRecognitionService::class.java)
        // The framework's binder side checks the mic grant through a system service this host
        // lacks, so the test hands the service its callback the way that side does.
        val callback = RecognitionService.Callback::class.java
            .getDeclaredConstructor(RecognitionService::class.java, IRecognitionListener::class.java, AttributionSource::class.java)
            .apply { isAccessible = true }
            .newInstance(service, listener, service.attributionSource)
        RecognitionService::class.java
            .getDeclaredMethod("onStartListening", Intent::class.java, RecognitionService.Callback::class.java)
            .apply { isAccessible = true }
            .invoke(service, Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), callback)

        assertEquals(listOf("ready", "end", emptyList<String>()), heard)
    }
}
