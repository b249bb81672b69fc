package dev.garroren.florisboard.ime.keyboard

import dev.garroren.florisboard.ime.text.keyboard.TextKeyboard

/** The active keyboard together with the state that its keys are drawn and computed in. */
data class ComputingEvaluator(val keyboard: TextKeyboard, val state: KeyboardState)
