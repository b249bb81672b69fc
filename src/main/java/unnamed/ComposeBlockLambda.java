/*
 * Composes one of many UI bodies, chosen by the stored case selector and fed by four untyped
 * captures: a lazy subcompose layout with prefetching, settings lists, confirmation dialogs,
 * styled smartbar texts, key hint overlays, a cursor-drawing modifier and an overflow menu. Each
 * constructor decides which capture slot receives which input, and each branch of invoke casts
 * those slots back to the types it expects, so a constructor and its case must agree on slot
 * order. Every branch follows the same composer protocol: group starts matched by ends, remembered
 * values checked against the EMPTY marker before being created and stored, and a skip to the group
 * end when the changed bits permit. Cases 11 to 16 delegate to private render methods that read
 * the captures directly instead of the locals set up in invoke.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;

import com.lorrotra.type.R;

import dev.garroren.florisboard.app.FlorisPreferenceModel;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable block whose body is selected by caseIndex; the captures hold that body's inputs.
public final class ComposeBlockLambda implements ComposableBlock {
    /**
     * Selects the branch run by invoke. Values 0 to 16 have dedicated cases, and any other value
     * falls to the default branch, which reads the captures as icon, selector map, label and style
     * provider.
     */
    public final int caseIndex;
    /**
     * Untyped slot whose meaning depends on caseIndex. For example, it holds a prefetch state in
     * case 0, the entry list in case 1, the label provider in case 6 and the option list in case
     * 10.
     */
    public final Object capture0;
    /**
     * Second untyped slot. Its meaning is also per case, such as the layout modifier in case 0,
     * the selector map in case 2 or the clipboard history in case 3.
     */
    public final Object capture1;
    /**
     * Third slot. The first constructor fills it from its MutableState parameter, and many
     * branches read it as the state they observe or write (cases 1, 3, 5, 7 and 10).
     */
    public final Object capture2;
    /**
     * Fourth slot. It often carries a Context, a style provider or a trailing composable,
     * depending on the case.
     */
    public final Object capture3;

    /**
     * The state parameter goes into capture2, not into a slot matching its position, so callers
     * pass capture0, capture1 and capture3 around it. The chosen case must cast capture2 back to
     * the type it expects, which is MutableState for the cases that use this constructor with a
     * state.
     */
    public ComposeBlockLambda(int caseIndex, MutableState state, Object capture0, Object capture1, Object capture3) {
        this.caseIndex = caseIndex;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture2 = state;
        this.capture3 = capture3;
    }

    /**
     * The positional order is capture0, capture1, capture3, capture2, then the selector, so the
     * fourth argument lands in capture2. Swapping the third and fourth arguments would hand the
     * branch the wrong objects, and the failure would surface only as a ClassCastException inside
     * invoke.
     */
    public ComposeBlockLambda(Object capture0, Object capture1, Object capture3, Object capture2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture3 = capture3;
        this.capture2 = capture2;
    }

    /**
     * Fixes caseIndex to 1. The list feeds the lazy column, the state holds the selected string
     * that opens the dialog, and the flow and context are passed on to the dialog buttons.
     */
    public ComposeBlockLambda(
            final List list, final MutableState state, final SuggestFlow flow, final Context context
    ) {
        caseIndex = 1;
        capture0 = list;
        capture2 = state;
        capture1 = flow;
        capture3 = context;
    }

    /**
     * Receives the scope, the composer and the changed bits as an Integer, unpacks the captures
     * into locals and dispatches on caseIndex. Most branches return Unit. Case 13 returns a
     * modifier built by its helper, and case 14 can return null when an enum ordinal is unmatched,
     * so callers must not assume a Unit result.
     */
    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final int index = this.caseIndex;
        // Start padding used only by case 9, and only when that row has no leading slot.
        final float startPadding = 16.0F;
        final ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        final MarkerObject empty = ComposerCompanion.EMPTY;
        final Unit unit = Unit.INSTANCE;
        final Object third = this.capture2;
        final Object fourth = this.capture3;
        final Object second = this.capture1;
        final Object first = this.capture0;
        // Serves as the true outcome of case 6's shouldRun test.
        final boolean enabled = true;
        // Still zero in every branch except case 10, which uses it as the running option index.
        // Cases 3, 7 and the default branch use it as the literal 0 in their shouldRun ternaries.
        int i = 0;
        switch (index) {
            // Builds a lazily measured layout: an item factory and a subcompose state remembered
            // at this position, an optional prefetch effect and modifier, and a measure lambda
            // passed to subcomposeLayout.
            case 0: {
                final PrefetchScheduler prefetchState = (PrefetchScheduler) first;
                Modifier2 layoutModifier = (Modifier2) second;
                final NestedScrollHandler measurePolicy = (NestedScrollHandler) fourth;
                final MutableState providerState = (MutableState) third;
                final SaveableStateScope stateScope = (SaveableStateScope) scopeArg;
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ComposerImpl impl = (ComposerImpl) composer;
                // Remembered slots are read in a fixed order: factory, subcompose state, then the
                // prefetch groups and measure lambda. Reordering these calls would pair each
                // rememberedValue with a different stored object on the next recomposition.
                Object cachedFactory = impl.rememberedValue();
                if (cachedFactory == empty) {
                    // The factory is created once for this position and is not rebuilt when
                    // providerState changes, because no changed check guards it.
                    cachedFactory = new ItemContentFactory(stateScope, new ItemProviderLambda(providerState, 21));
                    impl.updateRememberedValue(cachedFactory);
                }
                final ItemContentFactory factory = (ItemContentFactory) cachedFactory;
                Object cachedSubcompose = impl.rememberedValue();
                if (cachedSubcompose == empty) {
                    // The subcompose state's reuse policy is built from the same factory, so slot
                    // reuse and item content come from one source.
                    cachedSubcompose = new SubcomposeState(new SlotReusePolicy(factory));
                    impl.updateRememberedValue(cachedSubcompose);
                }
                final SubcomposeState subcomposeState = (SubcomposeState) cachedSubcompose;
                // Without a prefetch state, an empty replace group takes the place of the prefetch
                // groups. This keeps the group structure balanced, and no effect or scheduler is
                // created.
                if (prefetchState != null) {
                    impl.startReplaceGroup(1743490539);
                    impl.startReplaceGroup(887527095);
                    // A scheduler from the holder takes precedence. When it is null, one is found
                    // on the current View or created for it.
                    PrefetchTaskScheduler scheduler = PrefetchSchedulerHolder.current;
                    if (scheduler != null) {
                        impl.startReplaceGroup(1345554384);
                        impl.end(false);
                    } else {
                        impl.startReplaceGroup(1345603457);
                        final View view = (View) impl.consume(AndroidLocals.LOCAL_VIEW);
                        // The remembered scheduler is recomputed when the consumed View changes,
                        // so a layout moved under another View picks up that View's scheduler.
                        final boolean viewChanged = impl.changed(view);
                        Object cachedScheduler = impl.rememberedValue();
                        if (viewChanged || cachedScheduler == empty) {
                            // Reuse the scheduler stored on the view, creating it on first use
                            final Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            final PrefetchTaskScheduler existing;
                            if (tag instanceof PrefetchTaskScheduler) {
                                existing = (PrefetchTaskScheduler) tag;
                            } else {
                                existing = null;
                            }
                            // The new scheduler is stored as a tag on the View, so later lookups
                            // on the same View reuse it instead of creating a second
                            // AndroidPrefetchScheduler.
                            if (existing == null) {
                                cachedScheduler = new AndroidPrefetchScheduler(view);
                                view.setTag(R.id.compose_prefetch_scheduler, cachedScheduler);
                            } else {
                                cachedScheduler = existing;
                            }
                            impl.updateRememberedValue(cachedScheduler);
                        }
                        scheduler = (PrefetchTaskScheduler) cachedScheduler;
                        impl.end(false);
                    }
                    impl.end(false);
                    // The non-short-circuit | runs every changed call, so each key's slot is
                    // updated on each pass. If any key differs, a new PrefetchEffectLambda is
                    // stored and the disposable effect is re-registered with the current four
                    // values.
                    final Object[] keys = {prefetchState, factory, subcomposeState, scheduler};
                    final boolean keysChanged = impl.changed(prefetchState) | impl.changedInstance(factory)
                            | impl.changedInstance(subcomposeState) | impl.changedInstance(scheduler);
                    Object cachedEffect = impl.rememberedValue();
                    if (keysChanged || cachedEffect == empty) {
                        final PrefetchEffectLambda effect =
                                new PrefetchEffectLambda(prefetchState, factory, subcomposeState, scheduler, 12);
                        impl.updateRememberedValue(effect);
                        cachedEffect = effect;
                    }
                    Effects.disposableEffect(keys, (Function1) cachedEffect, impl);
                } else {
                    impl.startReplaceGroup(1737291469);
                }
                impl.end(false);
                final int prefetchFlag = LayoutPrefetchKt.FLAG;
                // PrefetchElement is appended after the caller's modifier only when prefetching is
                // active. The null check keeps the original modifier if then yields null.
                if (prefetchState != null) {
                    final Modifier2 withPrefetch = layoutModifier.then(new PrefetchElement(prefetchState));
                    if (withPrefetch != null) {
                        layoutModifier = withPrefetch;
                    }
                }
                // The measure lambda is rebuilt when either the factory or the measure policy
                // changes. Without this check, a new policy passed by the caller would be ignored
                // in favour of the old PairLambda.
                final boolean policyChanged = impl.changed(factory) | impl.changed(measurePolicy);
                Object cachedPolicy = impl.rememberedValue();
                if (policyChanged || cachedPolicy == empty) {
                    cachedPolicy = new PairLambda(29, factory, measurePolicy);
                    impl.updateRememberedValue(cachedPolicy);
                }
                SubcomposeLayouts.subcomposeLayout(subcomposeState, layoutModifier, (Function2) cachedPolicy, impl, 8);
                return unit;
            }
            // Shows the entry list in a lazy column and, while the selection state holds a string,
            // an alert dialog over it.
            case 1: {
                final List list = (List) first;
                final MutableState selectionState = (MutableState) third;
                final SuggestFlow launcher = (SuggestFlow) second;
                final Context context = (Context) fourth;
                final PreferenceScope scope = (PreferenceScope) scopeArg;
                final Composer composer = (Composer) composerArg;
                final int changed = (Integer) changedArg;
                scope.getClass();
                // Worked example: changed = 16 gives 16 & 0x11 = 16, so shouldRun is false.
                // changed = 17 gives 17, so shouldRun is true. The low bit is passed separately as
                // the first argument to shouldExecute, which decides between running the body and
                // skipToGroupEnd.
                final boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    final boolean listChanged = impl.changedInstance(list);
                    Object itemsBlock = impl.rememberedValue();
                    // The items block captures both the list and selectionState. It is rebuilt
                    // when changedInstance reports a new list, and is otherwise reused from the
                    // slot.
                    if (listChanged || itemsBlock == empty) {
                        itemsBlock = new ListEntriesLambda(list, selectionState, 0);
                        impl.updateRememberedValue(itemsBlock);
                    }
                    SmartBarContent.lazyColumn(0, 511, null, null, null, impl, null, null,
                            null, null, (Function1) itemsBlock, false);
                    // A non-null selection opens the dialog showing that string. The dismiss
                    // lambda is remembered without keys, so it keeps the selectionState captured
                    // on first composition.
                    if ((String) selectionState.getValue() != null) {
                        impl.startReplaceGroup(94750008);
                        final String value = (String) selectionState.getValue();
                        value.getClass();
                        Object dismiss = impl.rememberedValue();
                        if (dismiss == empty) {
                            dismiss = new StateLambda(selectionState, 0);
                            impl.updateRememberedValue(dismiss);
                        }
                        // The dialog buttons are a remembered composable lambda that receives the
                        // launcher, the context and the same selectionState, so the buttons act on
                        // the value being shown.
                        DialogComponents.alertDialog(value, null, null, null, false, null, null, null,
                                false, (Action0) dismiss, null, null, false, null,
                                false, null, null, null, null, 0L, 0L, 0L,
                                null, null, null, null,
                                ComposableLambdas.rememberLambda(-1033749444,
                                        new DialogButtonsLambda(launcher, context, selectionState, 0), impl),
                                impl, 805306368, 0, 1572864, 67108350
                        );
                        impl.end(false);
                    } else {
                        // An empty group stands in for the dialog so both outcomes open and close
                        // exactly one group at this position.
                        impl.startReplaceGroup(95174770);
                        impl.end(false);
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            // Draws an item's primary text and, when present and allowed, its secondary text as
            // styled texts whose ids derive from the captured id.
            case 2: {
                final String id = (String) first;
                final Map selectors = (Map) second;
                final StyleProvider style = (StyleProvider) fourth;
                final CursorInfo item = (CursorInfo) third;
                final ColumnLayoutScope scope = (ColumnLayoutScope) scopeArg;
                final Composer composer = (Composer) composerArg;
                final int changed = (Integer) changedArg;

                scope.getClass();
                final boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    // Ids are derived by suffixing the captured id. For example, an id of "clip"
                    // yields "clip-text" here and "clip-secondary-text" for the second line.
                    StyledTextKt.styledText(id.concat("-text"), selectors, style, null, item.getText().toString(), impl, 0, 8);
                    final CharSequence sequence = item.getSecondaryText();
                    final String secondary;
                    if (sequence != null) {
                        secondary = sequence.toString();
                    } else {
                        secondary = null;
                    }
                    // Secondary text is drawn only when the item has one and the string is not in
                    // the exclusion set. Otherwise an empty group keeps the group structure the
                    // same.
                    if (secondary != null && !SmartbarComponents.secondaryTextExclusions.contains(secondary)) {
                        impl.startReplaceGroup(-906709256);
                        StyledTextKt.styledText(id.concat("-secondary-text"), selectors, style, null, secondary, impl, 0, 8);
                        impl.end(false);
                    } else {
                        impl.startReplaceGroup(-906469967);
                        impl.end(false);
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            // Lays out the clear-all dialog's buttons in a row: a weighted spacer, then a "no"
            // button that dismisses and a "yes" button that runs the clearing action.
            case 3: {
                final Lazy lazy = (Lazy) first;
                final ClipboardHistory clipboard = (ClipboardHistory) second;
                final Context context = (Context) fourth;
                final MutableState dialogState = (MutableState) third;
                final ViewHolder rowScope = (ViewHolder) scopeArg;
                final Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;

                rowScope.getClass();
                // When the low bits say nothing about rowScope, the composer is asked directly and
                // 4 (changed) or 2 (same) is OR-ed in. For example, changed = 16 with an unchanged
                // scope becomes 18, and 18 & 0x13 = 18 makes shouldRun 0.
                if ((changed & 6) == 0) {
                    changed |= (((ComposerImpl) composer).changed(rowScope) ? 4 : 2);
                }
                final int shouldRun = (changed & 0x13) != 18 ? 1 : i;
                final int skipFlag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(skipFlag, shouldRun != 0)) {
                    // The spacer has weight 1 with fill, so it takes the row's free width and the
                    // two buttons follow it.
                    Spacers.spacer(impl, rowScope.weight(modifier, 1.0f, true));
                    final MarkerObject noSelector = StyleSelectors.NONE;
                    final Map noSelectors = Collections.singletonMap("action", "no");
                    noSelectors.getClass();
                    // The "no" button only needs the dialog state, so its lambda is remembered
                    // once without keys.
                    Object dismiss = impl.rememberedValue();
                    if (dismiss == empty) {
                        dismiss = new StateLambda(dialogState, 4);
                        impl.updateRememberedValue(dismiss);
                    }
                    // Both buttons share the same id. The singleton selector map with action "no"
                    // or "yes" is what tells them apart for styling.
                    StyledButtons.button("clipboard-clear-all-dialog-button", noSelectors, (Action0) dismiss, null, false, null, ComposableBlockHolder.noButtonContent, impl, 12583350, 120);
                    final Map yesSelectors = Collections.singletonMap("action", "yes");
                    yesSelectors.getClass();
                    // The confirm action is rebuilt when the lazy holder, clipboard or context
                    // instance changes. dialogState is not a key, so the state captured first is
                    // kept.
                    final boolean inputsChanged = impl.changedInstance(lazy) | impl.changedInstance(clipboard) | impl.changedInstance(context);
                    Object confirm = impl.rememberedValue();
                    if (inputsChanged || confirm == empty) {
                        final ActionRunner runner = new ActionRunner(clipboard, context, lazy, dialogState, 0);
                        impl.updateRememberedValue(runner);
                        confirm = runner;
                    }
                    StyledButtons.button("clipboard-clear-all-dialog-button", yesSelectors, (Action0) confirm, null, false, null, ComposableBlockHolder.yesButtonContent, impl, 12582966, 120);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            // Builds the developer-tools settings page: six preference switches, four action
            // preferences and a debug switch, each with its own enable lambda.
            case 4: {
                final Function1 function = (Function1) first;
                final MutableScope coroutineScope = (MutableScope) second;
                final Context context = (Context) fourth;
                final NavigationController navController = (NavigationController) third;
                final PreferenceScope prefScope = (PreferenceScope) scopeArg;
                final Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;

                prefScope.getClass();
                // The generic model is read before the skip check and cast to the concrete
                // preference model inside the run branch. A scope carrying another model type
                // would fail there with ClassCastException.
                final PreferenceModelBase prefModel = prefScope.model;
                if ((changed & 6) == 0) {
                    changed |= (((ComposerImpl) composer).changed(prefScope) ? 4 : 2);
                }
                final boolean shouldRun = (changed & 0x13) != 18;
                final int skipFlag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(skipFlag, shouldRun)) {
                    final FlorisPreferenceModel model = (FlorisPreferenceModel) prefModel;
                    // Each switch binds one developer-tools preference with localized label and
                    // summary strings and its own PreferenceLambda variant. The inline-autofill
                    // switch also passes a ConditionLambda and a different trailing mask.
                    SwitchPreferences.switchPreference(model.getDevtools().showPrimaryClip, null, null, false,
                            StringResources.stringRes(R.string.devtools__show_primary_clip__label, new KeyMapping[0], impl, 0),
                            StringResources.stringRes(R.string.devtools__show_primary_clip__summary, new KeyMapping[0], impl, 0), null, null,
                            new PreferenceLambda(prefScope, 17), null, impl, 0, 718);
                    SwitchPreferences.switchPreference(model.getDevtools().showInputStateOverlay, null, null, false,
                            StringResources.stringRes(R.string.devtools__show_input_state_overlay__label, new KeyMapping[0], impl, 0),
                            StringResources.stringRes(R.string.devtools__show_input_state_overlay__summary, new KeyMapping[0], impl, 0), null,
                            null, new PreferenceLambda(prefScope, 22), null, impl, 0, 718);
                    SwitchPreferences.switchPreference(model.getDevtools().showSpellingOverlay, null, null, false,
                            StringResources.stringRes(R.string.devtools__show_spelling_overlay__label, new KeyMapping[0], impl, 0),
                            StringResources.stringRes(R.string.devtools__show_spelling_overlay__summary, new KeyMapping[0], impl, 0), null, null,
                            new PreferenceLambda(prefScope, 23), null, impl, 0, 718);
                    SwitchPreferences.switchPreference(model.getDevtools().showInlineAutofillOverlay, null, null, false,
                            StringResources.stringRes(R.string.devtools__show_inline_autofill_overlay__label, new KeyMapping[0], impl, 0),
                            StringResources.stringRes(R.string.devtools__show_inline_autofill_overlay__summary, new KeyMapping[0], impl, 0), null,
                            null, new PreferenceLambda(prefScope, 24), new ConditionLambda(4), impl, 0, 206);
                    SwitchPreferences.switchPreference(model.getDevtools().showKeyTouchBoundaries, null, null, false,
                            StringResources.stringRes(R.string.devtools__show_key_touch_boundaries__label, new KeyMapping[0], impl, 0),
                            StringResources.stringRes(R.string.devtools__show_key_touch_boundaries__summary, new KeyMapping[0], impl, 0), null,
                            null, new PreferenceLambda(prefScope, 25), null, impl, 0, 718);
                    SwitchPreferences.switchPreference(model.getDevtools().showDragAndDropHelpers, null, null, false,
                            StringResources.stringRes(R.string.devtools__show_drag_and_drop_helpers__label, new KeyMapping[0], impl, 0),
                            StringResources.stringRes(R.string.devtools__show_drag_and_drop_helpers__summary, new KeyMapping[0], impl, 0), null,
                            null, new PreferenceLambda(prefScope, 26), null, impl, 0, 718);
                    final String clearLabel = StringResources.stringRes(R.string.devtools__clear_udm_internal_database__label, new KeyMapping[0], impl, 0);
                    final String clearSummary = StringResources.stringRes(R.string.devtools__clear_udm_internal_database__summary, new KeyMapping[0], impl, 0);
                    final PreferenceLambda clearEnabled = new PreferenceLambda(prefScope, 27);
                    // The clear action wraps the function capture and is rebuilt when changed
                    // reports a different function.
                    final boolean functionChanged = impl.changed(function);
                    Object onClear = impl.rememberedValue();
                    if (functionChanged || onClear == empty) {
                        onClear = new CallbackLambda(0, function);
                        impl.updateRememberedValue(onClear);
                    }
                    Preferences.preference(null, null, false, clearLabel, clearSummary, null, clearEnabled, null, (Action0) onClear, null, impl, 0, 679);
                    final String resetActionsLabel = StringResources.stringRes(R.string.devtools__reset_quick_actions_to_default__label, new KeyMapping[0], impl, 0);
                    final String resetActionsSummary = StringResources.stringRes(R.string.devtools__reset_quick_actions_to_default__summary, new KeyMapping[0], impl, 0);
                    final PreferenceLambda resetActionsEnabled = new PreferenceLambda(prefScope, 28);
                    final boolean scopeChanged = impl.changedInstance(coroutineScope);
                    // Bits 1 to 3 of changed are 4 when prefScope is reported changed, either by
                    // the caller or by the check above. scopeFlags == 4 therefore makes the scope
                    // a key of the two reset actions.
                    final int scopeFlags = changed & 0xe;
                    final boolean resetInputsChanged = scopeChanged | scopeFlags == 4 | impl.changedInstance(context);
                    Object onResetActions = impl.rememberedValue();
                    if (resetInputsChanged || onResetActions == empty) {
                        onResetActions = new ResetLambda(coroutineScope, prefScope, context, 0);
                        impl.updateRememberedValue(onResetActions);
                    }
                    Preferences.preference(null, null, false, resetActionsLabel, resetActionsSummary, null, resetActionsEnabled, null, (Action0) onResetActions, null, impl, 0, 679);
                    final String resetFlagLabel = StringResources.stringRes(R.string.devtools__reset_flag__label,
                            new KeyMapping[]{new KeyMapping("flag_name", "isImeSetUp")}, impl, 0);
                    final String resetFlagSummary = StringResources.stringRes(R.string.devtools__reset_flag_is_ime_set_up__summary, new KeyMapping[0], impl, 0);
                    final PreferenceLambda resetFlagEnabled = new PreferenceLambda(prefScope, 18);
                    // The flag-reset action depends on the coroutine scope and the preference
                    // scope but not on the context, so context changes leave it in place.
                    final boolean resetFlagChanged = scopeFlags == 4 | impl.changedInstance(coroutineScope);
                    Object onResetFlag = impl.rememberedValue();
                    if (resetFlagChanged || onResetFlag == empty) {
                        onResetFlag = new ScopedActionLambda(15, coroutineScope, prefScope);
                        impl.updateRememberedValue(onResetFlag);
                    }
                    Preferences.preference(null, null, false, resetFlagLabel, resetFlagSummary, null, resetFlagEnabled, null, (Action0) onResetFlag, null, impl, 0, 679);
                    final String crashLabel = StringResources.stringRes(R.string.devtools__test_crash_report__label, new KeyMapping[0], impl, 0);
                    final String crashSummary = StringResources.stringRes(R.string.devtools__test_crash_report__summary, new KeyMapping[0], impl, 0);
                    final PreferenceLambda crashEnabled = new PreferenceLambda(prefScope, 19);
                    Object onCrash = impl.rememberedValue();
                    // The crash-test action has no inputs, so it is created once and never
                    // rebuilt.
                    if (onCrash == empty) {
                        onCrash = new NoArgLambda(28);
                        impl.updateRememberedValue(onCrash);
                    }
                    Preferences.preference(null, null, false, crashLabel, crashSummary, null, crashEnabled, null, (Action0) onCrash, null, impl, 100663296, 679);
                    final PreferenceLambda debugLogEnabled = new PreferenceLambda(prefScope, 20);
                    final boolean navChanged = impl.changedInstance(navController);
                    Object onDebugLog = impl.rememberedValue();
                    if (navChanged || onDebugLog == empty) {
                        onDebugLog = new NavigateLambda(navController, 8);
                        impl.updateRememberedValue(onDebugLog);
                    }
                    // This entry and the glide switch below use literal English strings rather
                    // than string resources, so they are not localized.
                    Preferences.preference(null, null, false, "Debug log", "View and export the debug log", null, debugLogEnabled, null,
                            (Action0) onDebugLog, null, impl, 27648, 679);
                    SwitchPreferences.switchPreference(model.getGlide().enabled, null, null, false, "prefs.glide.enabled (debug)", null,
                            "This impacts your performance and may trigger the all keys invisible bug!",
                            "Recommended to keep this off!", new PreferenceLambda(prefScope, 21), null, impl, 14180352, 558);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            // Composes a full-size column holding a search field, an optional not-found message
            // and a scrollable lazy list of locales.
            case 5: {
                final List locales = (List) first;
                final NavigationController navController = (NavigationController) second;
                final InputContext inputContext = (InputContext) fourth;
                final MutableState searchState = (MutableState) third;
                final PreferenceScope prefScope = (PreferenceScope) scopeArg;
                final Composer composer = (Composer) composerArg;
                final int changed = (Integer) changedArg;

                prefScope.getClass();
                final boolean shouldRun = (changed & 0x11) != 16;
                final int skipFlag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(skipFlag, shouldRun)) {
                    // The list state is remembered once and passed to both the scrollbar modifier
                    // and the lazy column, so both read the same scroll position.
                    final ScrollbarSelectorScope listState = ListStates.rememberState(impl);
                    final FillElement fillSize = androidx.compose.foundation.layout.b.c;
                    final Placement measurePolicy = ColumnLayouts.columnMeasurePolicy(ArrayIterablesKt.TOP, ColorTokens.START_ALIGNMENT, impl, 0);
                    final int hashCode = Long.hashCode(impl.compoundKeyHash);
                    final LayoutNode2 localMap = impl.currentCompositionLocalMap();
                    final Modifier2 materialized = ComposeModifier.materialize(impl, fillSize);
                    NodeFactory.COMPANION.getClass();
                    final NodeState constructor = NodeSetters.CONSTRUCTOR;
                    // Node protocol: start a reusable node, create it when inserting or reuse the
                    // existing one, then set the measure policy, locals and key hash, run the
                    // check and set the modifier. The matching end(true) comes after the lazy
                    // column, so everything in between becomes a child of this column.
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    ComposeNodes.set(impl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                    ComposeNodes.set(impl, localMap, NodeSetters.SET_LOCALS);
                    ComposeNodes.setKeyHash(impl, hashCode, NodeSetters.SET_KEY_HASH);
                    ComposeNodes.runCheck(impl, NodeSetters.NODE_CHECK);
                    ComposeNodes.set(impl, materialized, NodeSetters.SET_MODIFIER);
                    final FillElement fillWidth = androidx.compose.foundation.layout.b.a;
                    final ActionState searchValue = (ActionState) searchState.getValue();
                    final FieldShape shape = ShapeDefaults.FULL_ROUNDED;
                    final long transparent = Color.TRANSPARENT;
                    // Three color arguments are set to transparent, and the remaining long
                    // arguments are 0L.
                    final TextFieldColors colors = ColorTokens.textFieldColors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, transparent, transparent, transparent, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, impl,
                            2147469311, 4095);
                    Object onChange = impl.rememberedValue();
                    if (onChange == empty) {
                        // The change handler writes into searchState, which this branch reads for
                        // both the field value and the not-found message.
                        onChange = new TextChangeLambda(searchState, 7);
                        impl.updateRememberedValue(onChange);
                    }
                    TextFields.outlinedTextField(searchValue, (Function1) onChange, fillWidth, false, false, null, null, SearchFieldIcons.LEADING, SearchFieldIcons.TRAILING, null, false, null,
                            null, null, true, 0, 0, shape, colors, impl, 113246640, 12582912, 48, 1965688);
                    // An empty locale list shows a message with the current search term in its
                    // search_term placeholder, for example "de". The text is tinted with the local
                    // content color at 0.54 alpha.
                    if (locales.isEmpty()) {
                        impl.startReplaceGroup(-601747375);
                        final Modifier2 padded = PaddingLayoutUtils.paddingAll(modifier, 16.0f);
                        final HorizontalBias centerBias = ColorTokens.CENTER_HORIZONTALLY;
                        final Modifier2 centered = padded.then(new HorizontalAlignElement(centerBias));
                        final KeyMapping[] args = new KeyMapping[1];
                        final String searchTerm = ((ActionState) searchState.getValue()).annotatedText.text;
                        args[0] = new KeyMapping("search_term", searchTerm);
                        TextComponent.text(StringResources.stringRes(R.string.settings__localization__subtype_search_locale_not_found, args, impl, 0),
                                centered, Color.copyAlpha(((Color) impl.consume(ContentColors.LOCAL_CONTENT_COLOR)).value, 0.54F), 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, impl, 0, 0, 262136);
                        impl.end(false);
                    } else {
                        impl.startReplaceGroup(-601297193);
                        impl.end(false);
                    }
                    // Weight 1 with fill gives the list the height left over after the field and
                    // the message.
                    final Modifier2 listModifier = Scrollbars.verticalScrollbar(new WeightElement(1.0F, true), listState);
                    // The items block is rebuilt when the locale list, the navigation controller
                    // or the input context changes, and each of these is captured by
                    // SubtypeListLambda.
                    final boolean inputsChanged = impl.changedInstance(locales) | impl.changedInstance(navController) | impl.changed(inputContext);
                    Object itemsBlock = impl.rememberedValue();
                    if (inputsChanged || itemsBlock == empty) {
                        itemsBlock = new SubtypeListLambda(locales, navController, inputContext, 4);
                        impl.updateRememberedValue(itemsBlock);
                    }
                    SmartBarContent.lazyColumn(0, 508, null, null, null, impl, null, listState, listModifier, null, (Function1) itemsBlock, false);
                    // Closes the column node opened by startReusableNode above.
                    impl.end(true);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            // Renders one menu item whose label comes from a composable provider. The label must
            // not be blank.
            case 6: {
                final Function2 labelProvider = (Function2) first;
                final FunctionContinuation continuation = (FunctionContinuation) second;
                final ComposableBlock trailing = (ComposableBlock) fourth;
                final Action0 onClick = (Action0) third;
                final MenuItemScope itemScope = (MenuItemScope) scopeArg;
                final Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= (((ComposerImpl) composer).changed(itemScope) ? 4 : 2);
                }
                final boolean shouldRun = (changed & 0x13) == 18 ? false : enabled;
                final int skipFlag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(skipFlag, shouldRun)) {
                    // The provider is invoked as a composable with this composer, so its own
                    // groups nest here before the label is checked.
                    final String label = (String) labelProvider.invoke(impl, 0);
                    if (StringUtils.isBlank(label)) {
                        ErrorUtils.illegalArgument("Label must not be blank");
                    }
                    continuation.getClass();
                    final CancelHandle content = ObjectsUtil.MENU_ITEM_CONTENT;
                    final Boolean flag = Boolean.TRUE;
                    // Moves bits 1 to 3 of changed into bits 10 to 12. For example, changed = 4
                    // gives 4 << 9 = 2048 = 0x800, and 0x800 & 0x1c00 = 0x800.
                    final Integer flags = changed << 9 & 0x1c00;
                    content.render(ModifierCompanion.INSTANCE, label, flag, itemScope, trailing, onClick, impl, flags);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            // Shows two debugging sections, EditorInfo and EditorContent, each with a remembered
            // composable body built from the captures.
            case 7: {
                final InputContext inputContext = (InputContext) first;
                final TextRange content = (TextRange) second;
                final MutableState contentState = (MutableState) third;
                final Lazy lazy = (Lazy) fourth;
                final ColumnLayoutScope scope = (ColumnLayoutScope) scopeArg;
                final Composer composer = (Composer) composerArg;
                final int changed = (Integer) changedArg;
                scope.getClass();
                // i is still 0 here, so the ternary yields 1 or 0.
                final int shouldRun = (changed & 0x11) != 16 ? 1 : i;
                final int skipFlag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(skipFlag, shouldRun != 0)) {
                    Sections.section("EditorInfo", ComposableLambdas.rememberLambda(-422006538, new EditorInfoLambda(inputContext, 1), impl), impl, 54);
                    Sections.section("EditorContent", ComposableLambdas.rememberLambda(-1453264865, new EditorContentLambda(content, contentState, lazy, 1), impl), impl, 54);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            // Lists each code entry as a clickable dialog entry that reports the selection through
            // the editor and key. When the list is empty, a message is shown instead.
            case 8: {
                final List codes = (List) first;
                final Function1 onSelect = (Function1) second;
                final RuleEditor editor = (RuleEditor) fourth;
                final String key = (String) third;
                final DialogScope dialogScope = (DialogScope) scopeArg;
                final Composer composer = (Composer) composerArg;
                final int changed = (Integer) changedArg;

                dialogScope.getClass();
                final boolean shouldRun = (changed & 0x11) != 16;
                final int skipFlag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(skipFlag, shouldRun)) {
                    // The loop runs inside one replace group, so entries are positional. Because
                    // each click lambda is keyed on onSelect, editor, key and the entry itself, a
                    // slot that receives a different entry after an insert or removal rebuilds its
                    // lambda.
                    impl.startReplaceGroup(-1157568459);
                    for (final CodeEntry entry : (List<CodeEntry>) codes) {
                        final String label = entry.label;
                        final boolean inputsChanged = impl.changed(onSelect) | impl.changedInstance(editor) | impl.changed(key) | impl.changedInstance(entry);
                        Object onClick = impl.rememberedValue();
                        if (inputsChanged || onClick == empty) {
                            onClick = new ActionRunner(onSelect, editor, key, entry, 1);
                            impl.updateRememberedValue(onClick);
                        }
                        DialogComponents.listEntry(label, null, (Action0) onClick, false, false, null, null, null, impl, 0, 250);
                    }
                    impl.end(false);
                    // Shows the "no codes defined" text only for an empty list. The empty
                    // else-group keeps the group count the same in both outcomes.
                    if (codes.isEmpty()) {
                        impl.startReplaceGroup(-1524555383);
                        TextComponent.text(StringResources.stringRes(R.string.settings__theme_editor__no_codes_defined, new KeyMapping[0], impl, 0), null, 0L,
                                0L, new OverlayArea(1), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0,
                                262110);
                        impl.end(false);
                    } else {
                        impl.startReplaceGroup(-1524368949);
                        impl.end(false);
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            // Builds a row with optional leading content and a weighted column holding a title and
            // an optional summary.
            case 9: {
                final ContentPadding padding = (ContentPadding) first;
                final Function2 leading = (Function2) second;
                final String title = (String) fourth;
                final String summary = (String) third;
                final ColumnLayoutScope scope = (ColumnLayoutScope) scopeArg;
                final Composer composer = (Composer) composerArg;
                final int changed = (Integer) changedArg;
                scope.getClass();
                final boolean shouldRun = (changed & 0x11) != 16;
                final int skipFlag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(skipFlag, shouldRun)) {
                    final Modifier2 padded = PaddingLayoutUtils.paddingValues(modifier, padding);
                    final VerticalAlignment centerVertically = ColorTokens.CENTER_VERTICALLY;
                    final RowPolicy rowPolicy = RememberScope.rowMeasurePolicy(ArrayIterablesKt.START, centerVertically, impl, 48);
                    final int hashCode = Long.hashCode(impl.compoundKeyHash);
                    final LayoutNode2 localMap = impl.currentCompositionLocalMap();
                    final Modifier2 materialized = ComposeModifier.materialize(impl, padded);
                    NodeFactory.COMPANION.getClass();
                    final NodeState constructor = NodeSetters.CONSTRUCTOR;
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    final NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    ComposeNodes.set(impl, rowPolicy, setPolicy);
                    final NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    ComposeNodes.set(impl, localMap, setLocals);
                    final Integer keyHash = hashCode;
                    final NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    ComposeNodes.setKeyHash(impl, keyHash, setKeyHash);
                    final NodeCallback nodeCheck = NodeSetters.NODE_CHECK;
                    ComposeNodes.runCheck(impl, nodeCheck);
                    final NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    ComposeNodes.set(impl, materialized, setModifier);
                    // Leading content is invoked inside the row node before the text column, so it
                    // sits to the left of the texts.
                    if (leading != null) {
                        impl.startReplaceGroup(1558261607);
                        leading.invoke(impl, 0);
                        impl.end(false);
                    } else {
                        impl.startReplaceGroup(1558298125);
                        impl.end(false);
                    }
                    // The text column gets weight 1 and 16 start padding when no leading content
                    // is drawn. With a leading slot, the start padding is 0.
                    final Modifier2 textModifier = PaddingLayoutUtils.paddingPartial(new WeightElement(1.0F, true), leading != null ? 0.0F : startPadding, 0.0F, 0.0F, 0.0F, 14);
                    final Placement columnPolicy = ColumnLayouts.columnMeasurePolicy(ArrayIterablesKt.TOP, ColorTokens.START_ALIGNMENT, impl, 0);
                    final int columnHash = Long.hashCode(impl.compoundKeyHash);
                    final LayoutNode2 columnLocals = impl.currentCompositionLocalMap();
                    final Modifier2 columnModifier = ComposeModifier.materialize(impl, textModifier);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    ComposeNodes.set(impl, columnPolicy, setPolicy);
                    ComposeNodes.set(impl, columnLocals, setLocals);
                    // Performs the same key-hash set and node check that the outer row does with
                    // two separate calls.
                    ComposeHelpers.setKeyHashAndCheck(columnHash, impl, setKeyHash, impl, nodeCheck);
                    ComposeNodes.set(impl, columnModifier, setModifier);
                    final FillElement fillWidth = androidx.compose.foundation.layout.b.a;
                    final CompositionLocalKey typography = TypographyLocals.LOCAL_TYPOGRAPHY;
                    // The title uses the primary style from the typography local, and the summary
                    // below uses the secondary style.
                    TextComponent.text(title, fillWidth, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyleSet) impl.consume(typography)).primaryStyle, impl,
                            48, 0, 131068);
                    if (summary != null) {
                        impl.startReplaceGroup(1112547193);
                        TextComponent.text(summary, fillWidth, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((TextStyleSet) impl.consume(typography)).secondaryStyle, impl, 48, 0, 131068);
                        impl.end(false);
                    } else {
                        impl.startReplaceGroup(1112759171);
                        impl.end(false);
                    }
                    // The first end closes the text column and the second closes the row, matching
                    // the two startReusableNode calls.
                    impl.end(true);
                    impl.end(true);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            // Emits one dropdown item per option, each labelled through labelFor and reporting its
            // index on click.
            case 10: {
                final Iterable options = (List) first;
                final Function1 onSelect = (Function1) second;
                final MutableState expanded = (MutableState) third;
                final Function1 labelFor = (Function1) fourth;
                final ColumnLayoutScope scope = (ColumnLayoutScope) scopeArg;
                final Composer composer = (Composer) composerArg;
                final int changed = (Integer) changedArg;
                scope.getClass();
                final boolean shouldRun = (changed & 0x11) != 16;
                final int skipFlag = 1 & changed;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(skipFlag, shouldRun)) {
                    for (final Object option : options) {
                        final int next = i + 1;
                        // i counts up from 0 and turns negative only after Integer.MAX_VALUE
                        // items, when the counter wraps around.
                        if (i < 0) {
                            ArrayIterablesKt.throwIndexOverflow();
                            throw null;
                        }
                        // The item text is a remembered composable lambda pairing the option with
                        // labelFor.
                        final CancelHandle text = ComposableLambdas.rememberLambda(263051529, new PairLambda(26, option, labelFor), impl);
                        // The index is a key via changedInt, so an option that moves to a new
                        // position gets a click lambda carrying its new index.
                        final boolean inputsChanged = impl.changed(onSelect) | impl.changedInt(i) | impl.changed(expanded);
                        Object onClick = impl.rememberedValue();
                        if (inputsChanged || onClick == empty) {
                            // The click lambda receives the index, the expanded state and
                            // onSelect, so a click can report the index and update the menu's
                            // expanded state.
                            onClick = new IndexedClickLambda(i, expanded, onSelect);
                            impl.updateRememberedValue(onClick);
                        }
                        DropdownMenus.dropdownMenuItem(text, (Action0) onClick, null, false, null, MenuItemDefaults.CONTENT_PADDING, impl, 6, 380);
                        i = next;
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 11 to 16 read the fields directly in their helpers, so the locals prepared
            // above are not used for them.
            case 11: {
                return renderContainer(scopeArg, composerArg, changedArg);
            }
            case 12: {
                return renderLeadingIconText(scopeArg, composerArg, changedArg);
            }
            case 13: {
                return renderAnimatedHint(scopeArg, composerArg, changedArg);
            }
            case 14: {
                return renderKeyHints(scopeArg, composerArg, changedArg);
            }
            case 15: {
                return renderRulesList(scopeArg, composerArg, changedArg);
            }
            case 16: {
                return renderOverflowMenu(scopeArg, composerArg, changedArg);
            }
            // Handles any unlisted index: an icon followed by the action key's formatted label in
            // a row.
            default: {
                final IconRef icon = (IconRef) first;
                final Map selectors = (Map) second;
                final StyleProvider style = (StyleProvider) fourth;
                final String label = (String) third;
                final ViewHolder rowScope = (ViewHolder) scopeArg;
                final Composer composer = (Composer) composerArg;
                final int changed = (Integer) changedArg;
                rowScope.getClass();
                final int shouldRun = (changed & 0x11) != 16 ? 1 : i;
                final int skipFlag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(skipFlag, shouldRun != 0)) {
                    ToastUtil.icon(null, null, null, androidx.compose.foundation.layout.b.l(modifier, 14.0F), icon, null, impl, 199680,
                            7);
                    // The label passes through SmartbarActions.formatLabel before display. The id
                    // is fixed, so every action key drawn here shares one style id.
                    StyledTextKt.styledText("smartbar-action-key-text", selectors, style, null, SmartbarActions.formatLabel(label), impl, 0, 8);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Fixes caseIndex to 6. The click action goes into capture2 and the trailing block into
     * capture3, which is the reverse of their parameter order.
     */
    public ComposeBlockLambda(
            final Function2 function2,
            final FunctionContinuation functionContinuation,
            final ComposableBlock composableBlock,
            final Action0 action0
    ) {
        caseIndex = 6;
        capture0 = function2;
        capture1 = functionContinuation;
        capture3 = composableBlock;
        capture2 = action0;
    }

    /**
     * Fixes caseIndex to 11. The arrangement goes into capture0 and the modifier into capture1,
     * which is the reverse of their parameter order.
     */
    public ComposeBlockLambda(
            final Modifier2 modifier2,
            final VerticalArrangement arrangement,
            final HorizontalAlignment alignment,
            final CancelHandle cancelHandle
    ) {
        caseIndex = 11;
        capture1 = modifier2;
        capture0 = arrangement;
        capture3 = alignment;
        capture2 = cancelHandle;
    }

    /**
     * Builds a scrollable column node from the captured modifier, arrangement and alignment, then
     * invokes the captured content inside it. The changed bits are only type-checked, and this
     * helper has no skip path.
     */
    private final Object renderContainer(
            final Object scopeArg, final Object composerArg, final Object changedArg
    ) {
        final Modifier2 modifier2 = (Modifier2) capture1;
        final VerticalArrangement arrangement = (VerticalArrangement) capture0;
        final HorizontalAlignment alignment = (HorizontalAlignment) capture3;
        final CancelHandle cancelHandle = (CancelHandle) capture2;
        final ScrollContainerScope scope = (ScrollContainerScope) scopeArg;
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        scope.getClass();
        // The modifier chain is applied inside out, in the order attachScope, applyScope,
        // alignToScope, decorate, wrapInScope. Each step receives the previous result and the same
        // scope, so reordering changes the resulting modifier.
        final Modifier2 scrollModifier = ScrollModifiers.wrapInScope(ScrollModifiers.decorate(ScrollModifiers.alignToScope(ScrollModifiers.applyScope(ScrollModifiers.attachScope(modifier2, scope), scope), scope), scope, 0L, false, 14), scope);
        final Placement measurePolicy = ColumnLayouts.columnMeasurePolicy(arrangement, alignment, composer, 0);
        final ComposerImpl impl = (ComposerImpl) composer;
        final int hashCode = Long.hashCode(impl.compoundKeyHash);
        final LayoutNode2 localMap = impl.currentCompositionLocalMap();
        final Modifier2 materialized = ComposeModifier.materialize(composer, scrollModifier);
        NodeFactory.COMPANION.getClass();
        final NodeState constructor = NodeSetters.CONSTRUCTOR;
        final ComposerImpl nodeComposer = (ComposerImpl) composer;
        nodeComposer.startReusableNode();
        if (nodeComposer.inserting) {
            nodeComposer.createNode(constructor);
        } else {
            nodeComposer.useNode();
        }
        ComposeNodes.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
        ComposeNodes.set(composer, localMap, NodeSetters.SET_LOCALS);
        ComposeNodes.setKeyHash(composer, hashCode, NodeSetters.SET_KEY_HASH);
        ComposeNodes.runCheck(composer, NodeSetters.NODE_CHECK);
        ComposeNodes.set(composer, materialized, NodeSetters.SET_MODIFIER);
        final Integer flags = 6;
        // The content runs between node start and end(true), so anything it emits becomes a child
        // of this column. It receives the shared column scope and flags 6.
        cancelHandle.invoke(ColumnScopes.INSTANCE, composer, flags);
        nodeComposer.end(true);
        return Unit.INSTANCE;
    }

    /**
     * Draws an optional leading icon box and a styled text, with ids derived from the captured id
     * string.
     */
    private final Object renderLeadingIconText(
            final Object scopeArg, final Object composerArg, final Object changedArg
    ) {
        final IconRef icon = (IconRef) capture0;
        final String string = (String) capture1;
        final StyleProvider style = (StyleProvider) capture3;
        final String s = (String) capture2;
        final ViewHolder rowScope = (ViewHolder) scopeArg;
        final Composer composer = (Composer) composerArg;
        final int intValue = (Integer) changedArg;
        rowScope.getClass();
        final boolean shouldRun = (intValue & 0x11) != 16;
        final int skipFlag = intValue & 1;
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
            final EmptySelectorMap emptyMap = EmptySelectorMap.INSTANCE;
            if (icon != null) {
                composerImpl.startReplaceGroup(1101654668);
                // For example, an id of "undo" yields "undo-icon-leading" for this box and
                // "undo-text" for the text below. Both use the empty selector map and the captured
                // style.
                StyledBoxes.styledBox(string + "-icon-leading", emptyMap, style, null, null, null, false, false,
                        ComposableLambdas.rememberLambda(-1599392313, new IconContentLambda(icon, 3), composerImpl),
                        composerImpl, 0, 1016);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1101904528);
                composerImpl.end(false);
            }
            StyledTextKt.styledText(ComposeHelpers.concat(string, "-text"), emptyMap, style, androidx.compose.foundation.layout.b.a, s, composerImpl, 3072, 0);
            // An always-empty replace group follows the text, so its position in the group
            // sequence stays stable.
            composerImpl.startReplaceGroup(1102423344);
            composerImpl.end(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns a modifier that draws a blinking cursor when drawing is warranted, or the bare
     * modifier companion otherwise. The whole body runs inside one replace group that is closed
     * before either return.
     */
    private final Object renderAnimatedHint(
            final Object scopeArg, final Object composerArg, final Object changedArg
    ) {
        final MeasurePolicy2 measurePolicy2 = (MeasurePolicy2) capture0;
        final AnimationOwner animationOwner = (AnimationOwner) capture1;
        final ActionState actionState = (ActionState) capture3;
        final ValueHolder valueHolder = (ValueHolder) capture2;
        final Modifier2 modifier2 = (Modifier2) scopeArg;
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-84507373);
        final boolean blinkEnabled = (Boolean) composerImpl.consume(CompositionLocals.LOCAL_CURSOR_BLINK);
        final boolean blinkChanged = composerImpl.changedBoolean(blinkEnabled);
        Object cachedState = composerImpl.rememberedValue();
        final MarkerObject empty = ComposerCompanion.EMPTY;
        // The animation state is recreated when the cursor-blink local changes, so toggling
        // blinking replaces the animation rather than reconfiguring it.
        if (blinkChanged || cachedState == empty) {
            cachedState = new CursorAnimationState(blinkEnabled);
            composerImpl.updateRememberedValue(cachedState);
        }
        final CursorAnimationState animationState = (CursorAnimationState) cachedState;
        // An unspecified solid color (16L) means no cursor brush
        final int brushSpecified = measurePolicy2 instanceof ColorValue && ((ColorValue) measurePolicy2).value == 16L ? 0 : 1;
        final Modifier2 l;
        // Drawing requires all four conditions: a focused window, a focused owner, a collapsed
        // selection and a specified brush. Any false condition takes the empty branch.
        if ((Boolean) ((WindowInfoImpl) (WindowInfo) composerImpl.consume(CompositionLocals.LOCAL_WINDOW_INFO)).windowFocused.getValue()
                && animationOwner.hasFocus() && SelectionRange.isCollapsed(actionState.selection) && brushSpecified != 0) {
            composerImpl.startReplaceGroup(-707487962);
            final AnnotatedText annotatedText = actionState.annotatedText;
            final long selection = actionState.selection;
            final SelectionRange range = new SelectionRange(selection);
            final boolean stateChanged = composerImpl.changedInstance(animationState);
            Object blinkBlock = composerImpl.rememberedValue();
            if (stateChanged || blinkBlock == empty) {
                blinkBlock = new CoroutineBlock(animationState, null, 23);
                composerImpl.updateRememberedValue(blinkBlock);
            }
            // The blink effect is keyed on the text and the selection range, so typing or moving
            // the caret restarts the coroutine held by CoroutineBlock.
            Effects.launchedEffect(annotatedText, range, (Function2) blinkBlock, composerImpl);
            // The draw lambda is rebuilt when any of its five inputs changes, since it captures
            // all of them for drawing.
            final boolean inputsChanged = composerImpl.changedInstance(animationState) | composerImpl.changedInstance(valueHolder)
                    | composerImpl.changed(actionState) | composerImpl.changedInstance(animationOwner) | composerImpl.changed(measurePolicy2);
            Object drawBlock = composerImpl.rememberedValue();
            if (inputsChanged || drawBlock == empty) {
                final CursorDrawLambda e8 = new CursorDrawLambda(animationState, valueHolder, actionState, animationOwner, measurePolicy2, 6);
                composerImpl.updateRememberedValue(e8);
                drawBlock = e8;
            }
            l = DrawModifiers.drawWithContent(modifier2, (Function1) drawBlock);
            composerImpl.end(false);
        } else {
            composerImpl.startReplaceGroup(-705473241);
            composerImpl.end(false);
            // In this branch the result is the companion itself rather than the scopeArg modifier.
            l = ModifierCompanion.INSTANCE;
        }
        composerImpl.end(false);
        return l;
    }

    /**
     * Overlays a key's label, hint label and icon inside a box. Placement is shifted left and
     * right for numeric keys in a phone input variation.
     */
    private final Object renderKeyHints(
            final Object scopeArg, final Object composerArg, final Object changedArg
    ) {
        final Hints hints = (Hints) capture0;
        final DataSource dataSource = (DataSource) capture1;
        final Map map = (Map) capture3;
        final StyleProvider style = (StyleProvider) capture2;
        final BoxLayoutScope boxScope = (BoxLayoutScope) scopeArg;
        final Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        final BiasAlign center = ColorTokens.CENTER_ALIGNMENT;
        boxScope.getClass();
        if ((intValue & 6) == 0) {
            intValue |= (((ComposerImpl) composer).changed(boxScope) ? 4 : 2);
        }
        final boolean shouldRun = (intValue & 0x13) != 18;
        final int skipFlag = intValue & 1;
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
            final int phoneLayout;
            // Phone layout applies only when the key data is numeric and the editor reports the
            // phone variation. The label then moves to bias -0.5 and the hint to 0.5.
            if (hints.data.getType() == KeyType.NUMERIC && dataSource.getEditorInfo().getInputVariation() == InputVariation.PHONE) {
                phoneLayout = 1;
            } else {
                phoneLayout = 0;
            }
            final int hasIcon = hints.icon != null ? 1 : 0;
            String label = hints.label;
            final ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // A null label emits no label text and skips the space-key preference lookup entirely.
            if (label == null) {
                composerImpl.startReplaceGroup(-107938300);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-107938299);
                labelShown: {
                    // The label is drawn only for keys without an icon. Icon keys fall through to
                    // the icon drawn at the end.
                    if (hasIcon == 0) {
                        // The space key's label depends on the keyboard preference
                        if (hints.data.getCode() == 32) {
                            composerImpl.startReplaceGroup(346772386);
                            final PreferenceHolder prefs = AppPrefs.PREFS;
                            final PropertyRef property = PreferenceProperties.PROPERTIES[1];
                            prefs.getClass();
                            property.getClass();
                            final SpaceLabelMode mode = (SpaceLabelMode) PreferenceStates.observeAsState(((FlorisPreferenceModel) prefs.model).getKeyboard().spaceBarLabel, composerImpl).getValue();
                            mode.getClass();
                            // Ordinal 0 suppresses the space label, and ordinals 1 and 2 show the
                            // fixed text "space" instead of the key's own label.
                            final int ordinal = mode.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1 && ordinal != 2) {
                                    // Any other ordinal reports the unmatched branch and returns
                                    // null from this helper, and so from invoke.
                                    Logger2.noWhenBranchMatched();
                                    return null;
                                }
                                label = "space";
                            } else {
                                label = null;
                            }
                            if (label == null) {
                                composerImpl.end(false);
                                break labelShown;
                            }
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(346989572);
                            composerImpl.end(false);
                        }
                        StyledTextKt.styledText(null, null, null,
                                boxScope.align(androidx.compose.foundation.layout.b.u(modifier, null, 1),
                                phoneLayout != 0 ? new BiasAlign(-0.5F, 0.0F) : center), label, composerImpl, 0, 7);
                    }
                }
                composerImpl.end(false);
            }
            // The hint label is styled with the captured selector map and style. It is placed at
            // HINT_ALIGNMENT, or at bias 0.5 in phone layout.
            final String j = hints.hintLabel;
            if (j == null) {
                composerImpl.startReplaceGroup(-107256362);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-107256361);
                final MarkerObject noSelector = StyleSelectors.NONE;
                StyledTextKt.styledText("key-hint", map, style,
                        boxScope.align(androidx.compose.foundation.layout.b.u(modifier, null, 1), phoneLayout != 0 ? new BiasAlign(0.5F, 0.0F) : ColorTokens.HINT_ALIGNMENT),
                        j, composerImpl, 0, 0);
                composerImpl.end(false);
            }
            // The icon is centered in the box regardless of phone layout.
            final IconRef icon = hints.icon;
            if (icon == null) {
                composerImpl.startReplaceGroup(-106803669);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-106803668);
                ToastUtil.icon(null, null, null, boxScope.align(modifier, center), icon, null, composerImpl, 196608, 7);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a column with an editor header and, when the rule map holds nothing but the default
     * rule, a "no rules defined" message.
     */
    private final Object renderRulesList(
            final Object scopeArg, final Object composerArg, final Object changedArg
    ) {
        final CacheDirectory cacheDirectory = (CacheDirectory) capture0;
        final RuleState ruleState = (RuleState) capture1;
        final MutableState mutableState = (MutableState) capture2;
        final TreeMapHolder treeMapHolder = (TreeMapHolder) capture3;
        final ItemScope itemScope = (ItemScope) scopeArg;
        final Composer composer = (Composer) composerArg;
        final int i = (Integer) changedArg;
        itemScope.getClass();
        final boolean shouldRun = (i & 0x11) != 16;
        final int skipFlag = i & 1;
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
            final Placement measurePolicy = ColumnLayouts.columnMeasurePolicy(ArrayIterablesKt.TOP, ColorTokens.START_ALIGNMENT, composerImpl, 0);
            final int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            final LayoutNode2 l = composerImpl.currentCompositionLocalMap();
            final ModifierCompanion b2 = ModifierCompanion.INSTANCE;
            final Modifier2 l2 = ComposeModifier.materialize(composerImpl, b2);
            NodeFactory.COMPANION.getClass();
            final NodeState b3 = NodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(b3);
            } else {
                composerImpl.useNode();
            }
            ComposeNodes.set(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
            ComposeNodes.set(composerImpl, l, NodeSetters.SET_LOCALS);
            ComposeNodes.setKeyHash(composerImpl, hashCode, NodeSetters.SET_KEY_HASH);
            ComposeNodes.runCheck(composerImpl, NodeSetters.NODE_CHECK);
            ComposeNodes.set(composerImpl, l2, NodeSetters.SET_MODIFIER);
            // The header spans the full width and shows the extension metadata and rule state. Its
            // toggle lambda is rebuilt when mutableState changes.
            final Modifier2 headerModifier = ComposerEmpty.fillWidth(b2);
            final ComposeUtil p = cacheDirectory.getMeta();
            p.getClass();
            final ExtensionMeta a3 = p.extension;
            final boolean b4 = composerImpl.changed(mutableState);
            Object toggle = composerImpl.rememberedValue();
            if (b4 || toggle == ComposerCompanion.EMPTY) {
                toggle = new ToggleLambda(mutableState, 11);
                composerImpl.updateRememberedValue(toggle);
            }
            EditorHeaders.header(a3, ruleState, headerModifier, null, (Action0) toggle, composerImpl, 0, 8);
            // Worked cases: an empty map shows the message. A single entry keyed DEFAULT scans to
            // the end and shows the message. A single non-default entry stops the scan and takes
            // the empty group. Two or more entries take the empty group without scanning.
            final TreeMap b6 = treeMapHolder.rules;
            rulesShown: {
                noRules: {
                    if (!b6.isEmpty()) {
                        // A single default rule counts as no rules
                        if (b6.size() == 1) {
                            if (b6.isEmpty()) {
                                break noRules;
                            }
                            final Iterator iterator = b6.entrySet().iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break noRules;
                                }
                            } while (ObjectsUtil.areEqual((RuleKey) ((Map.Entry) iterator.next()).getKey(), RuleKeys.DEFAULT));
                        }
                        composerImpl.startReplaceGroup(-1801491399);
                        composerImpl.end(false);
                        break rulesShown;
                    }
                }
                composerImpl.startReplaceGroup(-1801782303);
                final Modifier2 l3 = PaddingLayoutUtils.paddingSymmetric(b2, 16.0f, 8.0f);
                TextComponent.text(StringResources.stringRes(R.string.settings__theme_editor__no_rules_defined, new KeyMapping[0], composerImpl, 0), l3, 0L, 0L,
                        new OverlayArea(1), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262108);
                composerImpl.end(false);
            }
            // Closes the column node opened by startReusableNode, after the optional message.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows a vertical-more icon button that opens a dropdown menu whose contents come from the
     * captured nodes, menu controller and context.
     */
    private final Object renderOverflowMenu(
            final Object scopeArg, final Object composerArg, final Object changedArg
    ) {
        final ValueNode valueNode = (ValueNode) capture0;
        final ValueNode valueNode2 = (ValueNode) capture1;
        final MenuController menuController = (MenuController) capture3;
        final Context context = (Context) capture2;
        final ViewHolder viewHolder = (ViewHolder) scopeArg;
        final Composer composer = (Composer) composerArg;
        final int intValue = (Integer) changedArg;
        viewHolder.getClass();
        final boolean shouldRun = (intValue & 0x11) != 16;
        final int skipFlag = intValue & 1;
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
            // The expanded flag starts false and lives at this position, shared by the open
            // lambda, the dismiss lambda and the menu content.
            Object cachedState = composerImpl.rememberedValue();
            final MarkerObject empty = ComposerCompanion.EMPTY;
            if (cachedState == empty) {
                cachedState = States.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(cachedState);
            }
            final MutableState state = (MutableState) cachedState;
            Object cachedOpen = composerImpl.rememberedValue();
            if (cachedOpen == empty) {
                cachedOpen = new ToggleLambda(state, 15);
                composerImpl.updateRememberedValue(cachedOpen);
            }
            final Action0 action0 = (Action0) cachedOpen;
            IconRef imageVector = Img.moreVert;
            // The icon is built on first use and stored in the static Img.moreVert, so later
            // compositions reuse the same vector.
            if (imageVector == null) {
                final IconBuilder builder = new IconBuilder("Filled.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                final int fillType = PathDefaults.FILL_TYPE;
                final ColorValue fill = new ColorValue(Color.BLACK);
                // The path has three closed subpaths, each started with startPath or moveTo and
                // filled black on a 24 by 24 viewport.
                final PathBuilder hu = PathUtils.startPath(12.0F, 8.0F);
                hu.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                hu.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                hu.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                hu.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                hu.close();
                hu.moveTo(12.0F, 10.0F);
                hu.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                hu.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                hu.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                hu.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                hu.close();
                hu.moveTo(12.0F, 16.0F);
                hu.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                hu.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                hu.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                hu.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                hu.close();
                IconBuilder.addPath(builder, hu.nodes, 0, fill);
                imageVector = builder.build();
                Img.moreVert = imageVector;
            }
            // Clicking the button runs the remembered ToggleLambda variant 15 on the shared state.
            IconButtons.iconButton(action0, null, imageVector, false, null, 0L, composerImpl, 6, 58);
            final boolean expanded = (Boolean) state.getValue();
            Object cachedDismiss = composerImpl.rememberedValue();
            if (cachedDismiss == empty) {
                cachedDismiss = new ToggleLambda(state, 16);
                composerImpl.updateRememberedValue(cachedDismiss);
            }
            // The menu reads the current expanded value, dismisses through ToggleLambda variant
            // 16, and passes the same state to its content lambda along with the two nodes, the
            // controller and the context.
            DropdownMenus.dropdownMenu(expanded, (Action0) cachedDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambdas.rememberLambda(280923329, new MenuContentLambda(valueNode, valueNode2, menuController, context, state, 8), composerImpl), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
