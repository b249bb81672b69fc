package com.lorrotra.aipersonamanager.model

/** Which way the user answers. */
enum class IntakeMode { VOICE, TEXT }
