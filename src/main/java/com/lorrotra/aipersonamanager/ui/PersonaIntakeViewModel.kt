/*
 * drives a persona intake screen either as typed questions answered one at a time through a
 * QuestionSession, or as a live voice conversation through a LiveVoiceSession. every ui flag sits
 * in one IntakeUiState flow, and each action changes it with copy. typed answers go through
 * submit, record and advanceOrFinish, and lead to the next question or to generate. in live mode
 * submit instead ends the talk through finishLive, which needs a long enough transcript. generate
 * sends answers and transcript to the configured generator and reports Loading and then Success
 * through AiPersonaManager, or keeps the screen open with an error.
 */
package com.lorrotra.aipersonamanager.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.lorrotra.aipersonamanager.AiPersonaManager
import com.lorrotra.aipersonamanager.PersonaResult
import com.lorrotra.aipersonamanager.ask.QuestionSession
import com.lorrotra.aipersonamanager.ask.live.LiveInstructions
import com.lorrotra.aipersonamanager.ask.live.LiveVoiceSession
import com.lorrotra.aipersonamanager.ask.live.LiveVoiceSessions
import com.lorrotra.aipersonamanager.model.IntakeMode
import com.lorrotra.aipersonamanager.model.PersonaOption
import com.lorrotra.aipersonamanager.model.VoiceEngine
import com.lorrotra.aipersonamanager.process.ProcessOutcome
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PersonaIntakeViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * the config is read once when the view model is built, and every later step uses this same
     * object.
     */
    private val sessionConfig = AiPersonaManager.requireSession().config
    private val questionSession = QuestionSession(sessionConfig.questions)
    /**
     * liveSession and liveJob are set together in startLive and cleared together in stopLive. a
     * non-null liveSession is what stops startLive from opening a second session.
     */
    private var liveSession: LiveVoiceSession? = null
    private var liveJob: Job? = null

    /**
     * voice only counts as live when the mode is VOICE and a voice config exists. VOICE with no
     * voice config starts with live and connecting false and the typing status.
     */
    private val voiceMode = sessionConfig.mode == IntakeMode.VOICE && sessionConfig.voice != null
    private val _state = MutableStateFlow(
        IntakeUiState(
            mode = sessionConfig.mode,
            question = questionSession.current,
            index = questionSession.index,
            total = questionSession.total,
            live = voiceMode,
            voiceLabel = voiceLabel(sessionConfig.voice?.engine),
            status = if (voiceMode) "starting gemini…" else "type your answer, then continue.",
            connecting = voiceMode,
        ),
    )
    val state: StateFlow<IntakeUiState> = _state.asStateFlow()

    fun onMicReady(granted: Boolean) {
        // a denied permission is only an error in voice mode. in text mode the call falls through,
        // clears needsMic and the error, and starts nothing because the mode is not VOICE.
        if (!granted && _state.value.mode == IntakeMode.VOICE) {
            _state.update { it.copy(error = "mic permission needed to talk. or type instead.", needsMic = true, connecting = false) }
            return
        }
        _state.update { it.copy(needsMic = false, error = "") }
        if (_state.value.mode == IntakeMode.VOICE) startLive()
    }

    fun setMode(mode: IntakeMode) {
        // leaving voice tears the session down. choosing VOICE does not open one here; that
        // happens through onMicReady or speakAndListen.
        if (mode != IntakeMode.VOICE) stopLive()
        val gemini = mode == IntakeMode.VOICE && sessionConfig.voice != null
        _state.update {
            it.copy(
                mode = mode,
                listening = false,
                speaking = false,
                live = gemini,
                status = if (mode == IntakeMode.VOICE) "starting gemini…" else "type your answer, then continue.",
                error = "",
                connecting = gemini,
            )
        }
    }

    fun onDraftChange(value: String) {
        _state.update { it.copy(draft = value, error = "") }
    }

    fun selectOption(option: PersonaOption) {
        onDraftChange(option.label)
        submit(option.label)
    }

    fun skip() {
        // required questions are never skipped, and the screen only moves on when skipIfOptional
        // returns true.
        if (questionSession.current.required) return
        if (questionSession.skipIfOptional()) advanceOrFinish()
    }

    fun submit(raw: String = _state.value.draft) {
        // while live, continue ends the voice conversation, and the draft text is not recorded.
        if (_state.value.live) {
            finishLive()
            return
        }
        when (val out = questionSession.record(raw)) {
            is ProcessOutcome.Invalid -> _state.update { it.copy(error = out.message) }
            is ProcessOutcome.Ok -> advanceOrFinish()
        }
    }

    fun speakAndListen() = startLive()

    private fun startLive() {
        val voice = sessionConfig.voice
        // the mode check comes first, so text mode returns quietly without setting the
        // missing-voice error.
        if (_state.value.mode != IntakeMode.VOICE) return
        if (voice == null) {
            _state.update { it.copy(error = "gemini or chatgpt voice session required.") }
            return
        }
        if (liveSession != null) return
        // nonblank instructions are used as given. blank ones are replaced by an interview prompt
        // built from the question list.
        val credentials = if (voice.instructions.isNotBlank()) {
            voice
        } else {
            voice.copy(instructions = LiveInstructions.interview(sessionConfig.questions))
        }
        val session = LiveVoiceSessions.create(credentials, getApplication())
        liveSession = session
        _state.update {
            it.copy(
                speaking = false,
                listening = false,
                live = true,
                connecting = true,
                voiceLabel = voiceLabel(voice.engine),
                status = "starting gemini…",
                error = "",
            )
        }
        session.start()
        liveJob = viewModelScope.launch {
            session.events.collect { event ->
                val aidoSpeaking = event.pcm24k != null || event.assistantText != null
                val userSpeaking = event.userText != null
                val transcript = session.transcript()
                _state.update {
                    // keep the speaking flag until the session reports ready or an error
                    val speaking = aidoSpeaking || (it.speaking && !event.ready && event.error == null)
                    // connecting stays true only while events bring no speech, no ready signal and
                    // no error. for example, an event with only userText ends connecting, and with
                    // speaking false it sets listening true.
                    val stillConnecting = it.connecting && !aidoSpeaking && !userSpeaking &&
                        !event.ready && event.error == null
                    // listening is derived: it is true exactly when the screen is neither
                    // connecting nor showing the assistant speaking.
                    val listening = !stillConnecting && !speaking
                    it.copy(
                        connecting = stillConnecting,
                        transcript = transcript,
                        error = event.error ?: it.error,
                        speaking = speaking,
                        listening = listening,
                        status = when {
                            // an error wins over every other status, even if the same event also
                            // carried speech.
                            event.error != null -> "could not stay live."
                            stillConnecting -> "starting gemini…"
                            speaking -> "aido is talking"
                            else -> "your turn — keep talking"
                        },
                    )
                }
            }
        }
    }

    private fun finishLive() {
        // the session's own transcript is preferred. when it is null or blank, the transcript last
        // copied into state is used.
        val text = liveSession?.transcript().orEmpty().ifBlank { _state.value.transcript }
        // the trimmed text must reach MIN_LIVE_TRANSCRIPT characters. "yes that's fine" has 15, so
        // the session keeps running and the hint is shown.
        if (text.trim().length < MIN_LIVE_TRANSCRIPT) {
            _state.update { it.copy(error = "speak a bit longer, then tap finish.") }
            return
        }
        stopLive()
        generate(text)
    }

    private fun stopLive() {
        // the collector is cancelled before the session stops, so events stop reaching the state.
        liveJob?.cancel()
        liveJob = null
        liveSession?.stop()
        liveSession = null
    }

    private fun advanceOrFinish() {
        // next() returning false means no questions are left, so the question session's transcript
        // goes to generate.
        if (questionSession.next()) {
            _state.update {
                it.copy(
                    question = questionSession.current,
                    index = questionSession.index,
                    draft = "",
                    listening = false,
                    speaking = false,
                    status = "type your answer, then continue.",
                    error = "",
                )
            }
            return
        }
        generate(questionSession.transcript())
    }

    private fun generate(transcript: String) {
        // this runs in viewModelScope, so clearing the view model cancels a generation still in
        // progress.
        viewModelScope.launch {
            _state.update { it.copy(generating = true, status = "building your persona", error = "") }
            AiPersonaManager.deliver(PersonaResult.Loading)
            try {
                val persona = sessionConfig.generator.generate(
                    questions = sessionConfig.questions,
                    answers = questionSession.answers(),
                    transcript = transcript,
                )
                AiPersonaManager.deliver(
                    PersonaResult.Success(
                        persona = persona,
                        answers = questionSession.answers(),
                        transcript = transcript,
                    ),
                )
            } catch (e: CancellationException) {
                // cancellation is rethrown so it ends the coroutine instead of being shown as a
                // build error.
                throw e
            } catch (e: Exception) {
                // on failure only local state changes: generating goes back to false and the
                // message is shown. the Loading result already delivered is not replaced.
                _state.update { it.copy(generating = false, error = e.message ?: "could not build persona.") }
            }
        }
    }

    fun cancel() {
        stopLive()
        // the voice session stops before Cancelled is delivered. a generation already running is
        // not cancelled here.
        AiPersonaManager.deliver(PersonaResult.Cancelled)
    }

    override fun onCleared() {
        stopLive()
        super.onCleared()
    }

    companion object {
        /**
         * the minimum length of the trimmed live transcript, counted in characters.
         */
        private const val MIN_LIVE_TRANSCRIPT = 40

        private fun voiceLabel(engine: VoiceEngine?): String = when (engine) {
            VoiceEngine.GEMINI -> "gemini"
            VoiceEngine.CHATGPT -> "chatgpt"
            // with no voice config the label is empty.
            null -> ""
        }
    }
}
