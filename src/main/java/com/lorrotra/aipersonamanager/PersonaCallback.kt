package com.lorrotra.aipersonamanager

/**
 * Receives the [PersonaResult].
 */
fun interface PersonaCallback {
    /**
     * Called once per result value; a flow may deliver Loading before a final Success, Cancelled
     * or Error, so handlers should not treat every call as the end.
     */
    fun onResult(result: PersonaResult)
}
