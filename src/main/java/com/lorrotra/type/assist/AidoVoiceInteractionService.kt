/*
 * Shows the assistant session when asked by either of two routes, a broadcast with the show action
 * or a start command with the same action. Both routes end in showAssistSession. That method
 * copies only the non-blank draft and trigger extras into a bundle, then shows the session with
 * assist data and a screenshot requested. The broadcast route works only between onReady, which
 * registers the receiver, and onShutdown, which unregisters it.
 */
package com.lorrotra.type.assist

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.service.voice.VoiceInteractionService
import android.service.voice.VoiceInteractionSession
import android.util.Log

// Serviço de interação por voz que abre a sessão de assistente a pedido do app.
public class AidoVoiceInteractionService : VoiceInteractionService() {

    // Recebe pedidos internos para abrir a sessão de assistente.
    private val showReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            showAssistSession(intent)
        }
    }

    override fun onReady() {
        super.onReady()
        val filter = IntentFilter("com.lorrotra.type.action.SHOW_ASSIST_SESSION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the receiver is registered as not exported, so other apps cannot deliver
            // the show action through it.
            registerReceiver(showReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            @Suppress("DEPRECATION")
            registerReceiver(showReceiver, filter)
        }
    }

    override fun onShutdown() {
        // Unregistering a receiver that is not registered throws, for example if onReady never
        // ran, so the failure is caught and shutdown continues.
        runCatching { unregisterReceiver(showReceiver) }
        super.onShutdown()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == "com.lorrotra.type.action.SHOW_ASSIST_SESSION") showAssistSession(intent)
        // Not sticky: if the process is killed, the system does not restart the service to repeat
        // this command.
        return START_NOT_STICKY
    }

    private fun showAssistSession(intent: Intent?) {
        // Repassa à sessão apenas os extras não vazios.
        val args = Bundle().apply {
            intent?.getStringExtra("assist_draft")?.takeIf { it.isNotBlank() }?.let {
                putString("assist_draft", it)
            }
            intent?.getStringExtra("trigger")?.takeIf { it.isNotBlank() }?.let {
                putString("trigger", it)
            }
        }
        // Logs the draft's length, never its text.
        Log.e(TAG, "showSession trigger=${args.getString("trigger")} draftLen=${args.getString("assist_draft")?.length ?: 0}")
        showSession(args, VoiceInteractionSession.SHOW_WITH_ASSIST or VoiceInteractionSession.SHOW_WITH_SCREENSHOT)
    }

    override fun onLaunchVoiceAssistFromKeyguard() = Unit

    companion object {
        private const val TAG = "AidoVoiceService"
    }
}
