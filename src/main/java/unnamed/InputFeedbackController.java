package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.media.AudioManager;
import android.os.Vibrator;

import dev.garroren.florisboard.FlorisApplication;
import dev.garroren.florisboard.FlorisImeService;
import dev.garroren.florisboard.app.FlorisPreferenceModel;

/**
 * Plays key sounds and haptics; each one must pass a per-event preference, a host or preference
 * on/off switch, and optionally the system setting.
 */
public final class InputFeedbackController {
    public final InputMethodService inputMethodService;
    public final n61 scope;
    public final Vibrator vibrator;
    public final AudioManager audioManager;
    public final ContentResolver contentResolver;
    public boolean audioSystemEnabled;
    public boolean hapticSystemEnabled;

    public static final v34[] propertyDelegates = {new r96("prefs", 0, "getPrefs()Ldev/garroren/florisboard/app/FlorisPreferenceModel;", InputFeedbackController.class)};
    public static final FeedbackCompanion feedbackLock = new FeedbackCompanion(1);

    public InputFeedbackController(FlorisImeService service) {
        this.inputMethodService = service;
        // Reads the shared preference holder; the value itself is not used here.
        PreferenceModelHolder prefsHolder = PreferenceModelStore.holder;
        // Sound needs an AudioManager; when this is null, playSound does nothing.
        this.audioManager = (AudioManager) ComposeUtils.getSystemServiceOrNull(service, su6.a.b(AudioManager.class));
        // When no vibrator is returned, performHaptic does nothing.
        this.vibrator = VibratorUtils.getVibrator(service);
        this.contentResolver = service.getContentResolver();
        this.scope = ComposeModifier.scopeOf(PanelRegistry.newScope(DispatchersHolder.dispatchers, ContextFactory2.create()));
    }

    public static FlorisPreferenceModel getPrefs() {
        return (FlorisPreferenceModel) PreferenceModelStore.holder.model;
    }

    public void onKeyDownFeedback(Response2 data) {
        // Sound and haptic are checked on their own. Strengths rise from key down (0.4 sound, 0.05
        // haptic) to key up (0.7, 0.4) to repeat (1.0, 1.0).
        if ((Boolean) ((PreferenceValue) getPrefs().getInputFeedback().keyDownSound).get()) {
            playSound(data, 0.4);
        }
        if ((Boolean) ((PreferenceValue) getPrefs().getInputFeedback().keyDownHaptic).get()) {
            performHaptic(0.05);
        }
    }

    public void onKeyUpFeedback(Response2 data) {
        if ((Boolean) ((PreferenceValue) getPrefs().getInputFeedback().keyUpSound).get()) {
            playSound(data, 0.7);
        }
        if ((Boolean) ((PreferenceValue) getPrefs().getInputFeedback().keyUpHaptic).get()) {
            performHaptic(0.4);
        }
    }

    public void onKeyRepeatFeedback(Response2 data) {
        if ((Boolean) ((PreferenceValue) getPrefs().getInputFeedback().keyRepeatSound).get()) {
            playSound(data, 1.0);
        }
        if ((Boolean) ((PreferenceValue) getPrefs().getInputFeedback().keyRepeatHaptic).get()) {
            performHaptic(1.0);
        }
    }

    public void playSound(Response2 data, double volume) {
        if (audioManager != null) {
            Context applicationContext = inputMethodService.getApplicationContext();
            FlorisApplication application = null;
            if (applicationContext instanceof FlorisApplication) {
                application = (FlorisApplication) applicationContext;
            }
            // Null when the application context is not a FlorisApplication; then the audioEnabled
            // preference decides.
            Boolean hostEnabled = application != null ? application.hostAudioFeedbackEnabled() : null;
            boolean prefEnabled = (Boolean) ((PreferenceValue) getPrefs().getInputFeedback().audioEnabled).get();
            // A non-null host value overrides the preference. In RESPECT_SYSTEM_SETTINGS mode,
            // audioSystemEnabled must also be true, and it starts false.
            if ((hostEnabled != null ? hostEnabled.booleanValue() : prefEnabled)
                    && (((PreferenceValue) getPrefs().getInputFeedback().audioMode).get() != FeedbackMode.RESPECT_SYSTEM_SETTINGS || this.audioSystemEnabled)) {
                // Playback runs as a coroutine on scope, so the key handler returns before the
                // sound plays.
                PlaySoundContinuation continuation = new PlaySoundContinuation(this, volume, data, null);
                CoroutineUtils.launch$default(this.scope, null, continuation, 3);
            }
        }
    }

    public void performHaptic(double volume) {
        if (vibrator != null) {
            Context applicationContext = inputMethodService.getApplicationContext();
            FlorisApplication application = null;
            if (applicationContext instanceof FlorisApplication) {
                application = (FlorisApplication) applicationContext;
            }
            Boolean hostEnabled = application != null ? application.hostHapticFeedbackEnabled() : null;
            boolean prefEnabled = (Boolean) ((PreferenceValue) getPrefs().getInputFeedback().hapticEnabled).get();
            // Same rule as playSound: the host value wins over hapticEnabled, and
            // RESPECT_SYSTEM_SETTINGS also needs hapticSystemEnabled.
            if ((hostEnabled != null ? hostEnabled.booleanValue() : prefEnabled)
                    && (((PreferenceValue) getPrefs().getInputFeedback().hapticMode).get() != FeedbackMode.RESPECT_SYSTEM_SETTINGS || this.hapticSystemEnabled)) {
                PerformHapticContinuation continuation = new PerformHapticContinuation(this, volume, null);
                CoroutineUtils.launch$default(this.scope, null, continuation, 3);
            }
        }
    }
}
