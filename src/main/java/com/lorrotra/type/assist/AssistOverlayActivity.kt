package com.lorrotra.type.assist

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Hosts [AssistOverlayRoute] over the app below. The assist session opens it with a seed; an
 * assist or voice action without one waits [AssistShowPolicy.SESSION_HANDOFF_MS] for the session
 * to hand one over, then shows the overlay without it.
 */
class AssistOverlayActivity : ComponentActivity() {
    private var shown by mutableStateOf<Intent?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        show(intent)
        setContent {
            val launch = shown ?: return@setContent
            AssistOverlayRoute(
                trigger = launch.getStringExtra(EXTRA_TRIGGER) ?: TRIGGER_ASSIST,
                seedJson = launch.getStringExtra(EXTRA_SEED_JSON).orEmpty(),
                draft = launch.getStringExtra(EXTRA_DRAFT).orEmpty(),
                onDismiss = ::finish,
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        show(intent)
    }

    private fun show(launch: Intent) {
        if (!AssistShowPolicy.shouldWaitForSessionHandoff(launch.action, launch.getStringExtra(EXTRA_SEED_JSON).orEmpty())) {
            shown = launch
            return
        }
        window.decorView.postDelayed({ if (shown == null) shown = launch }, AssistShowPolicy.SESSION_HANDOFF_MS)
    }

    companion object {
        const val EXTRA_TRIGGER = "trigger"
        const val EXTRA_SEED_JSON = "seed_json"
        const val EXTRA_DRAFT = "assist_draft"
        const val TRIGGER_ASSIST = "assist"
    }
}
