/*
 * Compose UI for the keyboard smartbar. SmartbarRow draws one suggestion candidate as a themed
 * surface that responds to presses. CandidatesRow draws the row of active candidates taken from
 * the NLP manager. Both compute dirty flags, compose their body or skip to the group end, and then
 * register a restart callback that captures their arguments. A remembered boolean state records
 * whether a candidate is pressed and selects the interaction state used for styling.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import dev.garroren.florisboard.app.FlorisPreferenceModel;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;

public abstract class SmartbarComponents
{
    public static final float defaultWeight = 2.0F;
    public static final Set specialWords = ArrayExtensions.toSet(new String[] { "grammar", "wait", "AI" });

    public static final void SmartbarRow(final Candidate candidate, final DisplayMode displayMode, final Modifier modifier, final Action0 primaryAction, final Action0 secondaryAction, final long pressDelay, Composer composer, final int changed) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(-548937090);
        // bit flags telling which parameters changed since the last composition
        final int dirty = changed
            | (composerImpl.changed(candidate) ? 4 : 2)
            | (composerImpl.changed(displayMode.ordinal()) ? 32 : 16)
            | (composerImpl.changed(modifier) ? 256 : 128)
            | (composerImpl.changedInstance(primaryAction) ? 2048 : 1024)
            | (composerImpl.changedInstance(secondaryAction) ? 16384 : 8192)
            | (composerImpl.changed(pressDelay) ? 131072 : 65536);
        // Each parameter has a 3-bit slot starting at bit 1 (candidate 2/4, displayMode 16/32, up
        // to pressDelay 65536/131072). The mask 0x12493 selects bit 0 plus the lower bit of each
        // slot, so the second argument is false only when every slot shows its lower bit and bit 0
        // is clear.
        if (composerImpl.S(dirty & 1, (dirty & 0x12493) != 0x12492)) {
            composerImpl.consume(CompositionLocals.localListener);
            final EmptyMarker empty = ComposerEmpty.EMPTY;
            Object state = composerImpl.rememberedValue();
            // The first composition stores a mutable false flag; later compositions reuse it, so
            // the pressed state survives recomposition.
            if (state == empty) {
                state = Checks.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(state);
            }
            final MutableState mutableState = (MutableState)state;
            // Clip candidates use the clip theme element and all others use the word element; its
            // name selects the style for both the surface and the content.
            final String s = (candidate instanceof ClipCandidate ? ThemeElement.SmartbarCandidateClip : ThemeElement.SmartbarCandidateWord).elementName;
            // Single attribute, auto-commit, set to 1 or 0 from the candidate.
            final Map singletonMap = Collections.singletonMap("auto-commit", candidate.isAutoCommit() ? 1 : 0);
            final InteractionState interactionState = ((Boolean)mutableState.getValue()).booleanValue() ? InteractionState.PRESSED : InteractionState.NONE;
            // True when secondaryAction (0x4000 in slot 0xE000), pressDelay (0x20000 in 0x70000)
            // or primaryAction (0x800 in 0x1C00) shows its changed bit; these are the handler's
            // inputs besides the pressed state.
            final boolean invalid = (dirty & 0xE000) == 0x4000
                || (dirty & 0x70000) == 0x20000
                || (dirty & 0x1C00) == 0x800;
            Object handler = composerImpl.rememberedValue();
            // This second rememberedValue call reads the next slot; the handler is rebuilt on
            // first composition or when one of its inputs changed, and otherwise the stored one is
            // reused.
            if (invalid || handler == empty) {
                handler = new CandidatePressHandler(pressDelay, secondaryAction, primaryAction, mutableState);
                composerImpl.updateRememberedValue(handler);
            }
            final PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler)handler;
            final Modifier pointerModifier = PointerInputModifiers.pointerInput(modifier, UnitValue.INSTANCE, pointerInputEventHandler);
            final CancelHandle content = PanelRegistry.composableLambda(-1393459612, new CandidateContent(candidate, s, singletonMap, interactionState, displayMode, 0), composerImpl);
            ThemedSurface.render(s, singletonMap, interactionState, pointerModifier, null, null, ColorTokens.DEFAULT, content, composerImpl, 14155776, 48);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        final ViewController t = composerImpl.endRestartGroup();
        if (t != null) {
            // The callback captures the caller's original changed flags, not dirty.
            t.callback = new SmartbarRowRestart(candidate, displayMode, modifier, primaryAction, secondaryAction, pressDelay, changed);
        }
    }

    public static final void CandidatesRow(final Modifier b, Composer x, final int n) {
        final ComposerImpl x2 = (ComposerImpl)x;
        x2.startRestartGroup(-785524532);
        // Setting bits 1 and 2 fills the modifier slot, so (dirty & 3) is 2 or 3 and the second
        // argument is false only when bit 0 of n is clear.
        final int dirty = n | 6;
        Modifier restartModifier;
        if (x2.S(dirty & 1, (dirty & 3) != 2)) {
            final PreferenceMigrator prefs = PreferenceStores.florisPreferences;
            final Context context = (Context)x2.consume(ContextKey.localContext);
            final Lazy e = AppContextKt.keyboardManager(context);
            final Lazy nlpManager = AppContextKt.application(context).getNlpManager();
            final Lazy subtypeManager = AppContextKt.application(context).getSubtypeManager();
            final MutableState g = PreferenceStateKt.observeAsState(((FlorisPreferenceModel)prefs.model).getSuggestion().c, x2);
            final MutableState q = Checks.collectAsState(((NlpManager)nlpManager.getValue()).activeCandidates, x2);
            // Scrolling is on only in DYNAMIC_SCROLLABLE mode with at least two candidates; a
            // single candidate in that mode does not scroll.
            final boolean b2 = (DisplayMode)g.getValue() == DisplayMode.DYNAMIC_SCROLLABLE && ((List)q.getValue()).size() > 1;
            // Two or more candidates use the spaced arrangement; zero or one uses the centered
            // arrangement.
            ThemedSurface.render("smartbar-candidates-row", null, null,
                Reflection.conditionalScroll(androidx.compose.foundation.layout.b.c, b2, new ScrollLambda(4), x2, 0),
                null, ((List)q.getValue()).size() > 1 ? ArrayIterablesKt.spacedArrangement : ArrayIterablesKt.centeredArrangement, null,
                PanelRegistry.composableLambda(-1928995148, new CandidatesRowContent(e, q, nlpManager, subtypeManager, g, prefs), x2),
                x2, 12582912, 86);
            // After a full composition the restart callback gets Modifiers.NONE; after a skip it
            // gets the caller's b.
            restartModifier = Modifiers.NONE;
        }
        else {
            x2.skipToGroupEnd();
            restartModifier = b;
        }
        final ViewController t = x2.endRestartGroup();
        if (t != null) {
            t.callback = new ContentFunction(restartModifier, n, 0);
        }
    }
}
