/*
 * Runs a two-way live voice session over a WebSocket. start acquires the audio route, starts a
 * speaker player and a 16 kHz microphone recorder, then connects using the credentials' token.
 * onMessage turns each server text frame into a LiveVoiceEvent: it plays any PCM audio at 24 kHz,
 * appends speech to the transcript and emits the event on the shared flow that getMessages
 * exposes. The first setup-complete message sends a one-time text prompt and schedules opening the
 * microphone. stop sends an end-of-audio marker, stops the recorder and the player, releases the
 * route and closes the socket.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import com.lorrotra.aipersonamanager.model.LiveVoiceCredentials;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.ws.RealWebSocket;

public final class LiveVoiceClient implements LiveVoiceSession {
   public final LiveVoiceCredentials credentials;
   /**
    * Sends a ping every 20 seconds to keep the long-lived socket open.
    */
   public final OkHttpClient httpClient = (new OkHttpClient.Builder())
      .pingInterval(20L, TimeUnit.SECONDS)
      .b(0L, TimeUnit.MILLISECONDS)
      .build();
   /**
    * Conversation log with each line tagged by speaker; all reads and writes synchronize on this
    * builder.
    */
   public final StringBuilder transcript = new StringBuilder();
   public final AudioRouteManager audioManager;
   public final AtomicBoolean active = new AtomicBoolean(false);
   public final MutableEventFlow messageChannel;
   public final ReadOnlyEventFlow messageFlow;
   /**
    * Its flag is set to true whenever a server message marks the turn as complete.
    */
   public final FlagHolder speakingState;
   public RealWebSocket webSocket;
   public MicrophoneRecorder microphone;
   public AudioPcmPlayer speaker;
   /**
    * Makes sure only the first setup-complete message sends the opening prompt.
    */
   public boolean setupSent;
   /**
    * compareAndSet on this flag ensures the microphone-open task is scheduled at most once.
    */
   public final AtomicBoolean micOpened;
   /**
    * Read when an interruption arrives; the player is flushed only while this is true.
    */
   public final AtomicBoolean playbackActive;
   /**
    * Holds the last 280 characters or fewer of model output and is used to filter input and
    * interim transcriptions.
    */
   public String transcriptTail;

   public LiveVoiceClient(LiveVoiceCredentials credentials, Context context) {
      this.credentials = credentials;
      this.audioManager = new AudioRouteManager(context);
      // When the buffer is full, the oldest event is dropped, so emit never has to wait for
      // collectors.
      this.messageChannel = BubbleExtractorKt.mutableSharedFlow(64, 1, BufferOverflow.DROP_OLDEST);
      this.speakingState = new FlagHolder(2);
      this.micOpened = (new AtomicBoolean(false));
      this.playbackActive = (new AtomicBoolean(false));
      this.transcriptTail = "";
      this.messageFlow = new ReadOnlyEventFlow(this.messageChannel);
   }

   /**
    * Handles one text frame. A setup-complete key, in either spelling, takes the setup branch.
    * Otherwise an error is checked first, then goAway, then server content, and the first match
    * decides the event. Keys are accepted in both camelCase and snake_case spellings.
    */
   public static final void onMessage(LiveVoiceClient client, RealWebSocket socket, String textMessage) throws IOException {
      Object parsed;
      try {
         parsed = MaxIndexKt.parseElement(textMessage).asObject();
      } catch (Throwable e) {
         parsed = new FailureResult(e);
      }
      // A parse failure, or a frame that is not a JSON object, becomes null, so malformed frames
      // are dropped without an event.
      JsonMap message = (JsonMap) (parsed instanceof FailureResult ? null : parsed);
      if (message != null) {
         if (!message.members.containsKey("setupComplete") && !message.members.containsKey("setup_complete")) {
            JsonValue error = message.get("error");
            LiveVoiceEvent event;
            JsonValue errorMessage;
            String errorText;
            // An error counts only with a non-blank message text; a blank one falls through to the
            // goAway and content checks.
            if (error != null && (errorMessage = error.asObject().get("message")) != null
                  && (errorText = errorMessage.asString()) != null && !StringUtils.isBlank(errorText)) {
               event = new LiveVoiceEvent(null, null, null, null, 0, false, errorText, false, 959);
            } else {
               JsonValue goAway = message.get("goAway");
               JsonValue timeLeft;
               // goAway is recognised only when it carries a timeLeft string, and that value is
               // not copied into the event.
               if (goAway != null && (timeLeft = goAway.asObject().get("timeLeft")) != null && timeLeft.asString() != null) {
                  event = new LiveVoiceEvent(null, null, null, null, 0, false, null, false, 895);
               } else {
                  JsonValue serverContentValue = message.get("serverContent");
                  JsonMap serverContent;
                  // Tries the camelCase key first and falls back to the snake_case key.
                  if (serverContentValue == null && (serverContentValue = message.get("server_content")) == null) {
                     serverContent = null;
                  } else {
                     serverContent = serverContentValue.asObject();
                  }

                  boolean interrupted;
                  JsonValue interruptedValue;
                  if (serverContent != null && (interruptedValue = serverContent.get("interrupted")) != null && interruptedValue.asBoolean()) {
                     interrupted = true;
                  } else {
                     interrupted = false;
                  }

                  boolean turnComplete;
                  JsonValue flagValue;
                  // Any of six flags (three names, each in two spellings) marks the turn complete;
                  // for example, {"generation_complete": true} on its own sets turnComplete.
                  if (serverContent == null || (flagValue = serverContent.get("turnComplete")) == null || !flagValue.asBoolean()) {
                     if (serverContent != null && (flagValue = serverContent.get("turn_complete")) != null && flagValue.asBoolean()) {
                        turnComplete = true;
                     } else if (serverContent != null && (flagValue = serverContent.get("generationComplete")) != null && flagValue.asBoolean()) {
                        turnComplete = true;
                     } else if (serverContent != null && (flagValue = serverContent.get("generation_complete")) != null && flagValue.asBoolean()) {
                        turnComplete = true;
                     } else if (serverContent != null && (flagValue = serverContent.get("waitingForInput")) != null && flagValue.asBoolean()) {
                        turnComplete = true;
                     } else if (serverContent != null && (flagValue = serverContent.get("waiting_for_input")) != null && flagValue.asBoolean()) {
                        turnComplete = true;
                     } else {
                        turnComplete = false;
                     }
                  } else {
                     turnComplete = true;
                  }

                  // Both the server content and the whole message are passed in, so a
                  // transcription can be found in either.
                  String inputText = LiveMessageParser.findTranscription(serverContent, message, "inputTranscription", "input_transcription");
                  String interimText = LiveMessageParser.findTranscription(serverContent, message, "interimInputTranscription", "interim_input_transcription");
                  String outputText = LiveMessageParser.findTranscription(serverContent, message, "outputTranscription", "output_transcription");

                  KeyedPreference audio;
                  // Collects the base64 PCM parts of the model turn into one byte buffer and
                  // records their sample rate.
                  collectAudio: {
                     JsonList parts;
                     JsonValue turn;
                     JsonValue partsValue;
                     if (serverContent != null && (turn = serverContent.get("modelTurn")) != null
                           && (partsValue = turn.asObject().get("parts")) != null) {
                        parts = partsValue.asArray();
                     } else {
                        if (serverContent != null && (turn = serverContent.get("model_turn")) != null
                              && (partsValue = turn.asObject().get("parts")) != null) {
                           parts = partsValue.asArray();
                        } else {
                           parts = null;
                        }
                        if (parts == null) {
                           audio = null;
                           break collectAudio;
                        }
                     }

                     ArrayList<byte[]> chunks = new ArrayList<>();
                     Iterator iterator = parts.elements.iterator();
                     // Starts at 24000 when no rate can be read; if several parts give a rate, the
                     // last one parsed applies to the whole buffer.
                     int sampleRate = 24000;
                     while (iterator.hasNext()) {
                        JsonValue part = (JsonValue) iterator.next();
                        JsonValue inlineValue = part.asObject().get("inlineData");
                        JsonMap inlineData;
                        if (inlineValue != null) {
                           inlineData = inlineValue.asObject();
                        } else {
                           JsonValue inlineSnakeValue = part.asObject().get("inline_data");
                           if (inlineSnakeValue != null) {
                              inlineData = inlineSnakeValue.asObject();
                           } else {
                              inlineData = null;
                           }
                           // Parts without inline data, such as text parts, are skipped.
                           if (inlineData == null) {
                              continue;
                           }
                        }

                        JsonValue mimeValue = inlineData.get("mimeType");
                        String mimeType;
                        if (mimeValue == null || (mimeType = mimeValue.asString()) == null) {
                           JsonValue mimeSnakeValue = inlineData.get("mime_type");
                           if (mimeSnakeValue != null) {
                              mimeType = mimeSnakeValue.asString();
                           } else {
                              mimeType = null;
                           }
                           if (mimeType == null) {
                              mimeType = "";
                           }
                        }

                        JsonValue dataValue = inlineData.get("data");
                        String data;
                        if (dataValue != null) {
                           data = dataValue.asString();
                        } else {
                           data = null;
                        }
                        if (data == null) {
                           data = "";
                        }

                        // Only non-blank data whose MIME type contains "pcm", ignoring case, is
                        // decoded; other parts are ignored.
                        if (!StringUtils.isBlank(data) && StringUtils.contains(mimeType, "pcm", true)) {
                           RegexMatch match = RegexPattern.find(LiveMessageParser.SAMPLE_RATE_PATTERN, mimeType);
                           if (match != null) {
                              // Group 1 of the rate pattern replaces the sample rate only if it
                              // parses as an integer.
                              String rateText = (String) ((MatchGroupList) match.groupValues()).get(1);
                              if (rateText != null) {
                                 Integer rate = StringExtensions.toIntOrNull(rateText);
                                 if (rate != null) {
                                    sampleRate = rate;
                                 }
                              }
                           }
                           // Invalid base64 makes the decoder throw IllegalArgumentException,
                           // which is not caught in this method.
                           chunks.add(Base64.getDecoder().decode(data));
                        }
                     }

                     // Joins the chunks in arrival order; for example, chunks of 4 and 6 bytes
                     // give a 10-byte buffer with the second chunk starting at offset 4.
                     if (!chunks.isEmpty()) {
                        int total = 0;
                        for (byte[] chunk : chunks) {
                           total += chunk.length;
                        }
                        byte[] pcm = new byte[total];
                        int offset = 0;
                        for (byte[] chunk : chunks) {
                           System.arraycopy(chunk, 0, pcm, offset, chunk.length);
                           offset += chunk.length;
                        }
                        Integer rate = sampleRate;
                        audio = new KeyedPreference(pcm, rate);
                     } else {
                        audio = null;
                     }
                  }

                  // A message that carries nothing usable produces no event, so nothing is emitted
                  // or played.
                  if (inputText == null && interimText == null && outputText == null && audio == null && !interrupted && !turnComplete) {
                     event = null;
                  } else {
                     event = new LiveVoiceEvent(inputText, interimText, outputText, audio != null ? (byte[]) audio.first : null,
                           audio != null ? ((Number) audio.second).intValue() : 24000, interrupted, null, turnComplete, 448);
                  }
               }
            }

            if (event != null) {
               boolean interrupted = event.interrupted;
               boolean playing = client.playbackActive.get();
               AudioPcmPlayer player = client.speaker;
               boolean keepPlaying = player != null && AudioPcmPlayer.shouldKeepPlaying(player);
               // Queued audio is flushed only when the turn is interrupted, playback is marked
               // active and the player does not ask to keep playing.
               if (interrupted && playing && !keepPlaying) {
                  AudioPcmPlayer current = client.speaker;
                  if (current != null) {
                     current.flush();
                  }
               }

               byte[] audio = event.audio;
               if (audio != null) {
                  int rate = event.sampleRate;
                  // Resampling needs a positive rate other than 24000 and at least one 2-byte
                  // sample; a rate of 0 or below is played unchanged.
                  if (rate != 24000 && (rate > 0 && rate != 24000 && audio.length >= 2)) {
                     // linear resampling of 16-bit little-endian PCM to 24 kHz
                     int sampleCount = audio.length / 2;
                     // For 16000 Hz input of 3200 bytes: 1600 samples × 24000 / 16000 = 2400
                     // output samples, or 4800 bytes; the count is never below 1.
                     int outCount = Math.max(1, (int) (sampleCount * 24000L / rate));
                     byte[] resampled = new byte[outCount * 2];
                     for (int index = 0; index < outCount; index++) {
                        // Maps the output index to a position in the input; at 16 kHz, index 4
                        // maps to 2.667, which blends input samples 2 and 3 with weight 0.667 on
                        // sample 3.
                        double position = (double) index * rate / 24000.0;
                        int right = sampleCount - 1;
                        int left = MiscHelpers.coerceInInt((int) position, 0, right);
                        int next = left + 1;
                        // At the end of the input the right neighbour is clamped to the last
                        // sample, so the final positions reuse that sample.
                        if (next <= right) {
                           right = next;
                        }
                        int leftOffset = left * 2;
                        // The low byte is masked and the high byte keeps its sign, so the short
                        // cast gives the signed 16-bit sample.
                        float leftSample = (short) (audio[leftOffset] & 0xff | audio[leftOffset + 1] << 8);
                        int rightOffset = right * 2;
                        // Interpolates linearly between the two samples and clamps the result to
                        // the signed 16-bit range before storing it little-endian.
                        int value = MiscHelpers.coerceInInt((int) (((short) (audio[rightOffset] & 0xff | audio[rightOffset + 1] << 8) - leftSample)
                              * (float) (position - left) + leftSample), -32768, 32767);
                        int outOffset = index * 2;
                        resampled[outOffset] = (byte) (value & 0xff);
                        resampled[outOffset + 1] = (byte) (value >> 8 & 0xff);
                     }
                     audio = resampled;
                  }
                  // Audio is dropped if no speaker is running, for example after stop.
                  AudioPcmPlayer current = client.speaker;
                  if (current != null) {
                     current.enqueue(audio);
                  }
               }

               if (event.turnComplete) {
                  ((AtomicBoolean) client.speakingState.flag).set(true);
               }

               String outputText = event.outputTranscript;
               if (outputText != null) {
                  // Appends the new output, trims it and keeps only the last 280 characters.
                  client.transcriptTail = StringUtils.takeLast(280, StringUtils.trim(client.transcriptTail + " " + outputText).toString());
               }

               String inputText = event.inputTranscript;
               // The input transcription is dropped when containsIgnoreCase matches it against the
               // recent model output.
               if (inputText == null || MiscHelpers.containsIgnoreCase(inputText, client.transcriptTail)) {
                  inputText = null;
               }
               String interimText = event.interimTranscript;
               String keptInterim = interimText != null && !MiscHelpers.containsIgnoreCase(interimText, client.transcriptTail) ? interimText : null;

               // User input is appended before model output, under the same lock that
               // getTranscript uses.
               synchronized (client.transcript) {
                  if (inputText != null) {
                     MiscHelpers.appendTaggedMessage(client.transcript, "You", inputText);
                  }
                  // Model output is logged from the raw event, because only input and interim text
                  // are filtered.
                  String spokenText = event.outputTranscript;
                  if (spokenText != null) {
                     MiscHelpers.appendTaggedMessage(client.transcript, "Vela", spokenText);
                  }
               }

               // The emitted copy carries the filtered input and interim text in place of the raw
               // ones.
               client.emit(LiveVoiceEvent.copy(event, inputText, keptInterim, 1020));
            }
         } else if (!client.setupSent) {
            client.setupSent = true;
            JsonMap textPart = new JsonMap();
            // Sent as realtime text input, so the model speaks first; the instruction fixes the
            // language of the opening.
            textPart.putString("text", "Begin the interview now. Your first spoken words must be English: a short greeting, then the first question. After they answer, continue in the language they spoke. Do not translate their words into English.");
            JsonMap request = new JsonMap();
            request.members.put("realtimeInput", textPart);
            String payload = request.toString();
            socket.send(payload);
            // An event with no fields set is emitted after the prompt is sent.
            client.emit(new LiveVoiceEvent(null, null, null, null, 0, false, null, false, 767));
            if (client.micOpened.compareAndSet(false, true)) {
               // The microphone is opened on a named background thread.
               PathUtils.runOnThread("aipersona-mic-open", new VoiceClientAction(client, 0));
            }
         }
      }
   }

   @Override
   public final String getTranscript() {
      String text;
      synchronized (transcript) {
         // Returns a trimmed snapshot taken under the transcript lock.
         text = StringUtils.trim(transcript.toString()).toString();
      }
      return text;
   }

   @Override
   public final ReadOnlyEventFlow getMessages() {
      return this.messageFlow;
   }

   public final void emit(LiveVoiceEvent event) {
      this.messageChannel.tryEmit(event);
   }

   /**
    * Setup runs in order: audio route, speaker, microphone, socket. A failure at any step undoes
    * the steps before it and returns without connecting.
    */
   @Override
   public final void start() {
      try {
         AudioRouteManager routing = this.audioManager;
         routing.acquire();
         AudioPcmPlayer player = new AudioPcmPlayer();
         // output devices only; prefer the built-in speaker
         AudioDeviceInfo[] devices = ((AudioManager) routing.manager).getDevices(2);
         int count = devices.length;
         int index = 0;
         AudioDeviceInfo speakerDevice;
         while (true) {
            if (index >= count) {
               // With no built-in speaker found, null is passed to the player.
               speakerDevice = null;
               break;
            }
            speakerDevice = devices[index];
            if (speakerDevice.getType() == 2) {
               break;
            }
            index++;
         }

         // When the player fails to start, the route is released and an error event is emitted.
         if (!player.start(speakerDevice)) {
            routing.release();
            this.emit(new LiveVoiceEvent(null, null, null, null, 0, false, "could not start speaker.", false, 959));
            return;
         }
         this.speaker = player;
         MicrophoneRecorder recorder = new MicrophoneRecorder(16000, new NoProguardRule(this, 0), new NoProguardRule(this, 1));
         // A result of 0 counts as failure; the speaker and route are released, and no event is
         // emitted.
         if (recorder.start() == 0) {
            player.stop();
            this.speaker = null;
            routing.release();
            return;
         }
         this.microphone = recorder;
         Request.Builder builder = new Request.Builder();
         String token = this.credentials.getToken();
         // A token starting with "auth_tokens/" uses the constrained method and the access_token
         // parameter, while any other token uses the key parameter.
         boolean ephemeral = StringExtensions.startsWith(token, "auth_tokens/", false);
         String method = ephemeral ? "BidiGenerateContentConstrained" : "BidiGenerateContent";
         String parameter = ephemeral ? "access_token" : "key";
         String encoded = URLEncoder.encode(token, Utf8Charset.charset.name());
         // URLEncoder writes a space as "+" and a slash as "%2F", so these are changed back; for
         // example, "auth_tokens/abc" goes into the query unchanged.
         String escaped = StringExtensions.replace(StringExtensions.replace(encoded, "+", "%20"), "%2F", "/");
         builder.url("wss://generativelanguage.googleapis.com/ws/google.ai.generativelanguage.v1alpha.GenerativeService." + method + "?" + parameter + "=" + escaped);
         Request request = builder.build();
         VoiceSocketListener listener = new VoiceSocketListener(this, 0);
         this.webSocket = (RealWebSocket) this.httpClient.newWebSocket(request, listener);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void stop() {
      // The end-of-audio marker is sent while the socket is still open, before any teardown.
      RealWebSocket socket = this.webSocket;
      if (socket != null) {
         JsonMap endMarker = new JsonMap();
         endMarker.putBoolean("audioStreamEnd", Boolean.TRUE);
         JsonMap request = new JsonMap();
         request.members.put("realtimeInput", endMarker);
         String payload = request.toString();
         socket.send(payload);
      }

      MicrophoneRecorder recorder = this.microphone;
      if (recorder != null) {
         recorder.stop();
      }

      // Fields are cleared so that later messages find no speaker and skip playback.
      this.microphone = null;
      AudioPcmPlayer player = this.speaker;
      if (player != null) {
         player.stop();
      }

      this.speaker = null;
      this.audioManager.release();
      socket = this.webSocket;
      if (socket != null) {
         // Closes with the normal-closure code 1000.
         socket.close(1000, "done");
      }

      this.webSocket = null;
   }

   // rethrows checked exceptions (such as from URLEncoder) without wrapping them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
