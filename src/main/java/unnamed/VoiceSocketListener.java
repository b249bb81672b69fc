/*
 * Routes web socket events to one of two voice session owners, chosen by classId. Id 0 sends
 * everything to a LiveVoiceClient; any other id sends it to a VoiceChatClient. On open it sends a
 * JSON setup or session-update message built for that owner. Text and binary frames both reach the
 * owner's handleMessage as strings. A close becomes a status with or without a reason; a failure
 * becomes a status carrying the exception message or a fixed fallback. owner must have the type
 * that classId expects, or each cast throws ClassCastException.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.ws.RealWebSocket;

public final class VoiceSocketListener extends WebSocketListener {
    public final int classId;
    public final VoiceSession owner;

    public VoiceSocketListener(VoiceSession session, int i) {
        super();
        this.classId = i;
        this.owner = session;
    }

    @Override
    public final void a(RealWebSocket webSocket, int code, String reason) {
        switch (this.classId) {
            case 0: {
                LiveVoiceClient client = (LiveVoiceClient) this.owner;
                // 1000 is the web socket normal-closure code. A normal close or a blank reason
                // emits the status without a reason; otherwise the reason is passed on, so code
                // 1011 with reason "overload" reports "overload".
                if (code == 1000 || StringHelpers.isBlank(reason)) {
                    client.emit(new SessionStatus(null, null, null, null, 0, false, null, false, 895));
                } else {
                    client.emit(new SessionStatus(null, null, null, null, 0, false, reason, false, 831));
                }
                return;
            }
            default: {
                VoiceChatClient client = (VoiceChatClient) this.owner;
                // This owner ignores the code and reason: every close publishes the same status.
                client.status.publish(new SessionStatus(null, null, null, null, 0, false, null, false, 895));
                return;
            }
        }
    }

    @Override
    public final void c(RealWebSocket webSocket, Exception exception) {
        switch (this.classId) {
            case 0: {
                LiveVoiceClient client = (LiveVoiceClient) this.owner;
                String message = exception.getMessage();
                // An exception with no message falls back to a fixed text, so the status always
                // carries one.
                if (message == null) message = "gemini live failed";
                client.emit(new SessionStatus(null, null, null, null, 0, false, message, false, 959));
                return;
            }
            default: {
                VoiceChatClient client = (VoiceChatClient) this.owner;
                String message = exception.getMessage();
                if (message == null) message = "chatgpt voice failed";
                client.status.publish(new SessionStatus(null, null, null, null, 0, false, message, false, 959));
                return;
            }
        }
    }

    @Override
    public final void d(String text, RealWebSocket webSocket) throws IOException {
        switch (this.classId) {
            case 0:
                LiveVoiceClient.handleMessage((LiveVoiceClient) this.owner, webSocket, text);
                return;
            default:
                VoiceChatClient.handleMessage((VoiceChatClient) this.owner, webSocket, text);
                return;
        }
    }

    @Override
    public final void e(RealWebSocket webSocket, Bytes byteString) throws IOException {
        switch (this.classId) {
            case 0:
                // Binary frames are decoded to a string and then take the same path as text
                // frames.
                LiveVoiceClient.handleMessage((LiveVoiceClient) this.owner, webSocket, byteString.asString());
                return;
            default:
                VoiceChatClient.handleMessage((VoiceChatClient) this.owner, webSocket, byteString.asString());
                return;
        }
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        switch (this.classId) {
            case 0: {
                LiveVoiceClient client = (LiveVoiceClient) this.owner;
                // Example: a model name without a slash, such as "abc", becomes "models/abc"; a
                // name that already contains a slash is sent unchanged.
                String raw = client.credentials.getModel();
                String model = !StringHelpers.contains(raw, '/') ? "models/".concat(raw) : raw;
                JsonMap setupMessage = new JsonMap();
                setupMessage.putString("model", model);
                JsonMap generationConfig = new JsonMap();
                JsonList responseModalities = new JsonList();
                // Only audio responses are requested on this path.
                responseModalities.add("AUDIO");
                generationConfig.members.put("responseModalities", responseModalities);
                setupMessage.members.put("generationConfig", generationConfig);
                // Input and output transcription get identical settings: a one-element language
                // list and VERBATIM mode.
                JsonMap inputTranscription = new JsonMap();
                JsonList inputCodes = new JsonList();
                inputCodes.add("");
                inputTranscription.members.put("languageCodes", inputCodes);
                inputTranscription.putString("mode", "VERBATIM");
                setupMessage.members.put("inputAudioTranscription", inputTranscription);
                JsonMap outputTranscription = new JsonMap();
                JsonList outputCodes = new JsonList();
                outputCodes.add("");
                outputTranscription.members.put("languageCodes", outputCodes);
                outputTranscription.putString("mode", "VERBATIM");
                setupMessage.members.put("outputAudioTranscription", outputTranscription);
                // Activity detection stays enabled, with low start and end sensitivity, 300 ms of
                // padding before speech and 800 ms of silence to end a turn.
                JsonMap realtimeInput = new JsonMap();
                realtimeInput.putString("activityHandling", "NO_INTERRUPTION");
                JsonMap vad = new JsonMap();
                vad.putBoolean("disabled", Boolean.FALSE);
                vad.putString("startOfSpeechSensitivity", "START_SENSITIVITY_LOW");
                vad.putString("endOfSpeechSensitivity", "END_SENSITIVITY_LOW");
                vad.putNumber(300, "prefixPaddingMs");
                vad.putNumber(800, "silenceDurationMs");
                realtimeInput.members.put("automaticActivityDetection", vad);
                setupMessage.members.put("realtimeInputConfig", realtimeInput);
                // The whole configuration is wrapped under one "setup" key and sent as a text
                // frame as soon as the socket opens.
                JsonMap envelope = new JsonMap();
                envelope.members.put("setup", setupMessage);
                String message = envelope.toString();
                webSocket.send(message);
                return;
            }
            default: {
                VoiceChatClient client = (VoiceChatClient) this.owner;
                JsonMap session = new JsonMap();
                JsonList modalities = new JsonList();
                // Both audio and text output are requested, with 16-bit PCM audio in both
                // directions.
                modalities.add("audio");
                modalities.add("text");
                session.members.put("modalities", modalities);
                // Instructions are read from the owner's config at open time; this listener does
                // not send them again if the config later changes.
                session.putString("instructions", client.config.getInstructions());
                session.putString("voice", "alloy");
                session.putString("input_audio_format", "pcm16");
                session.putString("output_audio_format", "pcm16");
                JsonMap inputTranscription = new JsonMap();
                inputTranscription.putString("model", "whisper-1");
                inputTranscription.putString("language", "");
                // The prompt asks the transcriber for English output in Latin letters only.
                inputTranscription.putString("prompt",
                        "English only. Write the transcript in English. If they spoke another language, translate it into English. Latin letters only. Never Devanagari or any other script.");
                session.members.put("input_audio_transcription", inputTranscription);
                // Server-side turn detection uses threshold 0.6, 300 ms of padding and 800 ms of
                // silence. A response is created at each turn end, and a new turn does not
                // interrupt a response in progress.
                JsonMap turnDetection = new JsonMap();
                turnDetection.putString("type", "server_vad");
                turnDetection.putNumber(0.6, "threshold");
                turnDetection.putNumber(300, "prefix_padding_ms");
                turnDetection.putNumber(800, "silence_duration_ms");
                turnDetection.putBoolean("create_response", Boolean.TRUE);
                turnDetection.putBoolean("interrupt_response", Boolean.FALSE);
                session.members.put("turn_detection", turnDetection);
                JsonMap envelope = new JsonMap();
                // The envelope's type marks the message as a session update, with the settings
                // under the "session" key.
                envelope.putString("type", "session.update");
                envelope.members.put("session", session);
                String message = envelope.toString();
                webSocket.send(message);
                return;
            }
        }
    }
}
