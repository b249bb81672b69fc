/*
 * Builds a floating writing-assistant panel from Compose runtime calls and runs its quick actions:
 * grammar, rewrite, translate, suggest, undo and voice input. OverlayPanel remembers all shared
 * state, meaning the panel, undo, voice and diff-session values plus atomics for the busy flag,
 * the run generation and the last-seen values, and passes it to OverlayPanelContent, which
 * receives these values, including the action list, for its chips. onActionClicked either undoes
 * the last insert, starts or stops voice input, opens a choice panel, or launches the suggest or
 * writer flow as a task on the remembered scope. Those flows claim busy with compare-and-set,
 * capture runGeneration, and drop their result if the generation or the panel's action changed
 * while they waited. Inserted results go through overlay.service, and the replaced draft is pushed
 * onto UndoState so tapping the same chip again restores it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.speech.SpeechRecognizer
import com.lorrotra.type.R
import com.lorrotra.type.SuggestClient
import io.sentry.android.core.s0
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * Shared palette values for the chips, pills and overlay theme; borderColor, surfaceColor and
 * accentColor also fill several ThemeColors slots in OverlayPanel.
 */
val borderColor = ColorValues.fromLong(4280030758L)

val surfaceColor = ColorValues.fromLong(4281411652L)

val disabledColor = ColorValues.fromLong(4281082936L)

val iconTint = ColorValues.fromLong(4282003784L)

val accentColor = ColorValues.fromLong(4294439658L)

/**
 * Used as the border stroke colour of ActionChip and ToolChip.
 */
val shadowColor = ColorValues.fromInt(1207431914)

/**
 * Rounded corner shape used to clip and outline ToolChip.
 */
val iconSize = Shapes.rounded(24.0f)

/**
 * Ordered action keys; unlike quickActionKeySet it contains "suggest" and "voice" but not
 * "humanize" or "detect".
 */
val quickActionKeys = listOf("grammar", "rewrite", "translate", "suggest", "voice")

val quickActionKeySet = setOf("grammar", "rewrite", "translate", "humanize", "detect")

/**
 * Composable chip showing a short accent-coloured label inside a pill-shaped clickable box with a
 * border. Change bits for enabled, onClick and modifier are merged into dirty unless the caller
 * already supplied them in changed. When no tracked input is dirty and skipping is allowed, the
 * previous output is kept. The background is disabledColor only when the chip is neither pressed
 * nor enabled, so a disabled chip still highlights while held down. Bit 0x10 of defaults selects
 * BaseModifier in place of the modifier argument. contentDescription feeds a semantics label that
 * is remembered in the slot table.
 */
fun ActionChip(
    text: String,
    contentDescription: String,
    enabled: Boolean,
    onClick: ClickAction,
    modifier: UiModifier,
    composer: UiComposer,
    changed: Int,
    defaults: Int
) {
    // Every composable here casts to UiComposerImpl, so any other UiComposer implementation fails
    // at this cast.
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-1195270059)
    // Change bits for enabled are computed only when the caller's changed mask does not already
    // carry them.
    var dirty = if ((changed and 0x180) == 0) {
        (if (composerImpl.changed(enabled)) 256 else 128) or changed
    } else {
        changed
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onClick)) 2048 else 1024
    }
    val modifierDefault = defaults and 0x10
    var chipModifier = modifier
    // When the defaults mask selects the default modifier, its bits are set as static so the
    // argument is never compared.
    if (modifierDefault != 0) {
        dirty = dirty or 0x6000
    } else {
        dirty = dirty or if (composerImpl.changed(modifier)) 16384 else 8192
    }
    // The body runs only when a tracked input is dirty or the composer refuses to skip; otherwise
    // skipToGroupEnd reuses the earlier output.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        if (modifierDefault != 0) {
            chipModifier = BaseModifier
        }
        // The press interaction source lives in the slot table, so press state survives
        // recomposition; a fresh one is created through PressSources.create only when the slot is
        // still empty.
        val sourceSlot = composerImpl.rememberedValue()
        val empty = ComposerSlots.EMPTY
        val source = (if (sourceSlot === empty) PressSources.create(composerImpl) else sourceSlot) as PressSource
        val pressed = PressTracking.collectPressed(source, composerImpl)
        val sized = androidx.compose.foundation.layout.b.n(chipModifier, 40.0f, 34.0f)
        val shape = Shapes.pill
        val clickableModifier = ClickModifiers.clickable(
            Borders.border(
                Backgrounds.background(
                    Clipping.clip(sized, shape),
                    if (!(pressed.value as Boolean) && !enabled) disabledColor else iconTint,
                    BasicShapes.plain
                ),
                1.0f,
                shadowColor,
                shape
            ),
            source,
            null,
            onClick = onClick
        )
        // Built only while the slot is empty, so the label text captured here is the
        // contentDescription from that composition.
        var semanticsSlot = composerImpl.rememberedValue()
        if (semanticsSlot === empty) {
            semanticsSlot = SemanticsLabel(contentDescription, 8)
            composerImpl.updateRememberedValue(semanticsSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val semanticModifier = SemanticsModifiers.semantics(clickableModifier, false, semanticsSlot as Function1<Any?, Any?>)
        // Emits one box layout node: it is created while inserting and reused otherwise, then the
        // measure policy, locals, key hash and modifier are pushed into it in this order, and
        // end(true) closes the node after the label text.
        val policy = BoxLayouts.measurePolicy(Alignments.chip, false)
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val locals = composerImpl.currentLocals()
        val materialized = ModifierMaterializer.materialize(composerImpl, semanticModifier)
        val factory = UiNodeOps.constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, policy, UiNodeOps.setMeasurePolicy)
        NodeUpdater.set(composerImpl, locals, UiNodeOps.setLocals)
        NodeUpdater.setHash(composerImpl, keyHash, UiNodeOps.setKeyHash)
        NodeUpdater.apply(composerImpl, UiNodeOps.onAttach)
        NodeUpdater.set(composerImpl, materialized, UiNodeOps.setModifier)
        val fontSize = TextUnits.sp(11)
        val weight = FontWeights.label
        TextComposable.text(text, null, accentColor, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 1, 0, null, composerImpl, 1597830, 24576, 245674)
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    // The restart block lets the runtime recompose this chip alone with the same arguments; it
    // receives the resolved chipModifier rather than the raw parameter.
    composerImpl.endRestartGroup()?.block = ActionChipRestart(text, contentDescription, enabled, onClick, chipModifier, changed, defaults)
}

/**
 * Root composable of the overlay: on first composition it creates every piece of shared state in
 * the slot table, starts the preference refresh, draft watch and speech disposal effects, derives
 * which output sections are visible, and renders OverlayPanelContent under a dark colour scheme.
 * It recomposes when the overlay instance changes. State is only built while a slot is empty, so
 * later recompositions reuse the same objects and never re-read the draft, package name or string
 * resources.
 */
@Suppress("UNCHECKED_CAST")
fun OverlayPanel(overlay: OverlayHost, composer: UiComposer, changed: Int) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-33187769)
    // Only the overlay argument is tracked; an unchanged instance lets the whole panel skip.
    val dirty = changed or if (composerImpl.changedInstance(overlay)) 4 else 2
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val context = composerImpl.consume(AndroidLocals.localContext) as Context
        val empty = ComposerSlots.EMPTY
        // Slots are matched by call position, so adding, removing or reordering any
        // rememberedValue call below hands values to the wrong variables and breaks the casts.
        var scopeSlot = composerImpl.rememberedValue()
        if (scopeSlot === empty) {
            scopeSlot = Effects.createScope(composerImpl)
            composerImpl.updateRememberedValue(scopeSlot)
        }
        val scope = scopeSlot as TaskScope
        var draftSlot = composerImpl.rememberedValue()
        if (draftSlot === empty) {
            // The draft is read once; if the service throws, the panel starts from an empty draft
            // instead of failing composition.
            val draft = runCatching { overlay.service.readDraftOnMain() }.getOrElse { e ->
                s0.r("ChatA11yService", "overlay draft read failed", e)
                ""
            }
            draftSlot = StateFactory.mutableStateOf(draft)
            composerImpl.updateRememberedValue(draftSlot)
        }
        val draftState = draftSlot as MutableValue<String>
        var aiSlot = composerImpl.rememberedValue()
        if (aiSlot === empty) {
            aiSlot = StateFactory.mutableStateOf(AiPanelState())
            composerImpl.updateRememberedValue(aiSlot)
        }
        val aiState = aiSlot as MutableValue<AiPanelState>
        var suggestSlot = composerImpl.rememberedValue()
        if (suggestSlot === empty) {
            suggestSlot = StateFactory.mutableStateOf(null)
            composerImpl.updateRememberedValue(suggestSlot)
        }
        // Holds the suggest or variant view (loading, disabled, variants or fetched suggestions);
        // null means nothing is shown.
        val diffSession = suggestSlot as MutableValue<SuggestUi?>
        var undoSlot = composerImpl.rememberedValue()
        if (undoSlot === empty) {
            undoSlot = StateFactory.mutableStateOf(UndoState())
            composerImpl.updateRememberedValue(undoSlot)
        }
        val undoState = undoSlot as MutableValue<UndoState>
        var listeningSlot = composerImpl.rememberedValue()
        if (listeningSlot === empty) {
            listeningSlot = StateFactory.mutableStateOf(false)
            composerImpl.updateRememberedValue(listeningSlot)
        }
        val isListening = listeningSlot as MutableValue<Boolean>
        var appendSlot = composerImpl.rememberedValue()
        if (appendSlot === empty) {
            appendSlot = StateFactory.mutableStateOf(false)
            composerImpl.updateRememberedValue(appendSlot)
        }
        // Cleared whenever listening stops; while it is false a second voice tap stops listening
        // and inserts the heard text.
        val appendBaseOnStop = appendSlot as MutableValue<Boolean>
        var spokenSlot = composerImpl.rememberedValue()
        if (spokenSlot === empty) {
            spokenSlot = StateFactory.mutableStateOf("")
            composerImpl.updateRememberedValue(spokenSlot)
        }
        val spokenText = spokenSlot as MutableValue<String>
        var generationSlot = composerImpl.rememberedValue()
        if (generationSlot === empty) {
            generationSlot = AtomicInteger(0)
            composerImpl.updateRememberedValue(generationSlot)
        }
        // Run generation: startVoiceInput increments it, and suggest and writer flows compare it
        // against the value they captured so that a newer action cancels their result.
        val runGeneration = generationSlot as AtomicInteger
        var busySlot = composerImpl.rememberedValue()
        if (busySlot === empty) {
            busySlot = AtomicBoolean(false)
            composerImpl.updateRememberedValue(busySlot)
        }
        // Shared by every flow so only one network run can hold it at a time.
        val busy = busySlot as AtomicBoolean
        var lastDraftSlot = composerImpl.rememberedValue()
        if (lastDraftSlot === empty) {
            lastDraftSlot = AtomicReference<String?>(null)
            composerImpl.updateRememberedValue(lastDraftSlot)
        }
        val lastDraft = lastDraftSlot as AtomicReference<String?>
        var labelsSlot = composerImpl.rememberedValue()
        if (labelsSlot === empty) {
            labelsSlot = AtomicReference<Map<String, String>>(emptyMap())
            composerImpl.updateRememberedValue(labelsSlot)
        }
        // Maps each variant text to its label; cleared by resetWithToast and after a successful
        // direct insert.
        val variantLabels = labelsSlot as AtomicReference<Map<String, String>>
        var captureSlot = composerImpl.rememberedValue()
        if (captureSlot === empty) {
            captureSlot = AtomicReference<Any?>(null)
            composerImpl.updateRememberedValue(captureSlot)
        }
        val lastCapture = captureSlot as AtomicReference<Any?>
        var targetSlot = composerImpl.rememberedValue()
        if (targetSlot === empty) {
            targetSlot = AtomicReference<String?>("")
            composerImpl.updateRememberedValue(targetSlot)
        }
        // Starts as an empty string, not null, unlike the other last-seen references.
        val lastTarget = targetSlot as AtomicReference<String?>
        var packageSlot = composerImpl.rememberedValue()
        if (packageSlot === empty) {
            // Package name is read once for the starting value; a read failure leaves an empty
            // string.
            val packageName = runCatching { overlay.readPackageName() }.getOrElse { e ->
                s0.r("ChatA11yService", "overlay package read failed", e)
                ""
            }
            packageSlot = AtomicReference<String?>(packageName)
            composerImpl.updateRememberedValue(packageSlot)
        }
        val lastPackage = packageSlot as AtomicReference<String?>
        var speechSlot = composerImpl.rememberedValue()
        if (speechSlot === empty) {
            speechSlot = SpeechInput(context)
            composerImpl.updateRememberedValue(speechSlot)
        }
        val speech = speechSlot as SpeechInput
        var undoLabelSlot = composerImpl.rememberedValue()
        if (undoLabelSlot === empty) {
            // Labels are resolved once per panel through stringOr, which falls back to the given
            // English text when a resource cannot be loaded.
            undoLabelSlot = stringOr(R.string.quick_action__undo, context, "Undo")
            composerImpl.updateRememberedValue(undoLabelSlot)
        }
        val undoLabel = undoLabelSlot as String
        var voiceLabelSlot = composerImpl.rememberedValue()
        if (voiceLabelSlot === empty) {
            voiceLabelSlot = stringOr(R.string.quick_action__voice_input, context, "Voice input")
            composerImpl.updateRememberedValue(voiceLabelSlot)
        }
        val voiceLabel = voiceLabelSlot as String
        var actionsSlot = composerImpl.rememberedValue()
        if (actionsSlot === empty) {
            val grammarLabel = stringOr(R.string.writer_tools__fix, context, "Grammar")
            val rewriteLabel = stringOr(R.string.quick_action__rewrite, context, "rewrite")
            val translateLabel = stringOr(R.string.quick_action__translate, context, "translate")
            val suggestLabel = stringOr(R.string.quick_action__suggest, context, "suggest")
            // Key and label pairs passed to OverlayPanelContent; the keys match the ones
            // onActionClicked dispatches on.
            actionsSlot = listOf(
                Pair("grammar", grammarLabel),
                Pair("rewrite", rewriteLabel),
                Pair("translate", translateLabel),
                Pair("suggest", suggestLabel)
            )
            composerImpl.updateRememberedValue(actionsSlot)
        }
        val actions = actionsSlot as List<Pair<String, String>>
        val contextChanged = composerImpl.changedInstance(context)
        var refreshSlot = composerImpl.rememberedValue()
        // A new refresh lambda is built when the context instance changes, but the effect below is
        // keyed on Unit, so it is launched once per panel lifetime.
        if (contextChanged || refreshSlot === empty) {
            refreshSlot = PrefsRefreshEffect(context, 0, null)
            composerImpl.updateRememberedValue(refreshSlot)
        }
        Effects.launchedEffect(composerImpl, Unit, refreshSlot as Function2<Any?, Any?, Any?>)
        val draft = draftState.value
        val watchKeysChanged = composerImpl.changedInstance(overlay) or
            composerImpl.changedInstance(lastPackage) or
            composerImpl.changedInstance(lastDraft) or
            composerImpl.changedInstance(runGeneration)
        var watchSlot = composerImpl.rememberedValue()
        // The watch lambda is rebuilt only when one of its captured holders changes identity;
        // since those are remembered, that normally happens once.
        if (watchKeysChanged || watchSlot === empty) {
            watchSlot = DraftWatchEffect(runGeneration, draftState, overlay, lastPackage, lastDraft, aiState, diffSession, null)
            composerImpl.updateRememberedValue(watchSlot)
        }
        // Keyed on the draft text, so the watch effect restarts each time draftState changes
        // value.
        Effects.launchedEffect(composerImpl, draft, watchSlot as Function2<Any?, Any?, Any?>)
        val speechChanged = composerImpl.changedInstance(speech)
        var disposerSlot = composerImpl.rememberedValue()
        if (speechChanged || disposerSlot === empty) {
            disposerSlot = SpeechDisposer(speech, 23)
            composerImpl.updateRememberedValue(disposerSlot)
        }
        // Keyed on Unit, so the disposer built around speech is registered once for the panel's
        // lifetime.
        Effects.disposableEffect(Unit, disposerSlot as Function1<Any?, Any?>, composerImpl)
        val mode = aiState.value.mode
        val results = PanelMode.RESULTS
        val variants = PanelMode.VARIANTS
        // Example: mode VARIANTS with collapsed false and no listening gives showingOutput and
        // showingVariants true; mode RESULTS with action "suggest" gives showingOutput and
        // showingSuggestions true.
        val showingOutput = mode == variants || aiState.value.mode == results
        val showingVariants = aiState.value.mode == variants && !aiState.value.collapsed && !isListening.value
        val showingSuggestions = aiState.value.action == "suggest" && aiState.value.mode == results
        // Applies a colour scheme mixing the local accent, border and surface colours with the
        // DarkPalette values for every other role; the content lambda is remembered with all
        // shared state as captures.
        ThemeHost.apply(
            ThemeColors(
                accentColor, borderColor, DarkPalette.primaryContainer, DarkPalette.onPrimaryContainer,
                DarkPalette.inversePrimary, DarkPalette.secondary, DarkPalette.onSecondary,
                DarkPalette.secondaryContainer, DarkPalette.onSecondaryContainer, DarkPalette.tertiary,
                DarkPalette.onTertiary, DarkPalette.tertiaryContainer, DarkPalette.onTertiaryContainer,
                borderColor, accentColor, surfaceColor, accentColor, DarkPalette.surfaceVariant,
                DarkPalette.onSurfaceVariant, accentColor, DarkPalette.inverseSurface,
                DarkPalette.inverseOnSurface, DarkPalette.error, DarkPalette.onError, DarkPalette.errorContainer,
                DarkPalette.onErrorContainer, DarkPalette.outline, DarkPalette.outlineVariant, DarkPalette.scrim,
                DarkPalette.surfaceBright, DarkPalette.surfaceContainer, DarkPalette.surfaceContainerHigh,
                DarkPalette.surfaceContainerHighest, DarkPalette.surfaceContainerLow,
                DarkPalette.surfaceContainerLowest, DarkPalette.surfaceDim, DarkPalette.primaryFixed,
                DarkPalette.primaryFixedDim, DarkPalette.onPrimaryFixed, DarkPalette.onPrimaryFixedVariant,
                DarkPalette.secondaryFixed, DarkPalette.secondaryFixedDim, DarkPalette.onSecondaryFixed,
                DarkPalette.onSecondaryFixedVariant, DarkPalette.tertiaryFixed, DarkPalette.tertiaryFixedDim,
                DarkPalette.onTertiaryFixed, DarkPalette.onTertiaryFixedVariant
            ),
            null,
            null,
            ComposableLambdas.remember(
                561175795,
                OverlayPanelContent(
                    showingVariants, actions, voiceLabel, overlay, scope, busy, context, runGeneration, speech,
                    lastTarget, lastCapture, lastPackage, lastDraft, variantLabels, undoLabel, showingOutput,
                    undoState, aiState, isListening, appendBaseOnStop, spokenText, diffSession, showingSuggestions
                ),
                composerImpl
            ),
            composerImpl,
            3072,
            6
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    composerImpl.endRestartGroup()?.block = OverlayPanelRestart(overlay, changed)
}

/**
 * Replaces the field text with insert and records undo data; returns false without touching any
 * state when the service rejects the insert. The current draft is read before inserting so it can
 * be restored later. For "translate" the chosen option value, trimmed and lower-cased, is stored
 * in lastSeenText so later writer runs can reuse it as the target language.
 */
fun tryInsertSuggestion(
    overlay: OverlayHost,
    lastSeenText: AtomicReference<String?>,
    undoState: MutableValue<UndoState>,
    aiState: MutableValue<AiPanelState>,
    insert: String,
    verbLabelKey: String
): Boolean {
    val source = overlay.service.readDraftOnMain()
    if (!overlay.service.insertText(insert)) {
        return false
    }
    var result = undoState.value
    // An empty field or an insert equal to the old text leaves undo history unchanged, since there
    // would be nothing to restore.
    if (source.length != 0 && source != insert) {
        // History is capped at ten entries: with ten already stored, appending the source drops
        // the oldest; the redo list starts empty and the state is armed for verbLabelKey.
        val history = (result.history + source).takeLast(10)
        val count = result.count + 1
        result = UndoState.of(history, emptyList(), count, true, verbLabelKey)
    }
    undoState.value = result
    var seen = lastSeenText.get()
    val option = aiState.value.option
    // A missing option gives an empty target, which the length check below ignores.
    var target = if (option != null) option.value else null
    if (target == null) {
        target = ""
    }
    // After a translation, remember the chosen target language.
    if (verbLabelKey == "translate") {
        val normalized = target.trim().lowercase(Locale.ROOT)
        if (normalized.length != 0) {
            seen = normalized
        }
    }
    // For actions other than translate this writes back the value already read, leaving
    // lastSeenText unchanged.
    lastSeenText.set(seen)
    return true
}

/**
 * Shared failure path of the writer flows: clears the variant view and label map, dismisses the
 * panel state, then shows the message.
 */
fun resetWithToast(
    lastSeenText: AtomicReference<Map<String, String>>,
    diffSession: MutableValue<SuggestUi?>,
    aiState: MutableValue<AiPanelState>,
    context: Context,
    toast: String
) {
    diffSession.value = null
    lastSeenText.set(emptyMap())
    aiState.value = AiPanelStates.dismissed(aiState.value)
    Toasts.show(context, toast)
}

/**
 * Drops the cached suggest preferences and reloads the recent translate, rewrite and humanize
 * choices into AiPanelStates. Any throwable is caught, so a preferences failure never aborts the
 * calling action.
 */
fun clearSuggestionCaches(context: Context) {
    try {
        // The three cache fields are reset together under the shared lock, so no reader sees a
        // cleared value next to a stale timestamp.
        synchronized(SuggestPrefs.lock) {
            SuggestPrefs.cached = null
            SuggestPrefs.cachedAt = -1L
            SuggestPrefs.cachedUntil = -1L
        }
        val suggestPrefs = SuggestPrefs(context)
        AiPanelStates.setTranslateChoices(WriterPrefs.recentChoices(suggestPrefs, WriterMode.TRANSLATE))
        AiPanelStates.setRewriteChoices(WriterPrefs.recentChoices(suggestPrefs, WriterMode.REWRITE))
        AiPanelStates.setHumanizeChoices(WriterPrefs.recentChoices(suggestPrefs, WriterMode.HUMANIZE))
    } catch (t: Throwable) {
        s0.r("ChatA11yService", "overlay suggestion prefs failed", t)
    }
}

/**
 * Keeps postInsertOutput in step with the package the overlay is on and with the draft text. When
 * the package name read from the overlay differs from lastSeenBefore, fingerprints of the previous
 * and current names are compared and postInsertOutput is kept only if they are equal; otherwise it
 * is cleared, and the new name is stored. A blank draft always clears postInsertOutput.
 */
fun updateDraftTracking(
    overlay: OverlayHost,
    lastSeenBefore: AtomicReference<String?>,
    postInsertOutput: AtomicReference<String?>,
    text: String
) {
    val textPresent = overlay.readPackageName()
    val previous = lastSeenBefore.get()
    if (previous != textPresent) {
        val kept = postInsertOutput.get()
        // A null previous name is fingerprinted as an empty string.
        val before = DraftFingerprint(previous ?: "", 0)
        val after = DraftFingerprint(textPresent, 0)
        postInsertOutput.set((if (before == after) Pair(kept, after) else Pair(null, after)).first)
        lastSeenBefore.set(textPresent)
    }
    // Example: a draft of "   " trims to length zero, so the stored value is cleared even if the
    // package did not change.
    if (text.trim().length == 0) {
        postInsertOutput.get()
        postInsertOutput.set(null)
    }
}

/**
 * Click handler for every quick-action chip; the order of checks decides what a tap means. A tap
 * on the action that armed undo restores the previous text; "suggest" and "voice" are dispatched
 * before the busy check because both do their own. Other actions clear caches, disarm undo,
 * refresh draft tracking and refuse an empty draft. An action without choices then runs at once
 * with an empty option value; one with choices toggles its choice panel.
 */
fun onActionClicked(
    overlay: OverlayHost,
    scope: TaskScope,
    undoState: MutableValue<UndoState>,
    isListening: MutableValue<Boolean>,
    appendBaseOnStop: MutableValue<Boolean>,
    spokenText: MutableValue<String>,
    aiState: MutableValue<AiPanelState>,
    diffSession: MutableValue<SuggestUi?>,
    speech: SpeechInput,
    context: Context,
    key: String,
    busy: AtomicBoolean,
    runGeneration: AtomicInteger,
    lastSeenText: AtomicReference<String?>,
    insertBaseDraft: AtomicReference<Any?>,
    lastSeenBefore: AtomicReference<String?>,
    postInsertBase: AtomicReference<String?>,
    postInsertOutput: AtomicReference<Map<String, String>>
) {
    // Tapping the action that produced the last insert undoes it.
    if (undoState.value.armed && undoState.value.armedAction == key) {
        val st = undoState.value
        val screen = overlay.service.readDraftOnMain()
        val history = st.history
        val popped: Pair<UndoState, String?>
        // Armed with empty history, nothing is restored and the state is left as it was.
        if (history.isEmpty()) {
            popped = Pair(st, null)
        } else {
            // The last history entry is the text the action replaced; if the field now holds
            // something else, that text is saved to redo, capped at ten, before being overwritten.
            val originalText = history.last()
            val equals = screen == originalText
            val redo = st.redo
            val baseLastInserted = if (!equals) (redo + screen).takeLast(10) else redo
            // Example: history ["a", "b"] with the field showing "c" restores "b", leaves history
            // ["a"] and appends "c" to redo, all while disarming.
            val next = st.disarm(history = history.dropLast(1), redo = baseLastInserted)
            popped = Pair(next, originalText)
        }
        val next = popped.first
        val restored = popped.second
        // Undo state advances only if the service accepts the restored text, so a failed insert
        // keeps the entry for another try.
        if (restored != null && overlay.service.insertText(restored)) {
            undoState.value = next
        }
        return
    }
    if (key == "suggest") {
        // Suggest runs as a task on the panel scope; the busy check happens inside the flow rather
        // than here.
        TaskLauncher.launch(
            scope, null,
            SuggestRunTask(
                busy, runGeneration, context, overlay, lastSeenText, insertBaseDraft, speech, isListening,
                appendBaseOnStop, spokenText, undoState, aiState, diffSession, null
            ),
            3
        )
        return
    }
    if (key == "voice") {
        startVoiceInput(busy, context, overlay, runGeneration, speech, undoState, isListening, appendBaseOnStop, spokenText, diffSession, aiState)
        return
    }
    // Writer actions are refused while another run holds busy.
    if (busy.get()) {
        Toasts.show(context, "Already running\u2026")
        return
    }
    clearSuggestionCaches(context)
    val curr = undoState.value
    // Any other action disarms undo, so only an immediate second tap on the same chip undoes.
    undoState.value = if (curr.armed || curr.armedAction.length > 0) curr.disarm() else curr
    val draft = overlay.service.readDraftOnMain()
    updateDraftTracking(overlay, lastSeenBefore, postInsertBase, draft)
    if (draft.trim().length == 0) {
        Toasts.show(context, "Type something first")
        return
    }
    // With no stored choices the action runs right away, using the label key for the action, or
    // the key itself when none exists, as the option label.
    if (AiPanelStates.choicesFor(key).isEmpty()) {
        val labelKeyFor = PanelHelpers.labelKeyFor(key)
        val option = ActionOption("", labelKeyFor ?: key)
        TaskLauncher.launch(
            scope, null,
            WriterRunTask(
                key, option, busy, runGeneration, context, overlay, postInsertBase, postInsertOutput, speech,
                isListening, appendBaseOnStop, spokenText, undoState, lastSeenBefore, aiState, diffSession, null
            ),
            3
        )
        return
    }
    // A second tap on the action whose variant list is already open and expanded closes the panel
    // instead of reopening it.
    if (aiState.value.mode == PanelMode.VARIANTS && aiState.value.action == key && !aiState.value.collapsed) {
        diffSession.value = null
        aiState.value = AiPanelStates.hidden()
        return
    }
    diffSession.value = null
    aiState.value = AiPanelStates.choosing(key)
}

/**
 * Toggles voice input for the overlay. It refuses while a run is busy and disarms undo in every
 * other case. With the record-audio permission granted (the check compares against
 * PERMISSION_GRANTED, which is 0), a tap while listening with appendBaseOnStop false stops and
 * inserts the heard text; otherwise it checks recogniser availability and starts a new session.
 * Without permission it opens the app's main activity with an extra asking for the microphone
 * grant.
 */
fun startVoiceInput(
    busy: AtomicBoolean,
    context: Context,
    overlay: OverlayHost,
    runGeneration: AtomicInteger,
    speech: SpeechInput,
    undoState: MutableValue<UndoState>,
    isListening: MutableValue<Boolean>,
    appendBaseOnStop: MutableValue<Boolean>,
    spokenText: MutableValue<String>,
    diffSession: MutableValue<SuggestUi?>,
    aiState: MutableValue<AiPanelState>
) {
    if (busy.get()) {
        Toasts.show(context, "Already running\u2026")
        return
    }
    val current = undoState.value
    undoState.value = if (current.armed || current.armedAction.length > 0) current.disarm() else current
    if (context.checkSelfPermission("android.permission.RECORD_AUDIO") == 0) {
        // A second tap while listening stops and inserts what was heard.
        if (isListening.value && !appendBaseOnStop.value) {
            // Spoken text is read before stopVoiceInput, because stopping clears it.
            val spoken = spokenText.value
            stopVoiceInput(speech, isListening, appendBaseOnStop, spokenText)
            // Blank speech stops listening without inserting anything.
            if (!spoken.isBlank()) {
                overlay.service.insertText(spoken)
            }
            return
        }
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            Toasts.show(context, "Voice isn't available on this phone")
            return
        }
        // Bumping the generation makes any suggest or writer run still in flight drop its result.
        runGeneration.incrementAndGet()
        diffSession.value = null
        // Panel and diff view are reset so no stale output remains while listening.
        aiState.value = AiPanelState()
        appendBaseOnStop.value = false
        isListening.value = true
        spokenText.value = ""
        // Partial results update spokenText; the final callback gets the overlay and the voice
        // flags, and the error callback gets the context along with those flags.
        speech.start(
            PartialSpeechCallback(spokenText, 0),
            FinalSpeechCallback(overlay, isListening, spokenText, appendBaseOnStop, 10),
            SpeechErrorCallback(isListening, spokenText, appendBaseOnStop, context)
        )
        return
    }
    // Reached only without the microphone permission; the activity is opened by class name within
    // this package.
    val intent = Intent()
    intent.setClassName(context, "com.lorrotra.type.MainActivity")
    // NEW_TASK | SINGLE_TOP | NO_ANIMATION
    intent.addFlags(805437440)
    intent.putExtra("com.lorrotra.type.OPEN_MIC_GRANT", true)
    context.startActivity(intent)
}

/**
 * Stops the recogniser, then clears both listening flags and the heard text; callers needing the
 * text must read spokenText first.
 */
fun stopVoiceInput(
    speech: SpeechInput,
    isListening: MutableValue<Boolean>,
    appendBaseOnStop: MutableValue<Boolean>,
    spokenText: MutableValue<String>
) {
    speech.stop()
    val off = false
    isListening.value = off
    appendBaseOnStop.value = off
    spokenText.value = ""
}

/**
 * Composable text-only pill: a clickable label padded inside a pill shape whose background is
 * iconTint while pressed and surfaceColor otherwise. Change bits for text and onClick are merged
 * unless the caller already supplied them, and an unchanged pill skips. No layout node of its own
 * is emitted; the text composable carries the clipping, background and click modifiers.
 */
fun TextPill(text: String, onClick: ClickAction, composer: UiComposer, changed: Int) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-971284170)
    val textBits = if ((changed and 6) == 0) {
        changed or if (composerImpl.changed(text)) 4 else 2
    } else {
        changed
    }
    val dirty = if ((changed and 0x30) == 0) textBits or (if (composerImpl.changedInstance(onClick)) 32 else 16) else textBits
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val sourceSlot = composerImpl.rememberedValue()
        val source = (if (sourceSlot === ComposerSlots.EMPTY) PressSources.create(composerImpl) else sourceSlot) as PressSource
        val pressed = PressTracking.collectPressed(source, composerImpl)
        val fontSize = TextUnits.sp(12)
        val weight = FontWeights.label
        TextComposable.text(
            text,
            Paddings.symmetric(
                ClickModifiers.clickable(
                    Backgrounds.background(
                        Clipping.clip(androidx.compose.foundation.layout.b.d(BaseModifier, 34.0f), Shapes.pill),
                        if (pressed.value as Boolean) iconTint else surfaceColor,
                        BasicShapes.plain
                    ),
                    source,
                    null,
                    onClick = onClick
                ),
                12.0f,
                8.0f
            ),
            accentColor, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 1, 0, null, composerImpl,
            (dirty and 0xe) or 0x186180, 24576, 245672
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    // Restart block re-invokes the pill with the same text, click action and mask.
    composerImpl.endRestartGroup()?.block = PillRestart(text, onClick, changed, 6)
}

/**
 * Composable toggle chip with a rounded outline and a label in accentColor. It uses the same skip
 * and node-emission scheme as ActionChip but with a different parameter order and a defaults bit
 * of 8 for the modifier. Its background is disabledColor unless the chip is pressed or active.
 */
fun ToolChip(
    changed: Int,
    defaults: Int,
    composer: UiComposer,
    onClick: ClickAction,
    modifier: UiModifier,
    text: String,
    active: Boolean
) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-120433713)
    // Change bits for text are always computed, unlike active and modifier, which defer to bits
    // the caller already supplied.
    val textBits = (if (composerImpl.changed(text)) 4 else 2) or changed
    var dirty = (if ((changed and 0x30) == 0) textBits or (if (composerImpl.changed(active)) 32 else 16) else textBits) or
        (if (composerImpl.changedInstance(onClick)) 256 else 128)
    val modifierDefault = defaults and 8
    var chipModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.changed(modifier)) 2048 else 1024
    }
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val root = BaseModifier
        if (modifierDefault != 0) {
            chipModifier = root
        }
        val sourceSlot = composerImpl.rememberedValue()
        val source = (if (sourceSlot === ComposerSlots.EMPTY) PressSources.create(composerImpl) else sourceSlot) as PressSource
        // Example: active false and not pressed gives disabledColor; pressing an inactive chip
        // shows iconTint while held.
        val background = if (!(PressTracking.collectPressed(source, composerImpl).value as Boolean) && !active) disabledColor else iconTint
        val sized = androidx.compose.foundation.layout.b.d(chipModifier, 34.0f)
        val shape = iconSize
        val clickableModifier = ClickModifiers.clickable(
            Borders.border(Backgrounds.background(Clipping.clip(sized, shape), background, BasicShapes.plain), 1.0f, shadowColor, shape),
            source,
            null,
            onClick = onClick
        )
        val policy = BoxLayouts.measurePolicy(Alignments.chip, false)
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val locals = composerImpl.currentLocals()
        val materialized = ModifierMaterializer.materialize(composerImpl, clickableModifier)
        val factory = UiNodeOps.constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, policy, UiNodeOps.setMeasurePolicy)
        NodeUpdater.set(composerImpl, locals, UiNodeOps.setLocals)
        NodeUpdater.setHash(composerImpl, keyHash, UiNodeOps.setKeyHash)
        NodeUpdater.apply(composerImpl, UiNodeOps.onAttach)
        NodeUpdater.set(composerImpl, materialized, UiNodeOps.setModifier)
        val fontSize = TextUnits.sp(13)
        val weight = FontWeights.label
        // The label is padded on the base modifier, not chipModifier, so caller modifiers apply
        // only to the outer box.
        TextComposable.text(
            text, Paddings.symmetric(root, 8.0f), accentColor, fontSize, null, weight, null, 0L, null, null, 0L, 2,
            false, 1, 0, null, composerImpl, (dirty and 0xe) or 0x1861b0, 24960, 241576
        )
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    composerImpl.endRestartGroup()?.block = ToolChipRestart(text, active, onClick, chipModifier, changed, defaults, 0)
}

/**
 * Fetches reply suggestions for the current draft and shows them in the diff view. It claims busy
 * atomically, stops voice input, disarms undo and shows a loading state before any slow work. It
 * then clears the preference cache, records the draft in lastSeenText, captures the screen and
 * builds a snapshot stored in insertBaseDraft. A request is sent only when signed in and the
 * snapshot has messages or non-blank context text; otherwise a NotSignedIn or NothingToSend result
 * is shown. The finally block releases busy on every exit, early returns included.
 */
suspend fun runSuggestFlow(
    busy: AtomicBoolean,
    runGeneration: AtomicInteger,
    context: Context,
    overlay: OverlayHost,
    lastSeenText: AtomicReference<String?>,
    insertBaseDraft: AtomicReference<Any?>,
    speech: SpeechInput,
    isListening: MutableValue<Boolean>,
    appendBaseOnStop: MutableValue<Boolean>,
    spokenText: MutableValue<String>,
    undoState: MutableValue<UndoState>,
    aiState: MutableValue<AiPanelState>,
    diffSession: MutableValue<SuggestUi?>
) {
    // A concurrent run is refused instead of queued.
    if (!busy.compareAndSet(false, true)) {
        Toasts.show(context, "Already running\u2026")
        return
    }
    // A newer run bumps the generation; results of an older run are dropped.
    val runGen = runGeneration.get()
    try {
        stopVoiceInput(speech, isListening, appendBaseOnStop, spokenText)
        val undo = undoState.value
        undoState.value = if (undo.armed || undo.armedAction.length > 0) undo.disarm() else undo
        // Loading state is set before the preference check so the panel reacts immediately.
        aiState.value = AiPanelStates.loading("suggest", ActionOption("suggest", "suggest"))
        diffSession.value = SuggestLoading
        synchronized(SuggestPrefs.lock) {
            SuggestPrefs.cached = null
            SuggestPrefs.cachedAt = -1L
            SuggestPrefs.cachedUntil = -1L
        }
        val suggestPrefs = SuggestPrefs(context)
        // When suggest is disabled, the disabled state is shown and no capture or request happens.
        if (!suggestPrefs.isEnabled()) {
            val disabled = SuggestDisabled
            diffSession.value = disabled
            aiState.value = PanelHelpers.withSuggestions(aiState.value, disabled)
            Toasts.show(context, "Suggest disabled in settings")
            return
        }
        val before = overlay.service.readDraftOnMain()
        lastSeenText.set(before)
        var packageName = overlay.readPackageName()
        val hint = overlay.readPackageName()
        // A blank package name is passed as null so the capture is not narrowed to an empty
        // package.
        val capture = overlay.service.captureNow(if (hint.isBlank()) null else hint)
        // Checked again after the capture, which may take time, so that a voice start in the
        // meantime wins.
        if (runGen != runGeneration.get()) {
            return
        }
        val captured = SuggestClient.captureSnapshot(context, suggestPrefs, if (packageName.isBlank()) null else packageName, "overlay", capture)
        // The snapshot carries the draft read above; a non-blank package from the snapshot
        // replaces the overlay's reading for the request.
        val snapshot = captured.withDraft(before)
        insertBaseDraft.set(snapshot)
        val snapshotPackage = snapshot.appPackage
        if (!snapshotPackage.isBlank()) {
            packageName = snapshotPackage
        }
        val signedIn = !suggestPrefs.authToken().isBlank() && !suggestPrefs.userId().isBlank()
        // The toast appears, but the flow continues so the panel still shows the not-signed-in
        // state.
        if (!signedIn) {
            Toasts.show(context, "Sign in in Penwise")
        }
        val result: FetchResult
        if (!signedIn) {
            result = NotSignedIn
        } else {
            val contextText = snapshot.contextText
            // Example: no messages and contextText "  " counts as no context, so nothing is sent
            // and NothingToSend is shown.
            val hasContext = if (!snapshot.messages.isEmpty()) true else contextText != null && !contextText.isBlank()
            result = if (!hasContext) {
                NothingToSend
            } else {
                SuggestClient.fetchSuggestions(suggestPrefs, before, packageName, snapshot)
            }
        }
        // Results are dropped if a newer run started or the panel moved to another action while
        // the fetch ran.
        if (runGen != runGeneration.get() || aiState.value.action != "suggest") {
            return
        }
        val ui = SuggestClient.toUiState(result, snapshot, before)
        diffSession.value = ui
        aiState.value = PanelHelpers.withSuggestions(aiState.value, ui)
    } finally {
        busy.set(false)
    }
}

/**
 * Runs a writer action (grammar, translate, rewrite and the like) on the current draft with the
 * chosen option. It claims busy, stops voice input, disarms undo, refreshes caches and tracking,
 * and refuses an empty draft or a missing sign-in with a toast. Grammar and translate insert the
 * first returned variant directly; other actions show the variant list. Failures, empty variant
 * lists and not-signed-in results go through resetWithToast, and busy is released in finally.
 */
suspend fun runSuggestTranslateVariantsFlow(
    busy: AtomicBoolean,
    runGeneration: AtomicInteger,
    context: Context,
    overlay: OverlayHost,
    postInsertBase: AtomicReference<String?>,
    variantLabels: AtomicReference<Map<String, String>>,
    speech: SpeechInput,
    isListening: MutableValue<Boolean>,
    appendBaseOnStop: MutableValue<Boolean>,
    spokenText: MutableValue<String>,
    undoState: MutableValue<UndoState>,
    lastSeenBefore: AtomicReference<String?>,
    aiState: MutableValue<AiPanelState>,
    diffSession: MutableValue<SuggestUi?>,
    key: String,
    option: ActionOption
) {
    if (!busy.compareAndSet(false, true)) {
        Toasts.show(context, "Already running\u2026")
        return
    }
    val runGen = runGeneration.get()
    try {
        stopVoiceInput(speech, isListening, appendBaseOnStop, spokenText)
        val undo = undoState.value
        undoState.value = if (undo.armed || undo.armedAction.length > 0) undo.disarm() else undo
        clearSuggestionCaches(context)
        synchronized(SuggestPrefs.lock) {
            SuggestPrefs.cached = null
            SuggestPrefs.cachedAt = -1L
            SuggestPrefs.cachedUntil = -1L
        }
        val suggestPrefs = SuggestPrefs(context)
        if (!suggestPrefs.isEnabled()) {
            Toasts.show(context, "Suggest disabled in settings")
            return
        }
        val draft = overlay.service.readDraftOnMain()
        updateDraftTracking(overlay, lastSeenBefore, postInsertBase, draft)
        if (draft.trim().length == 0) {
            Toasts.show(context, "Type something first")
            return
        }
        if (suggestPrefs.authToken().isBlank() || suggestPrefs.userId().isBlank() || draft.trim().length <= 0) {
            Toasts.show(context, "Sign in in Penwise")
            return
        }
        // Re-running the same action outside TOOLS mode reloads within the current state;
        // otherwise a fresh loading state is shown for key.
        val loading = if (aiState.value.action == key && aiState.value.mode != PanelMode.TOOLS) {
            AiPanelStates.reloading(option, aiState.value)
        } else {
            AiPanelStates.loading(key, option)
        }
        aiState.value = loading
        diffSession.value = SuggestLoading
        val optionValue = option.value
        val lastTarget = postInsertBase.get()
        var target = ""
        // A remembered target language is only sent for actions other than translate and suggest.
        if (lastTarget != null && !lastTarget.isBlank() && (key != "translate" && key != "suggest" && !key.isBlank())) {
            target = lastTarget.trim().lowercase(Locale.ROOT)
        }
        // Target is empty unless a remembered language applies; optionValue is the chosen choice,
        // which may be empty when the action has no choices.
        val result = SuggestClient.fetchWriter(suggestPrefs, draft, key, optionValue, target)
        // A newer run or voice start discards this result.
        if (runGen != runGeneration.get()) {
            return
        }
        // If the user switched actions while waiting, the result is ignored without a toast.
        if (aiState.value.action != key) {
            return
        }
        if (result is FetchSuccess) {
            val variants = VariantParser.parse(key, result.text, result.detail)
            if (variants.isEmpty()) {
                resetWithToast(variantLabels, diffSession, aiState, context, if (key == "grammar") "Could not fix" else "Could not run")
                return
            }
            // Grammar and translate skip the choice step: the first variant is inserted and, on
            // success, the panel, diff view and labels are reset.
            val insertDirectly = key == "grammar" || key == "translate"
            if (insertDirectly) {
                val texts = variants.map { it.text }
                // Labels are keyed by variant text; if two variants share a text, associate keeps
                // the label of the later one.
                val labels = variants.associate { it.text to it.label }
                variantLabels.set(labels)
                aiState.value = AiPanelStates.withResults(texts, aiState.value)
                // On success the panel is reset so no variant list lingers after the insert.
                if (tryInsertSuggestion(overlay, postInsertBase, undoState, aiState, texts.first(), key)) {
                    aiState.value = AiPanelState()
                    diffSession.value = null
                    variantLabels.set(emptyMap())
                    return
                }
                // An insert rejected by the service is reported like a failed run.
                resetWithToast(variantLabels, diffSession, aiState, context, if (key == "grammar") "Could not fix" else "Could not run")
                return
            }
            val texts = variants.map { it.text }
            val labels = variants.associate { it.text to it.label }
            variantLabels.set(labels)
            aiState.value = AiPanelStates.withResults(texts, aiState.value)
            // Other actions show the variants in the diff view, labelled with the action's label
            // key.
            diffSession.value = SuggestVariants(PanelHelpers.labelKeyFor(key), texts)
            return
        }
        // Any result that is neither a success nor NotSignedIn ends in the generic failure
        // message.
        if (result == NotSignedIn) {
            resetWithToast(variantLabels, diffSession, aiState, context, "Sign in in Penwise")
            return
        }
        resetWithToast(variantLabels, diffSession, aiState, context, if (key == "grammar") "Could not fix" else "Could not run")
    } finally {
        busy.set(false)
    }
}

/**
 * Trims the text and upper-cases its first letter with the default locale; for example "  hello
 * world " becomes "Hello world", and blank input returns an empty string.
 */
fun capitaliseFirst(text: String): String {
    val trimmed = text.trim()
    if (trimmed.length == 0) {
        return trimmed
    }
    return trimmed.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
}

/**
 * Resolves a string resource, returning fallback for any throwable raised by the lookup, such as a
 * missing id, so label loading never fails composition.
 */
fun stringOr(id: Int, context: Context, fallback: String): String {
    try {
        return context.getString(id)
    } catch (e: Throwable) {
        s0.r("ChatA11yService", "overlay string $id missing", e)
        return fallback
    }
}
