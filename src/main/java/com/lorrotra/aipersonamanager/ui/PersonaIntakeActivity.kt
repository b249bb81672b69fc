package com.lorrotra.aipersonamanager.ui

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import com.lorrotra.aipersonamanager.AiPersonaManager
import com.lorrotra.aipersonamanager.PersonaResult
import com.lorrotra.aipersonamanager.model.IntakeMode
import com.lorrotra.aipersonamanager.permission.PermissionManager
import kotlinx.coroutines.launch

/** Hosts [IntakeScreen] for the session that [AiPersonaManager.start] opened. */
class PersonaIntakeActivity : ComponentActivity() {
    private val viewModel: PersonaIntakeViewModel by viewModels()
    private val permissions by lazy { PermissionManager(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val state by viewModel.state.collectAsState()
            // Voice needs the mic: asked for when the screen opens in voice mode or switches to it.
            LaunchedEffect(state.mode) { ensureMic(state.mode == IntakeMode.VOICE) }
            IntakeScreen(
                state = state,
                onDraftChange = viewModel::onDraftChange,
                onContinue = { viewModel.submit() },
                onSkip = viewModel::skip,
                onListen = viewModel::speakAndListen,
                onSelectOption = viewModel::selectOption,
                onMode = viewModel::setMode,
            )
        }
        onBackPressedDispatcher.addCallback(this) { viewModel.cancel() }
        // A finished or cancelled intake closes the screen.
        lifecycleScope.launch {
            AiPersonaManager.results.collect {
                if (it is PersonaResult.Success || it == PersonaResult.Cancelled) finish()
            }
        }
    }

    fun ensureMic(wanted: Boolean) {
        if (!wanted) return
        val config = AiPersonaManager.requireSession().config
        if (permissions.shouldRequestMic(IntakeMode.VOICE, config.micPermissionGranted, config.requestMicPermissionIfNeeded)) {
            permissions.requestRecordAudio(this)
        } else {
            viewModel.onMicReady(config.micPermissionGranted || permissions.hasRecordAudio())
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PermissionManager.REQUEST_RECORD_AUDIO) {
            viewModel.onMicReady(grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
        }
    }
}
