/*
 * Captures mono 16-bit PCM from the microphone and hands roughly 20 ms byte chunks to onFrame on a
 * background thread, reporting failures to onError as text. open lazily builds the AudioRecord
 * and, where available, noise suppression and gain control. start opens if needed, begins
 * recording and spawns the reader. stop clears the running flag and releases all three objects.
 * The reader thread shares the running flag with callers. It uses recorder identity, checked under
 * the object's lock, to tell whether stop has replaced its recorder.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/** mic -> small PCM frames on the listening lane. */
public class MicRecorder {
    public final int kind;
    public final int sampleRate;
    public final Object onFrame, onError;
    public final Serializable running;
    public Object recorder;
    public Object ns;
    public Object agc;

    public MicRecorder(int sampleRate, Function1 onFrame, Function1 onError) {
        kind = 1;
        this.sampleRate = sampleRate;
        this.onFrame = onFrame;
        this.onError = onError;
        running = new AtomicBoolean(false);
    }

    /**
     * Returns the session id of an already open recorder, or 0 after reporting an error; start
     * treats 0 as failure.
     */
    public int open() {
        Function1 errors = (Function1) onError;
        android.media.AudioRecord current = (android.media.AudioRecord) recorder;
        if (current != null) return current.getAudioSessionId();
        // At 16000 Hz one frame is 16000 / 50 = 320 samples.
        int frame = sampleRate / 50; // 20 ms
        int min = android.media.AudioRecord.getMinBufferSize(sampleRate, android.media.AudioFormat.CHANNEL_IN_MONO, android.media.AudioFormat.ENCODING_PCM_16BIT);
        // Room for eight 2-byte frames: 320 * 2 * 8 = 5120 bytes at 16000 Hz, unless the platform
        // minimum is larger.
        int buf = Math.max(min, frame * 2 * 8);
        android.media.AudioRecord rec;
        try {
            // A missing record permission surfaces as SecurityException and is reported rather
            // than thrown.
            rec = new android.media.AudioRecord(android.media.MediaRecorder.AudioSource.MIC, sampleRate,
                    android.media.AudioFormat.CHANNEL_IN_MONO, android.media.AudioFormat.ENCODING_PCM_16BIT, buf);
        } catch (SecurityException permissionMissing) { errors.invoke("mic permission needed to talk."); return 0; }
        // An uninitialized recorder is released at once, and 0 tells the caller nothing was
        // opened.
        if (rec.getState() != android.media.AudioRecord.STATE_INITIALIZED) {
            rec.release(); errors.invoke("could not open the mic."); return 0;
        }
        int session = rec.getAudioSessionId();
        // Effects are best effort; any exception while creating them is swallowed and recording
        // proceeds without them.
        try {
            if (android.media.audiofx.NoiseSuppressor.isAvailable()) {
                android.media.audiofx.NoiseSuppressor suppressor = android.media.audiofx.NoiseSuppressor.create(session);
                if (suppressor != null) suppressor.setEnabled(true);
                ns = suppressor;
            }
            if (android.media.audiofx.AutomaticGainControl.isAvailable()) {
                android.media.audiofx.AutomaticGainControl control = android.media.audiofx.AutomaticGainControl.create(session);
                if (control != null) control.setEnabled(true);
                agc = control;
            }
        } catch (Exception ignored) {}
        // recorder is set only after setup succeeds, so later open calls reuse it.
        recorder = rec;
        return rec.getAudioSessionId();
    }

    public void start() {
        AtomicBoolean running = (AtomicBoolean) this.running;
        // The compareAndSet makes a second start while already running a no-op.
        if (!running.compareAndSet(false, true)) return;
        android.media.AudioRecord rec = recorder != null ? (android.media.AudioRecord) recorder
                : (open() != 0 ? (android.media.AudioRecord) recorder : null);
        // If open failed, the flag is reset so a later start can try again.
        if (rec == null) { running.set(false); return; }
        rec.startRecording();
        // In bytes: 16000 / 50 * 2 = 640 per chunk at 16000 Hz.
        int chunkBytes = sampleRate / 50 * 2; // ~20 ms PCM16
        Function1 frames = (Function1) onFrame;
        new Thread(() -> {
            byte[] chunk = new byte[chunkBytes];
            // Reads until stop clears the flag; each full or partial read is handed on as one frame.
            while (running.get()) {
                int read = rec.read(chunk, 0, chunk.length);
                // Each frame is a fresh copy trimmed to the bytes read, since the chunk buffer is
                // reused on the next read.
                if (read > 0) frames.invoke(java.util.Arrays.copyOf(chunk, read));
                else if (read < 0) {
                    boolean current;
                    // Only a reader whose recorder is still current, and which wins the flag
                    // reset, reports the error; after stop, a failed read just ends the loop.
                    synchronized (MicRecorder.this) { current = recorder == rec && running.compareAndSet(true, false); }
                    if (current) ((Function1) onError).invoke("mic read failed (" + read + ").");
                    else break;
                }
            }
        }, "aipersona-pcm-in").start();
    }

    /**
     * Shares the lock with the reader's error check, so the reader sees the flag clear and the
     * recorder swap together.
     */
    public synchronized void stop() {
        ((AtomicBoolean) running).set(false);
        // A failing stop is ignored so that release and the effect cleanup still run.
        try { if (recorder != null) ((android.media.AudioRecord) recorder).stop(); } catch (Exception ignored) {}
        if (recorder != null) ((android.media.AudioRecord) recorder).release();
        recorder = null;
        try { if (ns != null) ((android.media.audiofx.NoiseSuppressor) ns).release(); } catch (Exception ignored) {}
        try { if (agc != null) ((android.media.audiofx.AutomaticGainControl) agc).release(); } catch (Exception ignored) {}
        ns = null; agc = null;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return onFrame + " version=" + onError;
            default:
                return super.toString();
        }
    }
}
