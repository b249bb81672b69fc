package unnamed

import android.media.AudioManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import dev.garroren.florisboard.FlorisApplication
import dev.garroren.florisboard.FlorisImeService
import dev.garroren.florisboard.app.florisPreferenceStore
import dev.garroren.florisboard.ime.text.keyboard.KeyCode
import dev.garroren.florisboard.ime.text.keyboard.TextKey

/**
 * Plays key sounds and haptics; each one must pass its per-event preference, the host's on/off
 * switch (or else the preference's), and in RESPECT_SYSTEM_SETTINGS mode the system setting.
 */
class InputFeedbackController(private val inputMethodService: FlorisImeService) {
    private val audioManager = inputMethodService.getSystemService(AudioManager::class.java)
    private val vibrator = inputMethodService.getSystemService(Vibrator::class.java)
    private val contentResolver = inputMethodService.contentResolver
    private val prefs by florisPreferenceStore
    private val application get() = inputMethodService.applicationContext as? FlorisApplication

    fun onKeyPressed(key: TextKey) {
        if (prefs.inputFeedback.audioFeatKeyPress.get()) playSound(key)
        if (prefs.inputFeedback.hapticFeatKeyPress.get()) performHaptic()
    }

    private fun systemSetting(name: String) = Settings.System.getInt(contentResolver, name, 0) != 0

    fun playSound(key: TextKey) {
        val audioManager = audioManager ?: return
        // A non-null host value overrides the preference.
        val enabled = application?.hostAudioFeedbackEnabled() ?: prefs.inputFeedback.audioEnabled.get()
        if (!enabled || (prefs.inputFeedback.audioActivationMode.get() == RESPECT_SYSTEM_SETTINGS &&
                !systemSetting(Settings.System.SOUND_EFFECTS_ENABLED))) return
        val effect = when (key.code) {
            KeyCode.DELETE -> AudioManager.FX_KEYPRESS_DELETE
            KeyCode.ENTER -> AudioManager.FX_KEYPRESS_RETURN
            KeyCode.SPACE -> AudioManager.FX_KEYPRESS_SPACEBAR
            else -> AudioManager.FX_KEYPRESS_STANDARD
        }
        audioManager.playSoundEffect(effect, prefs.inputFeedback.audioVolume.get() / 100f)
    }

    fun performHaptic() {
        val vibrator = vibrator ?: return
        val enabled = application?.hostHapticFeedbackEnabled() ?: prefs.inputFeedback.hapticEnabled.get()
        if (!enabled || (prefs.inputFeedback.hapticActivationMode.get() == RESPECT_SYSTEM_SETTINGS &&
                !systemSetting(Settings.System.HAPTIC_FEEDBACK_ENABLED))) return
        val amplitude = (prefs.inputFeedback.hapticVibrationStrength.get() * 255 / 100).coerceIn(1, 255)
        vibrator.vibrate(VibrationEffect.createOneShot(prefs.inputFeedback.hapticVibrationDuration.get().toLong(), amplitude))
    }

    companion object {
        const val RESPECT_SYSTEM_SETTINGS = "RESPECT_SYSTEM_SETTINGS"
    }
}
