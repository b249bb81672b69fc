/*
 * Immutable snapshot of one intake question screen: mode, current question and its position, typed
 * draft, and flags for speech, listening, generation, live connection and microphone.
 */
package com.lorrotra.aipersonamanager.ui

import com.lorrotra.aipersonamanager.model.IntakeMode
import com.lorrotra.aipersonamanager.model.PersonaQuestion

/**
 * Only mode, question, index and total must be supplied; every other field starts empty or false.
 */
data class IntakeUiState(
    val mode: IntakeMode,
    val question: PersonaQuestion,
    val index: Int,
    val total: Int,
    val draft: String = "",
    val speaking: Boolean = false,
    val listening: Boolean = false,
    val generating: Boolean = false,
    val live: Boolean = false,
    val transcript: String = "",
    val voiceLabel: String = "",
    val status: String = "",
    val error: String = "",
    val needsMic: Boolean = false,
    val connecting: Boolean = false,
)
