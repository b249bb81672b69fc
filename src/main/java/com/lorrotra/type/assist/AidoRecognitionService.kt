/*
 * Implements a speech recognizer that never captures audio: each start request at once reports
 * ready, end of speech and an empty result list. Stop and cancel do nothing. Any exception thrown
 * by the listener during that sequence is caught and dropped, which ends the remaining calls.
 */
package com.lorrotra.type.assist

import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.SpeechRecognizer

// Reconhecedor sem voz: anuncia que está pronto e devolve uma lista de resultados vazia.
public class AidoRecognitionService : RecognitionService() {
    override fun onStartListening(
        recognizerIntent: Intent?,
        listener: Callback?,
    ) {
        runCatching {
            listener?.readyForSpeech(Bundle())
            listener?.endOfSpeech()
            listener?.results(
                Bundle().apply {
                    putStringArrayList(
                        SpeechRecognizer.RESULTS_RECOGNITION,
                        arrayListOf(),
                    )
                },
            )
        }
    }

    override fun onStopListening(listener: Callback?) = Unit

    override fun onCancel(listener: Callback?) = Unit
}
