/*
 * Switches the device into a speakerphone voice-call route for a session and then restores it.
 * start saves the current audio mode, takes transient focus, enters communication mode and selects
 * the built-in speaker. stop undoes each of these steps, so the two calls must be paired, with
 * start first.
 */
package com.lorrotra.aipersonamanager.ask.live

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build

class VoiceRoute(context: Context) {
    private val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var previousMode = AudioManager.MODE_NORMAL
    private var focus: AudioFocusRequest? = null

    fun start() {
        // Saved so stop can restore it. A second start before stop would overwrite it with
        // communication mode.
        previousMode = audio.mode
        val attrs = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .build()
        val req = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            .setAudioAttributes(attrs)
            .setAcceptsDelayedFocusGain(false)
            .build()
        focus = req
        audio.requestAudioFocus(req)
        audio.mode = AudioManager.MODE_IN_COMMUNICATION

        // From API 31 the route is chosen as a communication device. If no built-in speaker is
        // listed, the default route stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val speaker = audio.availableCommunicationDevices
                .firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER }
            if (speaker != null) audio.setCommunicationDevice(speaker)
        } else {
            @Suppress("DEPRECATION")
            audio.isSpeakerphoneOn = true
        }
    }

    fun stop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            audio.clearCommunicationDevice()
        } else {
            @Suppress("DEPRECATION")
            audio.isSpeakerphoneOn = false
        }
        // The mode is restored before focus is released, and clearing focus to null makes a
        // repeated stop skip the abandon call.
        audio.mode = previousMode
        focus?.let { audio.abandonAudioFocusRequest(it) }
        focus = null
    }
}
