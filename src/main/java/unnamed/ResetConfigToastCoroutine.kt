/*
 * Resets one preference in the holder's model and reports it by toast: kind 0 sets quick actions
 * to their default layout, and any other kind resets the window config. The holder's value must be
 * the concrete preference model, or the casts throw.
 */
package unnamed

import android.content.Context
import com.lorrotra.type.R
import dev.garroren.florisboard.app.FlorisPreferenceModel

class ResetConfigToastCoroutine(private val holder: PreferenceModelHolder, private val context: Context, private val kind: Int) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val model = holder.value as FlorisPreferenceModel
                val quickActions = model.smartbar.quickActions as PreferenceDataImpl
                quickActions.set(QuickActionLayout.DEFAULT)
                context.showToast(R.string.devtools__reset_quick_actions_to_default__toast_success)
            }
            else -> {
                val model = holder.value as FlorisPreferenceModel
                val windowConfig = model.keyboard.windowConfig as PreferenceDataImpl
                // reset returns a Result, so a failure shows a toast with the error's localized
                // message under the message key instead of throwing.
                windowConfig.reset().fold(
                    onSuccess = {
                        context.showToast(R.string.devtools__reset_window_config__toast_success)
                    },
                    onFailure = { e ->
                        context.showFormattedToast(
                            R.string.devtools__reset_window_config__toast_failure,
                            KeyValuePair("message", e.localizedMessage.toString())
                        )
                    },
                )
            }
        }
    }
}
