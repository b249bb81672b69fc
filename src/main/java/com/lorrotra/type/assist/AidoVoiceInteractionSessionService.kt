package com.lorrotra.type.assist

import android.os.Bundle
import android.service.voice.VoiceInteractionSession
import android.service.voice.VoiceInteractionSessionService

/** Gives the system a new assist session each time AidoVoiceInteractionService shows one. */
class AidoVoiceInteractionSessionService : VoiceInteractionSessionService() {
    override fun onNewSession(args: Bundle?): VoiceInteractionSession = AidoVoiceInteractionSession(this)
}
