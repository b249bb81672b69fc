package com.lorrotra.aipersonamanager.ask.live

import android.content.Context
import com.lorrotra.aipersonamanager.model.LiveVoiceCredentials
import com.lorrotra.aipersonamanager.model.VoiceEngine
import okhttp3.OkHttpClient

/** Picks the live session for the credentials' engine. */
object LiveVoiceSessions {
    /** Client the voice sockets open on; a host may set one with its own name resolution. */
    @Volatile
    var http: OkHttpClient = GeminiLiveSession.wsClient()

    fun create(credentials: LiveVoiceCredentials, context: Context): LiveVoiceSession = when (credentials.engine) {
        VoiceEngine.GEMINI -> GeminiLiveSession(credentials, context, http)
        VoiceEngine.CHATGPT -> ChatGptLiveSession(credentials, context, http)
    }
}
