package com.lorrotra.aipersonamanager

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.lorrotra.aipersonamanager.ui.PersonaIntakeActivity
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Native Android entry point for the AI persona intake.
 *
 * Configure the manager with [initialize], then launch [PersonaIntakeActivity] with [start].
 */
object AiPersonaManager {
    private val session = AtomicReference<PersonaSession?>(null)
    private val _results = MutableStateFlow<PersonaResult?>(null)

    /**
     * Latest delivered intake result; null until one is delivered, and reset to null by [start].
     */
    val results: StateFlow<PersonaResult?> = _results.asStateFlow()

    /** Configures the SDK. Call before [start]. */
    @JvmStatic
    @Synchronized
    fun initialize(context: Context, config: AiPersonaConfig): AiPersonaManager = apply {
        // Keeps only the application context so a session never holds on to an Activity; calling
        // again replaces the session and drops its callback.
        session.set(PersonaSession(context.applicationContext, config))
    }

    /** True once [initialize] has been called. */
    @JvmStatic
    fun isInitialized(): Boolean = session.get() != null

    /**
     * Opens the intake flow and delivers the result through the supplied callback. Ensure
     * [initialize] has been called first.
     */
    @JvmStatic
    fun start(activity: Activity, callback: PersonaCallback? = null) {
        val session = requireSession()
        // Replaces any callback left from an earlier start, so only the latest caller is resolved.
        session.callback = callback
        // Clears the previous run's result so collectors of results never mistake it for the
        // outcome of this launch.
        _results.value = null
        val intent = Intent(activity, PersonaIntakeActivity::class.java)
        activity.startActivity(intent)
    }

    internal fun deliver(result: PersonaResult) {
        // Published before the callback runs, so StateFlow collectors see every delivered result
        // even when no callback was given.
        _results.value = result
        // Any callback receives onResult; a PromiseCallback settles its promise there.
        session.get()?.callback?.let { cb ->
            cb.onResult(result)
        }
        // A cancelled or failed session gets no further results, so its callback is released.
        if (result is PersonaResult.Cancelled || result is PersonaResult.Error) {
            session.get()?.callback = null
        }
    }

    internal fun requireSession(): PersonaSession {
        val s = session.get()
        if (s == null) {
            // error() throws IllegalStateException, so start fails before any activity is
            // launched.
            error("AiPersonaManager.initialize() must be called before start()")
        }
        return s
    }
}
