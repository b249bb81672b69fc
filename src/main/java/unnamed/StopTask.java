/*
 * An Action0 bound to a live voice client. Kind 0 stops the session. Kind 1 reports whether the
 * speaker still has pending or recent audio. Kind 0 queues a kind-1 task, so the speaker check
 * runs separately from the stop.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StopTask implements Action0 {
    public final int kind;
    public final LiveVoiceClient owner;

    public StopTask(LiveVoiceClient liveVoiceClient, int i) {
        this.kind = i;
        this.owner = liveVoiceClient;
    }

    @Override // unnamed.Action0
    public final Object invoke() {
        int i = this.kind;
        LiveVoiceClient liveVoiceClient = this.owner;
        boolean z = true;
        switch (i) {
            case 0:
                // Queues the speaker check as its own task before the microphone is stopped.
                MiscHelpers.submit(new StopTask(liveVoiceClient, 1));
                ((AtomicBoolean) liveVoiceClient.speakingState.flag).set(true);
                MicrophoneInput microphone = liveVoiceClient.microphone;
                if (microphone != null) {
                    microphone.stop();
                }
                ContextHolder holder = liveVoiceClient.audioManager;
                holder.getClass();
                Handler handler = MainThread.handler;
                Context context = (Context) holder.value;
                // The holder and its context must be non-null; either one being null throws here.
                context.getClass();
                Context applicationContext = context.getApplicationContext();
                // Posts the follow-up to the main-thread handler with the application context, so
                // it runs after this call returns.
                MainThread.handler.post(new ContextRunnable(applicationContext, 7));
                return Unit.INSTANCE;
            default:
                AudioPcmPlayer audioPcmPlayer = liveVoiceClient.speaker;
                // Reports false when there is no speaker, and also when it has nothing pending or
                // recent.
                if (audioPcmPlayer == null || !AudioPcmPlayer.hasPendingOrRecent(audioPcmPlayer)) {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
