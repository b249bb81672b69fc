package org.webrtc.audio

import android.media.AudioAttributes

/**
 * Accessors for the audio attributes of a [JavaAudioDeviceModule]'s audio output.
 */
object WebRtcAudioTrackHelper {

    /**
     * Returns the configured output attributes, or voice-communication speech attributes if none are set.
     */
    fun getAudioOutputAttributes(adm: JavaAudioDeviceModule): AudioAttributes {
        // The fallback is built fresh on each call and is never stored on the module.
        return adm.audioOutput.audioAttributes
            ?: AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
    }

    /**
     * Replaces the output attributes used by the module's audio output.
     */
    fun setAudioOutputAttributes(adm: JavaAudioDeviceModule, audioAttributes: AudioAttributes) {
        // Later getAudioOutputAttributes calls return this value instead of the fallback.
        adm.audioOutput.audioAttributes = audioAttributes
    }
}
