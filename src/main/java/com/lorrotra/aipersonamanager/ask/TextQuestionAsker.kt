package com.lorrotra.aipersonamanager.ask

import com.lorrotra.aipersonamanager.model.IntakeMode
import com.lorrotra.aipersonamanager.model.PersonaQuestion
import kotlinx.coroutines.channels.Channel

/**
 * Text-input asker: instead of capturing audio, it waits for text submitted
 * through [submit].
 */
class TextQuestionAsker : QuestionAsker {

    /**
     * Text arrives through submit() rather than from a device.
     */
    override val mode: IntakeMode = IntakeMode.TEXT

    /**
     * With no buffer, a send only succeeds while collectAnswer is suspended in receive().
     */
    private val incoming = Channel<String>(Channel.RENDEZVOUS)

    /** Suspends until text is delivered via [submit]. */
    override suspend fun collectAnswer(question: PersonaQuestion): String? = incoming.receive()

    /** Delivers [text] to a waiting [collectAnswer] call. The text is dropped if
     *  nothing is currently waiting. */
    fun submit(text: String) { incoming.trySend(text) }

    /** Cancels the channel, unblocking any waiting [collectAnswer]. */
    override fun release() { incoming.cancel() }
}
