/*
 * Runs one Android speech recognition session at a time, using the default locale with partial
 * results. startListening first tears down any earlier recognizer, then creates a new one,
 * attaches a callback holding the three caller functions, and starts it. stopAndRelease stops and
 * destroys the current recognizer and clears the listening flag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.speech.SpeechRecognizer;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class Navigator {
    public final Context context;
    public SpeechRecognizer recognizer;
    public boolean listening;

    public Navigator(Context context) {
        // getClass rejects a null context; only the application context is stored.
        context.getClass();
        this.context = context.getApplicationContext();
    }

    /**
     * Starts speech recognition in the default locale; onUnavailable runs
     * when no recognizer can be created or started.
     */
    public final void startListening(Function1 onResult, Function1 onError, Action0 onUnavailable) {
        stopAndRelease();

        SpeechRecognizer speechRecognizer;
        try {
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context);
        } catch (Throwable th) {
            onUnavailable.invoke();
            return;
        }

        listening = true;
        speechRecognizer.setRecognitionListener(new RecognizerCallback(this, onUnavailable, onError, onResult));

        // The intent asks for the free-form language model and partial results, and passes the
        // default locale as a language tag such as "en-US".
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        intent.putExtra("android.speech.extra.PARTIAL_RESULTS", true);
        intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault().toLanguageTag());

        // The recognizer is stored only after startListening succeeds; on failure, listening is
        // reset, the recognizer is destroyed and onUnavailable runs, so a later stopAndRelease has
        // nothing to clean up.
        try {
            speechRecognizer.startListening(intent);
            this.recognizer = speechRecognizer;
        } catch (Throwable th2) {
            listening = false;
            try {
                speechRecognizer.destroy();
            } catch (Throwable ignored) {
            }
            onUnavailable.invoke();
        }
    }

    public final void stopAndRelease() {
        listening = false;
        // The field is cleared before stopping, so a repeated call finds nothing to do; errors
        // from stopListening and destroy are swallowed separately, so destroy still runs after a
        // failed stop.
        SpeechRecognizer speechRecognizer = recognizer;
        recognizer = null;
        if (speechRecognizer != null) {
            try {
                speechRecognizer.stopListening();
            } catch (Throwable ignored) {}
            try {
                speechRecognizer.destroy();
            } catch (Throwable ignored) {}
        }
    }
}
