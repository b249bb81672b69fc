/*
 * Drives a persona interview from the session that AiPersonaManager holds, either through typed
 * answers one question at a time or through a live voice session. Typed answers go through
 * submitAnswer, which matches them to question options and stores them in interviewState. advance
 * then moves on or, after the last question, builds a Q/A transcript for finishInterview. Voice
 * answers skip the per-question flow: submitAnswer takes the voice transcript, stops the session
 * and finishes directly. voiceSession and voiceJob are set together in startVoiceSession and
 * cleared together by stopVoiceSession, which also runs from onCleared.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.lorrotra.aipersonamanager.AiPersonaManager
import com.lorrotra.aipersonamanager.model.IntakeMode
import com.lorrotra.aipersonamanager.model.PersonaAnswer
import com.lorrotra.aipersonamanager.model.PersonaOption
import com.lorrotra.aipersonamanager.model.VoiceEngine
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PersonaInterviewViewModel(application: Application) : AndroidViewModel(application) {
    private val session: PersonaSession = AiPersonaManager.requireSession().session
    private val credentials = session.credentials

    init {
        // An empty question list fails construction with IllegalArgumentException before
        // interviewState or the UI state is built, since initializers run in declaration order.
        require(session.questions.isNotEmpty()) { "questions must not be empty" }
    }

    private val interviewState = InterviewState(questions = session.questions)
    /**
     * Voice is used only when the session asks for voice intake and credentials exist; otherwise
     * the UI starts in typed mode.
     */
    private val voiceEnabled = session.intakeMode == IntakeMode.VOICE && credentials != null
    private val _uiState = MutableStateFlow(
        InterviewUiState(
            intakeMode = session.intakeMode,
            question = interviewState.current(),
            questionIndex = interviewState.index,
            questionTotal = session.questions.size,
            engineLabel = engineLabel(credentials?.engine),
            statusText = if (voiceEnabled) "starting gemini…" else "type your answer, then continue.",
            voiceActive = voiceEnabled,
            voiceStarted = voiceEnabled,
        ),
    )
    val uiState: StateFlow<InterviewUiState> = _uiState.asStateFlow()

    private var voiceSession: VoiceSession? = null
    private var voiceJob: Job? = null

    fun startVoiceSession() {
        val current = session
        val sessionCredentials = current.credentials
        val state = _uiState.value
        // Returns early for typed intake, reports missing credentials, and ignores repeat calls
        // while a session already exists.
        if (state.intakeMode != IntakeMode.VOICE) return
        if (sessionCredentials == null) {
            _uiState.update {
                it.copy(errorText = "gemini or chatgpt voice session required.")
            }
            return
        }
        if (voiceSession != null) return

        // Blank instructions are replaced with ones built from the question list; non-blank ones
        // are kept.
        val resolved = if (sessionCredentials.instructions.isNotBlank()) {
            sessionCredentials
        } else {
            sessionCredentials.copy(instructions = buildInstructions(current.questions))
        }

        // The engine chooses the client class, and both receive the application context.
        val live: VoiceSession = when (resolved.engine) {
            VoiceEngine.GEMINI -> LiveVoiceClient(resolved, getApplication<Application>().applicationContext)
            VoiceEngine.CHATGPT -> ChatGptVoiceClient(resolved, getApplication<Application>().applicationContext)
        }
        // Stored before the job launches, so a second call returns at the voiceSession guard
        // above.
        voiceSession = live
        _uiState.update {
            it.copy(
                voiceActive = true,
                statusText = "starting gemini…",
                engineLabel = engineLabel(sessionCredentials.engine),
                errorText = "",
                isRecording = false,
                isProcessing = false,
                voiceStarted = true,
            )
        }

        // Runs in viewModelScope, so the job is also cancelled when the ViewModel is cleared.
        voiceJob = viewModelScope.launch {
            runVoiceSession(live)
        }
    }

    fun stopVoiceSession() {
        // Cancels the job first, then stops the client; when both fields are already null, nothing
        // happens.
        voiceJob?.cancel()
        voiceJob = null
        voiceSession?.stop()
        voiceSession = null
    }

    fun onMicPermissionResult(granted: Boolean) {
        // A denial only blocks voice intake; in typed mode a denial falls through and clears the
        // mic error like a grant.
        if (!granted && _uiState.value.intakeMode == IntakeMode.VOICE) {
            _uiState.update {
                it.copy(
                    errorText = "mic permission needed to talk. or type instead.",
                    micBlocked = true,
                    voiceActive = false,
                )
            }
            return
        }
        _uiState.update { it.copy(micBlocked = false, errorText = "") }
        if (_uiState.value.intakeMode == IntakeMode.VOICE) {
            // startVoiceSession ignores this call if a session already exists.
            startVoiceSession()
        }
    }

    /**
     * Any error clears as soon as the user edits.
     */
    fun updateDraft(text: String) {
        _uiState.update {
            it.copy(
                draft = text,
                errorText = "",
            )
        }
    }

    fun submitAnswer(text: String) {
        val state = _uiState.value
        if (state.voiceActive) {
            // Prefers the live client's transcript and falls back to the one in UI state when that
            // is blank or there is no client.
            val value = voiceSession?.transcript.orEmpty().ifBlank { state.transcript }
            // Length counts after trimming only the ends: a 39-character transcript shows an error
            // and keeps the session running, while 40 characters proceed.
            if (value.trim().length < 40) {
                _uiState.update { it.copy(errorText = "speak a bit longer, then tap finish.") }
                return
            }
            // The text parameter is ignored on this path; the session stops before finishInterview
            // runs.
            stopVoiceSession()
            viewModelScope.launch { finishInterview(value) }
            return
        }

        val question = interviewState.current()
        val trimmed = text.trim()
        // Empty input is an error only for required questions; an optional one records an answer
        // with empty raw and display text.
        val result = if (trimmed.isEmpty()) {
            if (question.required) {
                Empty()
            } else {
                Answered(PersonaAnswer(question.id, "", ""))
            }
        } else {
            val options = question.options
            // Match by id, then by label, then by the shortest label overlapping the answer
            val option: PersonaOption? = if (options.isNotEmpty()) {
                val normalized = normalizeAnswer(trimmed)
                options.firstOrNull { normalizeAnswer(it.id) == normalized }
                    ?: options.firstOrNull { normalizeAnswer(it.label) == normalized }
                    ?: options.filter {
                        val label = normalizeAnswer(it.label)
                        val id = normalizeAnswer(it.id)
                        normalized.contains(label) || label.contains(normalized) || normalized.contains(id)
                    }.minByOrNull { it.label.length }
            } else {
                null
            }
            // Without a matched option, the trimmed text doubles as the display label and the
            // option id is null.
            Answered(PersonaAnswer(question.id, trimmed, option?.label ?: trimmed, option?.id))
        }
        when (result) {
            is Answered -> {
                // Keyed by question id, so answering the same question again overwrites the
                // earlier answer.
                interviewState.answers[question.id] = result.answer
                advance()
            }
            is Empty -> _uiState.update { it.copy(errorText = "answer required") }
        }
    }

    fun advance() {
        // On the last question or beyond, advance finishes instead of moving on, and the index
        // stays unchanged.
        if (interviewState.index >= interviewState.questions.size - 1) {
            // Q/A transcript of every answered question
            val transcript = buildString {
                for (question in interviewState.questions) {
                    // Unanswered questions are skipped, and a newline goes only between entries,
                    // giving "[Q] p1\n[A] a1\n[Q] p2\n[A] a2". A skipped optional question still
                    // appears, with an empty "[A] " line.
                    val answer = interviewState.answers[question.id] ?: continue
                    if (isNotEmpty()) {
                        append('\n')
                    }
                    append("[Q] ")
                    append(question.prompt)
                    append('\n')
                    append("[A] ")
                    append(answer.rawText)
                }
            }
            viewModelScope.launch {
                finishInterview(transcript)
            }
            return
        }

        // Moves to the next question and resets the draft, the error and the recording flags for
        // it.
        interviewState.index += 1
        _uiState.update {
            it.copy(
                question = interviewState.current(),
                questionIndex = interviewState.index,
                draft = "",
                errorText = "",
                isRecording = false,
                isProcessing = false,
                statusText = "type your answer, then continue.",
            )
        }
    }

    override fun onCleared() {
        // Releases the voice client and its job when the ViewModel goes away.
        stopVoiceSession()
    }
}
