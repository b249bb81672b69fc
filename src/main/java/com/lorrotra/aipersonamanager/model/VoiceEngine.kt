package com.lorrotra.aipersonamanager.model

/** Which live voice service runs the spoken interview. */
enum class VoiceEngine { GEMINI, CHATGPT }
