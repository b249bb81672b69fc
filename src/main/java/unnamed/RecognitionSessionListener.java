/*
 * Speech recognition callback bound to one request id and one generation of a SpeechSession. Every
 * handled event first checks that both still match the session's current values and that the
 * session is active, so callbacks from a replaced or stopped recognizer are ignored. Partial
 * results update the session's partial text and final results append to its result list, and both
 * publish the transcript. Errors 5 to 8 and every current result restart listening with the same
 * request id. A permission error, or any other error, stops listening and may post a status
 * message.
 */
package unnamed;

import android.os.Bundle;
import android.speech.RecognitionListener;

import java.util.ArrayList;
import java.util.List;

public final class RecognitionSessionListener implements RecognitionListener {
    public final int requestId;
    public final SpeechSession session;
    public final int generation;

    public RecognitionSessionListener(int requestId, SpeechSession session, int generation) {
        this.requestId = requestId;
        this.session = session;
        this.generation = generation;
    }

    /**
     * A listener is current only while its request id and generation both match the session and
     * isActive returns true. A newer id or generation makes this listener inert.
     */
    public final boolean isCurrent() {
        SpeechSession session = this.session;
        return this.requestId == session.currentRequestId && this.generation == session.currentGeneration && session.isActive();
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override
    public final void onEndOfSpeech() {
        if (!isCurrent()) {
            return;
        }
        this.session.handleEndOfSpeech();
    }

    @Override
    public final void onError(int error) {
        SpeechSession sessionObj = this.session;
        StatusSink statusMessage = sessionObj.statusMessage;
        StatusSink listening = sessionObj.listening;
        if (isCurrent()) {
            int requestId = this.requestId;
            switch (error) {
                // SpeechRecognizer client error. It counts a failure and restarts with true, the
                // only restart that passes true.
                case 5:
                    sessionObj.failureCount++;
                    SpeechSession.restartListening(requestId, sessionObj, true);
                    return;
                // Speech-timeout and no-match errors count a failure and restart with false.
                case 6:
                case 7:
                    sessionObj.failureCount++;
                    SpeechSession.restartListening(requestId, sessionObj, false);
                    return;
                // The recognizer-busy error is handled the same way as 6 and 7.
                case 8:
                    sessionObj.failureCount++;
                    SpeechSession.restartListening(requestId, sessionObj, false);
                    return;
                // Insufficient-permissions error. Listening is cleared and stopped rather than
                // restarted, and the status asks for the permission.
                case 9:
                    Boolean falseBool = Boolean.FALSE;
                    listening.getClass();
                    listening.update(null, falseBool);
                    sessionObj.stopListening();
                    statusMessage.getClass();
                    statusMessage.update(null, "mic permission needed. grant it in corvel.");
                    return;
                // Any other error ends listening. The retry hint is posted only when the
                // transcript is blank, so a non-blank transcript leaves the status untouched.
                default:
                    Boolean falseBool2 = Boolean.FALSE;
                    listening.getClass();
                    listening.update(null, falseBool2);
                    sessionObj.stopListening();
                    if (StringUtils.isBlank((CharSequence) sessionObj.transcript.getValue())) {
                        statusMessage.getClass();
                        statusMessage.update(null, "could not hear that. try again.");
                        return;
                    }
                    return;
            }
        }
    }

    @Override
    public final void onEvent(int eventType, Bundle bundle) {
    }

    @Override
    public final void onPartialResults(Bundle bundle) {
        if (isCurrent()) {
            ArrayList list;
            String str;
            // A null bundle, a missing results list or an empty list all fall back to "".
            // Otherwise the first recognition candidate is used.
            if (bundle != null) {
                list = bundle.getStringArrayList("results_recognition");
            } else {
                list = null;
            }
            List values = EmptyStrings.values;
            if (list != null) {
                str = (String) CollectionOpsKt.firstOrNull(list);
            } else {
                str = null;
            }
            if (str == null) {
                str = "";
            }
            // Blank partials are dropped, so they never erase the last partial text.
            if (!StringUtils.isBlank(str)) {
                SpeechSession sessionObj = this.session;
                sessionObj.partialText = str;
                SpeechSession.publishTranscript(sessionObj);
            }
        }
    }

    @Override
    public final void onReadyForSpeech(Bundle bundle) {
    }

    @Override
    public final void onResults(Bundle bundle) {
        String str;
        if (!isCurrent()) {
            return;
        }
        ArrayList list = null;
        if (bundle != null) {
            list = bundle.getStringArrayList("results_recognition");
        }
        List values = EmptyStrings.values;
        if (list != null) {
            str = (String) CollectionOpsKt.firstOrNull(list);
        } else {
            str = null;
        }
        if (str == null) {
            str = "";
        }
        // A non-blank final result is appended, clears the partial text, resets failureCount to 0
        // and publishes. A blank result counts as a failure instead.
        boolean blank = StringUtils.isBlank(str);
        SpeechSession speechSession = this.session;
        if (!blank) {
            speechSession.finalResults.add(str);
            speechSession.partialText = "";
            speechSession.failureCount = 0;
            SpeechSession.publishTranscript(speechSession);
        } else {
            speechSession.failureCount++;
        }
        // Listening restarts after every current result, blank or not, so the session keeps
        // listening until an error path stops it.
        SpeechSession.restartListening(this.requestId, speechSession, false);
    }

    @Override
    public final void onRmsChanged(float rmsdB) {
    }
}
