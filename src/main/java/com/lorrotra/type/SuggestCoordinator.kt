/*
 * Runs two keyboard sheets. The suggest flow captures the field text and a conversation snapshot,
 * then fetches replies. The writer flow reads the compose box draft and runs a chosen tool variant
 * such as grammar, translate or rewrite. Requests launch on one shared background scope. inFlight
 * keeps the writer and context fetches from overlapping, and suggestGeneration lets a newer
 * suggest request or a field change discard stale results before they reach the sheet. Results go
 * both to suggestSheet and to the shared WriterUi state, writer commits replace the whole field
 * and record undo/redo history, and the pending range, tone map and draft language are held in
 * atomic references shared by all these calls.
 */
package com.lorrotra.type

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.provider.Settings
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputConnection
import com.lorrotra.type.capture.SuggestScanLimit
import dev.garroren.florisboard.FlorisApplication
import io.sentry.android.core.SentryLogcatAdapter
import java.util.Locale
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import unnamed.CaptureSnapshot
import unnamed.ComposeDraft
import unnamed.ComposeDrafts
import unnamed.CoroutineUtils
import unnamed.EditorContent
import unnamed.activeContent
import unnamed.contentFlow
import unnamed.FlorisApps
import unnamed.nlpManager
import unnamed.ImeConnections
import unnamed.Item
import unnamed.ItemRepository
import unnamed.EditorFieldKey
import unnamed.MiscHelpers
import unnamed.ScreenPhase
import unnamed.SharedPrefsBridge
import unnamed.SheetStates
import unnamed.SpeechResult
import unnamed.SuggestResult
import unnamed.TextRange
import unnamed.ThreadKeys
import unnamed.ToastKt
import unnamed.WriterPhase
import unnamed.WriterRows
import unnamed.WriterUi
import unnamed.WriterUiState
import unnamed.WriterUiStore
import unnamed.WritingStyles
import unnamed.persistStyles

/**
 * Keyboard suggest and writer tools: captures the draft from the IME, fetches replies or
 * rewrites through [SuggestClient] and publishes the sheet state.
 */
object SuggestCoordinator {
    private const val TAG = "SuggestCoordinator"
    /**
     * Timeout in milliseconds passed to the accessibility capture in runImeSuggest, so a capture
     * waits at most six seconds.
     */
    private const val A11Y_ONLY_WAIT_MS = 6_000L

    /**
     * SupervisorJob keeps one failing launched request from cancelling sibling requests or the
     * scope itself. Work runs on Default and switches to Main for each InputConnection call.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Taken with compareAndSet by submitConversationContext, requestWriterDirect and
     * requestWriterVariant, and released in their finally blocks, so only one of those fetches
     * runs at a time. onEditorStarted and onInputViewHidden read it to avoid closing a sheet
     * mid-fetch. requestSuggest does not take it.
     */
    val inFlight = AtomicBoolean(false)
    /**
     * Bumped by each requestSuggest and by field changes in onEditorStarted. A running suggest
     * compares its captured value with this before publishing: a request started at 3 is dropped
     * once a later call has made it 4.
     */
    val suggestGeneration = AtomicInteger(0)
    val suggestMutex = Mutex()

    /**
     * Current sheet content, where null means no sheet is shown. It is kept beside WriterUi, and
     * publishSuggestIfCurrent updates both.
     */
    private val _suggestSheet = MutableStateFlow<SpeechResult?>(null)
    val suggestSheet: StateFlow<SpeechResult?> = _suggestSheet.asStateFlow()

    val writerUi: StateFlow<WriterUiState> = WriterUi.state

    /**
     * Draft range recorded by prepareWriterDraft and runWriterVariant. It is cleared when a
     * suggestion is applied, when the sheet closes on hide, or when back returns to the tools
     * phase.
     */
    private val pendingWriterRange = AtomicReference<TextRange?>(null)
    /**
     * Maps each row text from the last writer reply to its tone. applyWriterSuggestion looks the
     * chosen text up here. Because associateBy keeps the last entry, duplicate row texts take the
     * tone of the last such row.
     */
    private val pendingSuggestionTones = AtomicReference<Map<String, String>>(emptyMap())

    /**
     * Snapshot, draft, package and thread key from the last suggest run, kept so
     * submitConversationContext can refetch with extra context without capturing again.
     */
    val lastSuggestSnapshot = AtomicReference<CaptureSnapshot?>(null)
    val lastSuggestDraft = AtomicReference("")
    val lastSuggestAppPackage = AtomicReference("")
    val lastSuggestThreadId = AtomicReference<String?>(null)

    /**
     * Lowercased draft language for the focused field. It is set to the target after a translate
     * commit, sent as the source language for other tools, and reset to null when the field
     * changes or the draft is empty.
     */
    private val draftLanguage = AtomicReference<String?>(null)
    /**
     * Package name plus field id of the focused field, compared in onEditorStarted to detect a
     * switch to another field.
     */
    private val editorKey = AtomicReference<EditorFieldKey?>(null)

    fun publishSuggestSheet(state: SpeechResult?) {
        _suggestSheet.value = state
    }

    /**
     * Drops the state when a newer suggest generation exists or the writer UI has left suggest
     * mode. Otherwise it updates the sheet flow and the WriterUi sheet together so they stay in
     * step.
     */
    fun publishSuggestIfCurrent(generation: Int, state: SpeechResult) {
        if (generation == suggestGeneration.get()) {
            val current = WriterUi.state.value
            if (current.mode == "suggest") {
                publishSuggestSheet(state)
                WriterUi.publish(SheetStates.withSheet(current, state))
            }
        }
    }

    /**
     * Acts only while the context-capture sheet is showing. Null arguments keep the earlier
     * values, so updateContextCapture(notice = "x") leaves the transcript unchanged.
     */
    fun updateContextCapture(transcript: String? = null, notice: String? = null) {
        val prev = _suggestSheet.value as? SpeechResult.Capture ?: return
        publishSuggestSheet(
            prev.copy(
                transcript = transcript ?: prev.transcript,
                notice = notice ?: prev.notice,
            ),
        )
    }

    /**
     * Restores the sheet that openContextCapture wrapped, which undoes the capture without
     * refetching.
     */
    fun cancelContextCapture() {
        val prev = _suggestSheet.value as? SpeechResult.Capture ?: return
        publishSuggestSheet(prev.parent)
    }

    /**
     * Failures are logged and swallowed, so callers that go on to close sheets or commit text are
     * not interrupted.
     */
    fun clearPinned(context: Context) {
        try {
            FlorisApps.applicationOf(context).nlpManager.value.clearPinned()
        } catch (e: Throwable) {
            SentryLogcatAdapter.w(TAG, "clearPinned failed", e)
        }
    }

    fun requestGrammar(context: Context) {
        requestWriterTransform(context, "grammar")
    }

    /**
     * A tool with no variants runs at once, using the mode as its own variant. Other tools prepare
     * the draft in the background, then show the variant picker.
     */
    fun requestWriterTransform(context: Context, mode: String) {
        SentryLogcatAdapter.e(TAG, "requestWriterTransform mode=$mode")
        val app = context.applicationContext
        if (ItemRepository.variantsFor(mode).isEmpty()) {
            requestWriterDirect(app, mode)
            return
        }
        val current = WriterUi.state.value
        // Tapping the same tool again while its variants are shown closes the sheet.
        if (current.phase == WriterPhase.VARIANTS && current.mode == mode && !current.loading) {
            publishSuggestSheet(null)
            WriterUi.publish(ItemRepository.closed())
            pendingWriterRange.set(null)
            return
        }
        // Any suggest sheet is cleared before the variant list loads on the scope, so the two
        // never show together.
        publishSuggestSheet(null)
        scope.launch { openWriterVariants(app, mode) }
    }

    /** Tracks the focused field; a different field forgets the draft language. */
    fun onEditorStarted(packageName: String?, fieldId: Int, restarting: Boolean = true) {
        // A null package becomes an empty string, so such fields still compare by field id.
        val key = EditorFieldKey(packageName.orEmpty(), fieldId)
        val prev = editorKey.get()
        // fresh is true only when some other field was tracked before. The first field seen after
        // startup is not fresh, so it keeps any remembered language.
        val fresh = prev != null && prev != key
        val language = draftLanguage.get()
        val update = if (prev != null && prev != key) {
            Pair(null, key)
        } else {
            Pair(language, key)
        }
        draftLanguage.set(update.first)
        editorKey.set(update.second)

        // The suggest sheet closes when a different field gains focus. It also closes when the
        // same field starts without restarting while no fetch holds inFlight. Bumping the
        // generation makes any running runImeSuggest drop its result. Example: same field,
        // restarting true, so the sheet stays.
        if ((!inFlight.get() || fresh) && (fresh || !restarting) && WriterUi.state.value.mode == "suggest") {
            suggestGeneration.incrementAndGet()
            closeSuggestSheet()
        }
    }

    /**
     * Writer history is always cleared. The rest is skipped while a fetch holds inFlight or
     * suggest results are on screen, so those survive the keyboard hiding.
     */
    fun onInputViewHidden(context: Context) {
        WriterUiStore.clearHistory()
        val current = WriterUi.state.value
        if (!inFlight.get() && (current.mode != "suggest" || current.phase != WriterPhase.RESULTS)) {
            pendingWriterRange.set(null)
            pendingSuggestionTones.set(emptyMap())
            closeSuggestSheet()
            clearPinned(context.applicationContext)
        }
    }

    fun requestSuggest(context: Context) {
        // The generation is bumped before the sheet opens, so any earlier runImeSuggest still in
        // progress sees a mismatch and does not publish.
        val gen = suggestGeneration.incrementAndGet()
        SentryLogcatAdapter.e(TAG, "requestSuggest gen=$gen")
        openSuggestSheet()
        val app = context.applicationContext
        scope.launch {
            runImeSuggest(app, gen)
        }
    }

    /**
     * Capture is offered only over a settled suggest sheet (results, no replies, no context or
     * error), never over Loading or another capture. The current sheet becomes the parent that
     * cancelContextCapture restores.
     */
    fun openContextCapture() {
        val sheet = _suggestSheet.value ?: return
        if (sheet is SpeechResult.Capture || WriterUi.state.value.mode != "suggest") return
        if (sheet !is SpeechResult.Results && sheet != SpeechResult.NoReplies &&
            sheet != SpeechResult.NoContext && sheet != SpeechResult.Error
        ) return
        publishSuggestSheet(SpeechResult.Capture(sheet, "", ""))
    }

    /**
     * Blank text cancels the capture. A submit made while another fetch holds inFlight is dropped
     * without feedback.
     */
    fun submitConversationContext(context: Context, text: String) {
        val transcript = text.trim()
        if (transcript.isEmpty()) {
            cancelContextCapture()
            return
        }
        if (!inFlight.compareAndSet(false, true)) {
            return
        }
        val app = context.applicationContext
        scope.launch {
            try {
                // Without an earlier capture there is nothing to refetch. Returning here still
                // runs the finally block that releases inFlight.
                val snapshot = lastSuggestSnapshot.get() ?: return@launch
                val draft = lastSuggestDraft.get()
                // Reads the generation without bumping it, so a field change or new suggest
                // request during the fetch discards this result.
                val generation = suggestGeneration.get()
                publishSuggestIfCurrent(generation, SpeechResult.Loading)
                val result = SuggestClient.fetchSuggestions(
                    SharedPrefsBridge(app),
                    draft,
                    lastSuggestAppPackage.get(),
                    snapshot,
                    transcript,
                )
                publishSuggestIfCurrent(generation, SuggestClient.toUiState(result, snapshot, draft))
            } finally {
                inFlight.set(false)
            }
        }
    }

    /**
     * Checks run in order: settings, sign-in, generation, accessibility. Each failure shows a
     * toast and publishes Error, which appears only if the generation is still current.
     */
    suspend fun runImeSuggest(context: Context, generation: Int) {
        // Clearing the cache makes the settings below be read fresh, so a change made in settings
        // takes effect on this request.
        SharedPrefsBridge.clearCache()
        val state = SharedPrefsBridge(context)

        if (!state.isSuggestEnabled()) {
            ToastKt.show(context, "Suggest disabled in settings")
            publishSuggestIfCurrent(generation, SpeechResult.Error)
            return
        }
        val signedIn = state.accessToken().isNotBlank() && state.userId().isNotBlank()
        if (!signedIn) {
            ToastKt.show(context, "Sign in in Wordly")
            publishSuggestIfCurrent(generation, SpeechResult.Error)
            return
        }
        if (generation != suggestGeneration.get()) return
        if (!MiscHelpers.isAccessibilityEnabled(context)) {
            SentryLogcatAdapter.e(TAG, "ime suggest blocked \u2014 accessibility off")
            ToastKt.show(context, "Turn on Wordly Sense to use Suggest")
            // The activity starts on Main with FLAG_ACTIVITY_NEW_TASK, since the context passed in
            // is the application context and not an activity.
            withContext(Dispatchers.Main) {
                context.startActivity(
                    Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                )
            }
            publishSuggestIfCurrent(generation, SpeechResult.Error)
            return
        }

        openSuggestSheet()
        // Finishing composition commits any composing text first, so the field snapshot below
        // includes it.
        withContext(Dispatchers.Main) { ImeConnections.current()?.finishComposingText() }
        val draft = withContext(Dispatchers.Main) {
            ImeConnections.current()?.let { snapshotField(it) }.orEmpty()
        }
        SentryLogcatAdapter.e(TAG, "ime suggest capture draftLen=${draft.length} source=accessibility")

        val messageLimit = state.contextMessageCount()
        // Accessibility can be switched off after the earlier check. In that case an empty
        // snapshot with a blank package is used.
        val snap = if (!MiscHelpers.isAccessibilityEnabled(context)) {
            SentryLogcatAdapter.e("ChatCapture", "Accessibility service not enabled")
            CaptureSnapshot(appPackage = "", capturedAt = System.currentTimeMillis())
        } else {
            val startedAt = SystemClock.elapsedRealtime()
            // The configured message count is clamped into the scan limits before the timed
            // capture on IO.
            val limit = messageLimit.coerceIn(SuggestScanLimit.MIN, SuggestScanLimit.DEEP_MAX)
            withContext(Dispatchers.IO) {
                CoroutineUtils.withTimeoutCapture(A11Y_ONLY_WAIT_MS, startedAt, context, limit)
            }
        }
        // The capture can take up to the six-second timeout, so staleness and mode are checked
        // again after it.
        if (generation != suggestGeneration.get()) return
        if (WriterUi.state.value.mode != "suggest") return

        val merged = SuggestClient.captureSnapshot(context, state, null, "suggest", snap).withDraft(draft)
        if (generation != suggestGeneration.get()) return

        val app = merged.appPackage
        lastSuggestSnapshot.set(merged)
        lastSuggestDraft.set(draft)
        lastSuggestAppPackage.set(app)
        val threadId = merged.threadId
        // The thread key is scoped by account and package, so equal thread ids from different apps
        // or accounts stay distinct. A null or blank id stores null.
        lastSuggestThreadId.set(
            if (threadId != null && threadId.isNotBlank()) {
                ThreadKeys.scoped(state.accountKey(), app, threadId)
            } else {
                null
            },
        )

        // With no captured messages and no transcript the server is not called, and the result is
        // Empty.
        val hasContext = merged.messages.isNotEmpty() || !merged.transcript.isNullOrBlank()
        val result = if (!hasContext) {
            SuggestResult.Empty
        } else {
            SuggestClient.fetchSuggestions(state, draft, app, merged)
        }
        // A nonblank thread id returned with the reply replaces the scoped key built above.
        if (result is SuggestResult.Reply) {
            val replyThread = result.threadId
            if (replyThread != null && replyThread.isNotBlank()) {
                lastSuggestThreadId.set(result.threadId)
            }
        }

        publishSuggestIfCurrent(generation, SuggestClient.toUiState(result, merged, draft))
    }

    /**
     * Unlike requestWriterVariant, the caller passes the application context here. The variant's
     * id and label are both the mode.
     */
    private fun requestWriterDirect(context: Context, mode: String) {
        if (!inFlight.compareAndSet(false, true)) {
            ToastKt.show(context, "Already running\u2026")
            return
        }
        scope.launch {
            try {
                val variant = Item(mode, mode)
                WriterUi.publish(ItemRepository.opened(mode, variant))
                runWriterVariant(context, variant)
            } finally {
                inFlight.set(false)
            }
        }
    }

    /**
     * Returns false with a toast when suggest is disabled, the draft is empty (which also forgets
     * the draft language), or the user is signed out. On success it records the range, commits
     * composing text and loads the translate, rewrite and humanize styles.
     */
    suspend fun prepareWriterDraft(context: Context): Boolean {
        SharedPrefsBridge.clearCache()
        val state = SharedPrefsBridge(context)
        if (!state.isSuggestEnabled()) {
            ToastKt.show(context, "Suggest disabled in settings")
            return false
        }
        // Reading the draft uses the InputConnection, so it runs on Main.
        val range = withContext(Dispatchers.Main) { readComposeBoxDraft(context) }
        if (range == null || range.text.trim().isEmpty()) {
            draftLanguage.getAndSet(null)
            ToastKt.show(context, "Type something first")
            return false
        }
        val signedIn = state.accessToken().isNotBlank() && state.userId().isNotBlank()
        if (!signedIn || range.text.trim().length <= 0) {
            ToastKt.show(context, "Sign in in Wordly")
            return false
        }
        pendingWriterRange.set(TextRange(range.start, range.end))
        withContext(Dispatchers.Main) { ImeConnections.current()?.finishComposingText() }
        ItemRepository.setTranslateStyles(WritingStyles.load(state, ScreenPhase.TRANSLATE))
        ItemRepository.setRewriteStyles(WritingStyles.load(state, ScreenPhase.REWRITE))
        ItemRepository.setHumanizeStyles(WritingStyles.load(state, ScreenPhase.HUMANIZE))
        return true
    }

    fun requestWriterVariant(context: Context, variant: Item) {
        if (!inFlight.compareAndSet(false, true)) {
            ToastKt.show(context, "Already running\u2026")
            return
        }
        val app = context.applicationContext
        scope.launch {
            try {
                runWriterVariant(app, variant)
            } finally {
                inFlight.set(false)
            }
        }
    }

    /**
     * The variant list is published only after the draft checks pass, so a failed check leaves the
     * writer UI as it was.
     */
    suspend fun openWriterVariants(context: Context, mode: String) {
        if (!prepareWriterDraft(context)) {
            return
        }
        WriterUi.publish(ItemRepository.variants(mode))
    }

    /**
     * The mode comes from WriterUi, and a blank mode means no tool is open. The draft is read
     * again because the field may have changed since prepareWriterDraft ran.
     */
    suspend fun runWriterVariant(context: Context, variant: Item) {
        SharedPrefsBridge.clearCache()
        val state = SharedPrefsBridge(context)
        val mode = WriterUi.state.value.mode
        if (mode.isBlank()) {
            WriterUi.publish(ItemRepository.closed())
            return
        }
        WriterUi.mutableState.update { ItemRepository.withRunningVariant(variant, it) }
        publishSuggestSheet(SpeechResult.Loading)
        val range = withContext(Dispatchers.Main) { readComposeBoxDraft(context) }
        if (range == null || range.text.trim().isEmpty()) {
            draftLanguage.getAndSet(null)
            failWriterFetch(context, "Type something first")
            return
        }
        val typed = range.text
        pendingWriterRange.set(TextRange(range.start, range.end))
        val signedIn = state.accessToken().isNotBlank() && state.userId().isNotBlank()
        if (!signedIn || typed.trim().length <= 0) {
            failWriterFetch(context, "Sign in in Wordly")
            return
        }
        // The remembered draft language is only sent for tools other than translate/suggest.
        val language = draftLanguage.get()
        // Example: a remembered "EN " with mode rewrite sends source "en". With translate or
        // suggest the source stays empty.
        var source = ""
        if (language != null && language.isNotBlank() &&
            mode != "translate" && mode != "suggest" && mode.isNotBlank()
        ) {
            source = language.trim().lowercase(Locale.ROOT)
        }
        val tone = variant.id
        SentryLogcatAdapter.e(TAG, "writer mode=$mode tone=$tone draftLang=$source composeLen=${typed.length}")
        when (val outcome = SuggestClient.fetchWriter(state, typed, mode, variant.id, source)) {
            is SuggestResult.Reply -> {
                val parsed = WriterRows.parse(mode, outcome.text, outcome.toolType)
                if (parsed.isEmpty()) {
                    pendingSuggestionTones.set(emptyMap())
                    failWriterFetch(context, if (mode == "grammar") "Could not fix" else "Could not run")
                    return
                }
                // Other tools show the rows for the user to pick. Grammar and translate apply the
                // first row at once.
                if (mode != "grammar" && mode != "translate") {
                    val rows = parsed.map { it.text }
                    pendingSuggestionTones.set(parsed.associateBy({ it.text }, { it.tone }))
                    // The mode can change while the fetch runs. Results for a tool that is no
                    // longer open are dropped, and the tone map is left set.
                    if (WriterUi.state.value.mode != mode) return
                    WriterUi.mutableState.update { ItemRepository.withResults(rows, it) }
                    publishSuggestSheet(SpeechResult.Results(SheetStates.titleFor(mode), rows))
                    return
                }
                val rows = parsed.map { it.text }
                pendingSuggestionTones.set(parsed.associateBy({ it.text }, { it.tone }))
                if (WriterUi.state.value.mode != mode) return
                WriterUi.mutableState.update { ItemRepository.withResults(rows, it) }
                // Grammar and translate results go straight into the field.
                val applied = withContext(Dispatchers.Main) { applyWriterSuggestion(context, rows.first()) }
                // Applying fails when there is no connection, the row is blank or the state has no
                // results. The user then gets the same failure toast as an empty reply.
                if (!applied) {
                    pendingSuggestionTones.set(emptyMap())
                    failWriterFetch(context, if (mode == "grammar") "Could not fix" else "Could not run")
                }
            }
            SuggestResult.Unauthed -> {
                pendingSuggestionTones.set(emptyMap())
                failWriterFetch(context, "Sign in in Wordly")
            }
            else -> {
                pendingSuggestionTones.set(emptyMap())
                failWriterFetch(context, if (mode == "grammar") "Could not fix" else "Could not run")
            }
        }
    }

    /**
     * Clears the sheet, marks the fetch failed in the writer state and shows the message.
     */
    private fun failWriterFetch(context: Context, message: String) {
        publishSuggestSheet(null)
        WriterUi.mutableState.update { ItemRepository.withFetchFailed(it) }
        ToastKt.show(context, message)
    }

    /**
     * Needs nonblank text and results in the writer state. runWriterVariant stores results with
     * withResults before calling this, so the check passes on that path.
     */
    fun applyWriterSuggestion(context: Context, text: String): Boolean {
        if (text.isBlank()) return false
        val ui = WriterUi.state
        if (!ui.value.hasResults) return false
        val tone = pendingSuggestionTones.get()[text]
        // A row tagged "verdict" only closes the sheet and clears pinned items. The field is left
        // untouched, and it still counts as applied.
        if ((tone ?: "") == "verdict") {
            clearPinned(context)
            closeSuggestSheet()
            return true
        }
        pendingWriterRange.set(null)
        val mode = ui.value.mode
        // For translate, the variant id is the target language.
        val targetLanguage = ui.value.variant?.id ?: ""
        return try {
            val replaced = replaceEntireComposeBox(text)
            if (replaced) {
                // Example: translate with variant id " DE" sets the draft language to "de", so
                // later tools send source "de". Other modes keep the current value.
                var detected = draftLanguage.get()
                if (mode == "translate") {
                    val target = targetLanguage.trim().lowercase(Locale.ROOT)
                    if (target.isNotEmpty()) {
                        detected = target
                    }
                }
                draftLanguage.set(detected)
            }
            pendingSuggestionTones.set(emptyMap())
            clearPinned(context)
            closeSuggestSheet()
            replaced
        } catch (t: Throwable) {
            SentryLogcatAdapter.e(TAG, "applyWriterSuggestion failed", t)
            false
        }
    }

    fun applyGrammarSuggestion(context: Context, text: String): Boolean =
        applyWriterSuggestion(context, text)

    /**
     * Steps the writer state back one level, and leaving results clears the sheet. Only when this
     * lands on the tools phase are the pending range, tones and pinned items cleared.
     */
    fun writerBack(context: Context) {
        val ui = WriterUi.state
        val wasResults = ui.value.phase == WriterPhase.RESULTS
        WriterUi.mutableState.update { ItemRepository.back(it) }
        if (wasResults) {
            publishSuggestSheet(null)
        }
        if (ui.value.phase != WriterPhase.TOOLS) return
        pendingWriterRange.set(null)
        pendingSuggestionTones.set(emptyMap())
        clearPinned(context.applicationContext)
    }

    /**
     * Only humanize, translate and rewrite have style lists, and other modes return at once. A
     * null from addStyle leaves everything unchanged.
     */
    fun addWriterPreference(context: Context, id: String) {
        val mode = WriterUi.state.value.mode
        val phase = when (mode) {
            "humanize" -> ScreenPhase.HUMANIZE
            "translate" -> ScreenPhase.TRANSLATE
            "rewrite" -> ScreenPhase.REWRITE
            else -> return
        }
        val state = SharedPrefsBridge(Objects.requireNonNull(context.applicationContext))
        val merged = WritingStyles.addStyle(WritingStyles.load(state, phase), phase, id)
            ?: return
        // The preference is saved, the repository list is updated and the catalog closes scrolled
        // to the top. persistStyles then runs in the background.
        state.putString(WritingStyles.prefKey(phase), WritingStyles.toJson(merged))
        when (phase) {
            ScreenPhase.TRANSLATE -> ItemRepository.setTranslateStyles(merged)
            ScreenPhase.REWRITE -> ItemRepository.setRewriteStyles(merged)
            ScreenPhase.HUMANIZE -> ItemRepository.setHumanizeStyles(merged)
        }
        WriterUi.mutableState.update { ItemRepository.withCatalogClosed(it).copy(scrollIndex = 0) }
        scope.launch { state.persistStyles(mode, merged) }
    }

    fun openWriterCatalog() {
        WriterUi.mutableState.update { ItemRepository.withCatalogOpen(it) }
    }

    private fun closeSuggestSheet() {
        publishSuggestSheet(null)
        WriterUi.publish(ItemRepository.closed())
    }

    private fun openSuggestSheet() {
        publishSuggestSheet(SpeechResult.Loading)
        WriterUi.publish(ItemRepository.opened("suggest", Item("suggest", "suggest")))
    }

    /** Replaces the whole field with [text]; [record] pushes the change onto the writer history. */
    private fun replaceEntireComposeBox(text: String, record: Boolean = true): Boolean {
        // All edits run in one batch so the editor sees the replacement as a single change.
        // Without a connection nothing is changed and false is returned.
        val ic = ImeConnections.current() ?: return false
        ic.beginBatchEdit()
        ic.finishComposingText()
        val extracted = runCatching {
            ic.getExtractedText(ExtractedTextRequest().apply {
                hintMaxChars = 4_000
                hintMaxLines = 80
            }, 0)
        }.getOrNull()
        val fieldText = extracted?.text?.toString().orEmpty()
        // The mode is read before the commit. Undo and redo pass record = false, so their steps do
        // not add history entries.
        val mode = if (record) WriterUi.state.value.mode else ""
        // Extracted text is selected from startOffset across its full length and then replaced.
        // Example: startOffset 0 with "hi there" selects 0..8.
        if (extracted != null && fieldText.isNotEmpty()) {
            val start = extracted.startOffset.coerceAtLeast(0)
            val end = start + fieldText.length
            ic.setSelection(start, end)
            ic.commitText(text, 1)
            ic.endBatchEdit()
            if (record) WriterUiStore.record(fieldText, text, mode)
        } else {
            // Fallback when no text is extracted: read up to 4000 chars on each side plus the
            // selection, delete the text around the cursor, then commit. History records the
            // rebuilt full text.
            val before = ic.getTextBeforeCursor(4_000, 0)?.toString().orEmpty()
            val after = ic.getTextAfterCursor(4_000, 0)?.toString().orEmpty()
            val oldText = ic.getSelectedText(0)?.toString().orEmpty()
            val full = before + oldText + after
            if (before.isNotEmpty() || after.isNotEmpty()) ic.deleteSurroundingText(before.length, after.length)
            val remaining = ic.getSelectedText(0)
            if (remaining != null && remaining.isNotEmpty()) {
                ic.commitText(text, 1)
                ic.endBatchEdit()
                if (record) WriterUiStore.record(full, text, mode)
            } else {
                ic.commitText(text, 1)
                ic.endBatchEdit()
                if (record) WriterUiStore.record(full, text, mode)
            }
        }
        return true
    }

    fun undoWriterCommit(): Boolean = stepWriterCommit(undo = true)
    fun redoWriterCommit(): Boolean = stepWriterCommit(undo = false)

    /**
     * Example: undo stack [a, b] with the field showing c. The target is b, c is pushed to redo
     * and undo becomes [a]. Current text equal to the target is not pushed. History is saved only
     * if the replacement succeeds.
     */
    private fun stepWriterCommit(undo: Boolean): Boolean {
        val ic = ImeConnections.current() ?: return false
        val currentText = snapshotField(ic)
        // Pops one entry and pushes the current field text onto the opposite stack (max 10).
        val step = if (undo) {
            val current = WriterUiStore.history.value
            val undoStack = current.undoStack
            if (undoStack.isEmpty()) {
                Pair(current, null)
            } else {
                val target = undoStack.last()
                val redoStack = if (currentText != target) {
                    (current.redoStack + currentText).takeLast(10)
                } else {
                    current.redoStack
                }
                Pair(current.copy(undoStack = undoStack.dropLast(1), redoStack = redoStack), target)
            }
        } else {
            val current = WriterUiStore.history.value
            val redoStack = current.redoStack
            if (redoStack.isEmpty()) {
                Pair(current, null)
            } else {
                val target = redoStack.last()
                val undoStack = current.undoStack
                Pair(
                    current.copy(
                        undoStack = if (currentText != target) (undoStack + currentText).takeLast(10) else undoStack,
                        redoStack = redoStack.dropLast(1),
                    ),
                    target,
                )
            }
        }
        val next = step.first
        val text = step.second
        if (text != null && replaceEntireComposeBox(text, record = false)) {
            WriterUiStore.mutableHistory.value = next
            return true
        }
        return false
    }

    /**
     * Prefers extracted text, asked for with hints of 4000 chars and 80 lines. Otherwise it
     * rebuilds the text from up to 4000 chars before the cursor, the selection and 4000 chars
     * after, which can miss text farther away.
     */
    private fun snapshotField(ic: InputConnection): String {
        val extracted = runCatching {
            ic.getExtractedText(ExtractedTextRequest().apply {
                hintMaxChars = 4_000
                hintMaxLines = 80
            }, 0)
        }.getOrNull()
        val fieldText = extracted?.text?.toString().orEmpty()
        if (fieldText.isNotEmpty()) {
            return fieldText
        }
        val before = ic.getTextBeforeCursor(4_000, 0)?.toString().orEmpty()
        val selected = ic.getSelectedText(0)?.toString().orEmpty()
        val after = ic.getTextAfterCursor(4_000, 0)?.toString().orEmpty()
        return before + selected + after
    }

    /** Reads the compose box draft from the IME connection, falling back to the editor state. */
    fun readComposeBoxDraft(context: Context): ComposeDraft? {
        // First tries extracted text, mapping its selection to absolute offsets. If that gives
        // null, it rebuilds the text around the cursor. If both give null or there is no
        // connection, it reads the editor state.
        val ic = ImeConnections.current()
        if (ic != null) {
            val extracted = runCatching {
                ic.getExtractedText(
                    ExtractedTextRequest().apply {
                        hintMaxChars = 4_000
                        hintMaxLines = 80
                    },
                    0,
                )
            }.getOrNull()
            val text = extracted?.text?.toString().orEmpty()
            if (extracted != null && text.isNotEmpty()) {
                val start = extracted.selectionStart.coerceAtLeast(0)
                // end is clamped between start and the text length. Example: selectionStart 5 and
                // selectionEnd -1 give end 5 and an empty selection.
                val end = extracted.selectionEnd.coerceAtLeast(start).coerceAtMost(text.length)
                val selected = if (end > start) text.substring(start, end) else ""
                val exact = ComposeDrafts.transformRange(
                    extracted.startOffset.coerceAtLeast(0),
                    selected,
                    "",
                    "",
                    text,
                )
                if (exact != null) return exact
            }

            val selected = ic.getSelectedText(0)?.toString().orEmpty()
            val before = ic.getTextBeforeCursor(4_000, 0)?.toString().orEmpty()
            val after = ic.getTextAfterCursor(4_000, 0)?.toString().orEmpty()
            val selection = editorContent(context)?.selection()
            // The cursor comes from the editor state when its selection is valid. Otherwise it is
            // before.length, which makes the offset 0.
            val cursor = if (selection != null && selection.isValid()) selection.start else before.length
            selection?.isValid()
            // Absolute offset at which the before text starts, found by subtracting its length
            // from the cursor.
            val offset = cursor - before.length
            ComposeDrafts.transformRange(
                offset.coerceAtLeast(0),
                selected,
                before,
                after,
                before + selected + after,
            )?.let { return it }
        }
        return readComposeStateDraft(context)
    }

    private fun readComposeStateDraft(context: Context): ComposeDraft? {
        val content = editorContent(context) ?: return null
        val selection = content.selection()
        val selected = content.selectedText()
        selection.isValid()
        selection.isValid()
        return ComposeDrafts.transformRange(
            content.offset.coerceAtLeast(0),
            selected,
            content.textBefore(),
            content.textAfter(),
            content.text,
        )
    }

    /**
     * Accepts the application itself or any context whose application context is it. Active
     * content is preferred over the latest content flow value.
     */
    private fun editorContent(context: Context): EditorContent? {
        val app = context as? FlorisApplication ?: context.applicationContext as? FlorisApplication
        val editor = app?.editorInstance?.value ?: return null
        return editor.activeContent() ?: editor.contentFlow.value
    }

}
