/*
 * Ok holds the processed answer; Invalid holds why processing rejected it.
 */
package com.lorrotra.aipersonamanager.process

import com.lorrotra.aipersonamanager.model.PersonaAnswer

sealed class ProcessOutcome {
    data class Ok(val answer: PersonaAnswer) : ProcessOutcome()
    data class Invalid(val message: String) : ProcessOutcome()
}
