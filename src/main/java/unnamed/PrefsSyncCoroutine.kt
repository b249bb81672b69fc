/*
 * Applies a fixed set of keyboard preferences once a setup block confirms success within 15
 * seconds. invoke casts the scope, creates a fresh copy and runs invokeSuspend. invokeSuspend
 * first starts the timed block, and it may suspend and come back with the block's result. A true
 * result triggers writes for feedback, popups, permission and setup state, pinned suggestions, key
 * size percentages and a theme chosen from themeVariant. Any other result writes nothing.
 */
package unnamed

import com.lorrotra.type.HostPrefsBridge
import dev.garroren.florisboard.FlorisApplication
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2

/**
 * The three Boolean flags and themeVariant are the only caller-chosen values written to
 * preferences.
 */
class preferenceSyncCoroutine(
    val audioCue: Boolean,
    val hapticCue: Boolean,
    val popupHints: Boolean,
    val themeVariant: String,
    val context: FlorisApplication,
    continuation: CoroutineContinuation?
) : SuspendBlock(2, continuation), Function2<Any?, CoroutineContinuation, Any?> {
    /**
     * Stays 0 until the timed call suspends, then becomes 1 so that the resume reads the block's
     * outcome from result.
     */
    var label = 0

    /**
     * Copies all five settings into a new instance bound to the given continuation, with label 0.
     */
    override fun create(coroutineScope: Any?, continuation: CoroutineContinuation): CoroutineContinuation {
        return preferenceSyncCoroutine(audioCue, hapticCue, popupHints, themeVariant, context, continuation)
    }

    override fun invoke(p1: Any?, p2: CoroutineContinuation): Any? {
        // p1 must be a ScopeHandle; any other value, including null, throws ClassCastException.
        return (create(p1 as ScopeHandle, p2) as preferenceSyncCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (this.label) {
            0, 1 -> {
                CoroutineSupport.throwOnFailure(result)
                // withTimeoutOrNull yields null on timeout, so a timeout behaves like a false
                // result and skips every write.
                val feedbackApplied = if (this.label == 1) result else CoroutineSupport.withTimeoutOrNull(
                    15000L,
                    ApplyFeedbackBlock(context, null, 1),
                    this
                )
                if (feedbackApplied === COROUTINE_SUSPENDED) {
                    this.label = 1
                    return COROUTINE_SUSPENDED
                }

                // Only continue when the setup block returned true within the timeout
                if (feedbackApplied == true) {
                    val prefs = HostPrefsBridge.prefs

                    // Input feedback
                    prefs.inputFeedback.audioEnabled.set(this, audioCue)
                    // The audio activation mode is forced to IGNORE_SYSTEM_SETTINGS whatever
                    // audioCue is.
                    prefs.inputFeedback.audioActivationMode.set(this, FeedbackActivationMode.IGNORE_SYSTEM_SETTINGS)
                    prefs.inputFeedback.hapticEnabled.set(this, hapticCue)
                    prefs.keyboard.popupEnabled.set(this, popupHints)

                    // Permission state is set to DENIED and setup is marked complete on every
                    // successful run.
                    prefs.internal.permissionState.set(this, PermissionState.DENIED)
                    prefs.internal.setupComplete.set(this, true)

                    // Pin suggestions in the smartbar
                    HostPrefsBridge.pinSuggestSmartbar(this)

                    // Both key size percentages are fixed at 100.
                    prefs.keyboard.primaryPercent.set(this, 100)
                    prefs.keyboard.secondaryPercent.set(this, 100)

                    // Theme mode and theme id by variant
                    val themePrefs = prefs.theme
                    val alwaysNight = ThemeMode.ALWAYS_NIGHT
                    // Matching is exact and case-sensitive, so an unknown or differently cased
                    // variant falls through to the else branch.
                    when (this.themeVariant) {
                        "neon" -> {
                            themePrefs.themeMode.set(this, alwaysNight)
                            themePrefs.nightThemeId.set(this, ExtensionComponentId("org.florisboard.themes", "aido_neon"))
                        }
                        "midnight" -> {
                            themePrefs.themeMode.set(this, alwaysNight)
                            themePrefs.nightThemeId.set(this, ExtensionComponentId("org.florisboard.themes", "floris_pure_night"))
                        }
                        "forest" -> {
                            themePrefs.themeMode.set(this, alwaysNight)
                            themePrefs.nightThemeId.set(this, ExtensionComponentId("org.florisboard.themes", "floris_night"))
                        }
                        "sunrise" -> {
                            // Only this branch switches to day mode and writes dayThemeId, and the
                            // other four write nightThemeId.
                            themePrefs.themeMode.set(this, ThemeMode.ALWAYS_DAY)
                            themePrefs.dayThemeId.set(this, ExtensionComponentId("org.florisboard.themes", "floris_day"))
                        }
                        else -> {
                            themePrefs.themeMode.set(this, alwaysNight)
                            themePrefs.nightThemeId.set(this, ExtensionComponentId("org.florisboard.themes", "aido_ink"))
                        }
                    }
                }
                // Unit is returned whether or not the preferences were written.
                return UnitValue.INSTANCE
            }
            else -> {
                // Any label other than 0 or 1 is an illegal resume; label is only set to 1 when
                // the setup block suspends.
                CoroutineStateError.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
