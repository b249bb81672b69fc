/*
 * Builds the smartbar as Compose composables that manage their composer groups directly: most open
 * a restart group, skip their body when shouldExecute says so, and register a restart block.
 * Smartbar animates a row lambda in and out by the enabled preference. SmartbarContent reads
 * preferences, inline and active suggestion candidates, editor text, and screen and recognition
 * state, then emits one of three rows: a shared column holding CandidatesRow or the shared actions
 * row, a candidates row, or an extended row. ExtendedActionsRow is shown only in the extended
 * layout while expanded. The toggles, ActionIcon and SmartbarActionsRow open no restart group of
 * their own.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;

import dev.garroren.florisboard.app.FlorisPreferenceModel;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;

public abstract class SmartbarComposablesKt {
    /**
     * References at indexes 0, 1 and 2 serve Smartbar, getPreferenceModel and ExtendedActionsRow;
     * each is only null-checked through getClass, and the model itself always comes from the
     * holder.
     */
    public static final KProperty2[] delegatedProperties = {
        new NoReceiverPropertyReference("prefs", 1, "<v#0>", SmartbarComposablesKt.class),
        new NoReceiverPropertyReference("prefs", 1, "<v#3>", SmartbarComposablesKt.class),
        new NoReceiverPropertyReference("prefs", 1, "<v#24>", SmartbarComposablesKt.class)
    };
    public static final EnterTransitionData enterTransition;
    public static final ExitTransitionData exitTransition;
    public static final EnterTransitionData animatedEnter;
    public static final ExitTransitionData animatedExit;
    public static final EnterTransitionData instantEnter;
    public static final ExitTransitionData instantExit;
    public static final DurationSpec animatedSpec;
    public static final DurationSpec instantSpec;

    static {
        EnterTransitionData enterNone = EnterTransitionData.NONE;
        enterTransition = ComposeFactories.defaultEnter();
        ExitTransitionData exitNone = ExitTransitionData.NONE;
        exitTransition = ComposeFactories.defaultExit();
        // The animated pair uses a duration of 200 and the instant pair 0; SmartbarActionsRow
        // picks between them by its withAnimation state.
        animatedEnter = ComposeFactories.enterFor(200);
        animatedExit = ComposeFactories.exitFor(200);
        instantEnter = ComposeFactories.enterFor(0);
        instantExit = ComposeFactories.exitFor(0);
        // Tween specs with the same two durations, 200 and 0.
        animatedSpec = AnimationSpecs.tween(200, 6, null);
        instantSpec = AnimationSpecs.tween(0, 6, null);
    }

    /**
     * Shows a row lambda when the smartbar-enabled preference is true, using the default enter and
     * exit transitions; the lambda receives the extended-actions placement as state rather than as
     * a value.
     */
    public static final void Smartbar(int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-54047839);
        // The second argument is false only when changed is 0; when the body is not run,
        // skipToGroupEnd keeps the group balanced.
        if (impl.shouldExecute(changed & 1, changed != 0)) {
            PreferenceModelHolder holder = PreferenceModelLoader.preferenceModel;
            KProperty2[] properties = SmartbarComposablesKt.delegatedProperties;
            KProperty2 property = properties[0];
            holder.getClass();
            PreferenceModelBase model = holder.preferences;
            property.getClass();
            ReadOnlyState enabled = PreferenceStates.observeAsState(((FlorisPreferenceModel) model).getSmartbar().enabled, impl);
            properties[0].getClass();
            MutableState placement = PreferenceStates.observeAsState(((FlorisPreferenceModel) model).getSmartbar().extendedActionsPlacement, impl);
            boolean booleanValue = (Boolean) enabled.getValue();
            // Remembered under a fixed key so one lambda instance survives recomposition while
            // reading placement through its state.
            ComposableLambda content = ComposableLambdas.rememberLambda(361110473, new SmartbarRowContent(placement, 4), impl);
            AnimatedVisibilities.animatedVisibility(booleanValue, null, enterTransition, SmartbarComposablesKt.exitTransition, null, content, impl, 200064, 18);
        } else {
            impl.skipToGroupEnd();
        }
        // Registered only when endRestartGroup returns a scope; the block reruns Smartbar with the
        // original changed flags.
        RecomposeScopeImpl restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartFunction(changed, 21);
        }
    }

    /**
     * Picks the smartbar's main layout from preferences and live state and emits one of three
     * rows; it also starts a launched effect keyed on the inline suggestion list and a side effect
     * tied to the auto expand/collapse preference.
     */
    public static final void SmartbarContent(Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1242536283);
        // OR-ing 6 sets bits 1 and 2, so flags & 3 is 2 when bit 0 of changed is clear and 3 when
        // set; e.g. changed 0 gives flags 6 and a false second argument, changed 1 gives 7 and
        // true.
        int flags = changed | 6;
        Modifier2 result;
        if (impl.shouldExecute(flags & 1, (flags & 3) != 2)) {
            PreferenceModelHolder holder = PreferenceModelLoader.preferenceModel;
            Context context = (Context) impl.consume(AndroidLocals.context);
            Lazy lazy = ServiceHolder.composeState(context);
            Lazy nlpManager = ServiceHolder.appContext(context).getNlpManager();
            // The coroutine scope is created on the first composition, while the slot still holds
            // the empty sentinel, and reused afterwards; it goes into the side effect and the
            // extended row lambda.
            Object remembered = impl.rememberedValue();
            SentinelObject empty = ComposerEmpty.INSTANCE;
            if (remembered == empty) {
                remembered = Effects.rememberScope(impl);
                impl.updateRememberedValue(remembered);
            }
            CoroutineScope scope = (CoroutineScope) remembered;
            // Collected as state so the value and the emptiness check below stay current; the same
            // state object is captured by the launch block and the extended row lambda.
            MutableState candidates = SnapshotStates.collectAsState(InlineSuggestionState.suggestions, impl);
            List value = (List) candidates.getValue();
            // Non-short-circuit | makes both changed checks run every time; the launch block is
            // rebuilt when either input changes or on the first composition.
            boolean effectInvalid = impl.changedInstance(nlpManager) | impl.changed(candidates);
            Object launchBlock = impl.rememberedValue();
            if (effectInvalid || launchBlock == empty) {
                launchBlock = new ContinuationTransformSuspend(nlpManager, candidates, null, 17);
                impl.updateRememberedValue(launchBlock);
            }
            // Keyed on the current list value, so a new inline suggestion list restarts the
            // effect.
            Effects.launchedEffect(impl, value, (Function2) launchBlock);
            // Inline suggestions are only available from Android 11 (API 30) on
            boolean hasInlineSuggestions = Build.VERSION.SDK_INT >= 30 && !((List) candidates.getValue()).isEmpty();
            // Each preference is observed as state, so changing any of them recomposes this group.
            MutableState layout = PreferenceStates.observeAsState(getPreferenceModel(holder).getSmartbar().layout, impl);
            MutableState flipToggles = PreferenceStates.observeAsState(getPreferenceModel(holder).getSmartbar().flipToggles, impl);
            MutableState sharedActionsExpanded = PreferenceStates.observeAsState(getPreferenceModel(holder).getSmartbar().sharedActionsExpanded, impl);
            MutableState extendedActionsExpanded = PreferenceStates.observeAsState(getPreferenceModel(holder).getSmartbar().extendedActionsExpanded, impl);
            MutableState autoExpandCollapse = PreferenceStates.observeAsState(getPreferenceModel(holder).getSmartbar().sharedActionsAutoExpandCollapse, impl);
            // The side-effect object is rebuilt when the auto expand/collapse state, the scope or
            // the holder instance changes, or on the first composition.
            boolean sideEffectInvalid = impl.changed(autoExpandCollapse) | impl.changedInstance(scope) | impl.changedInstance(holder);
            Object sideEffect = impl.rememberedValue();
            if (sideEffectInvalid || sideEffect == empty) {
                sideEffect = new SmartbarEffect(scope, autoExpandCollapse, holder);
                impl.updateRememberedValue(sideEffect);
            }
            Effects.sideEffect((Action0) sideEffect, impl);
            // Both candidate scans below read this one collected state.
            ReadOnlyState activeCandidates = SnapshotStates.collectAsState(((NlpManager) nlpManager.getValue()).activeCandidates, impl);
            ReadOnlyState editorContent = SnapshotStates.collectAsState(((ComposingEditor) ServiceHolder.appContext(context).getEditorInstance().getValue()).content, impl);
            ReadOnlyState screenState = SnapshotStates.collectAsState(ScreenStateHolder.state, impl);
            ReadOnlyState recognition = SnapshotStates.collectAsState(RecognitionStateHolder.state, impl);
            int recognizing;
            // recognizing is 1 only while recognition is active and already has text; if either
            // condition fails it is 0.
            if (((RecognitionState) recognition.getValue()).active && ((RecognitionState) recognition.getValue()).text.length() > 0) {
                recognizing = 1;
            } else {
                recognizing = 0;
            }
            List candidateList = (List) activeCandidates.getValue();
            int hasCandidates;
            // hasCandidates becomes 1 at the first candidate that is displayable or highlighted;
            // an empty list skips the loop and gives 0.
            findCandidate: {
                if (candidateList == null || !candidateList.isEmpty()) {
                    for (SuggestionCandidate candidate : (List<SuggestionCandidate>) candidateList) {
                        ((NlpManager) nlpManager.getValue()).getClass();
                        if (!NlpManager.isDisplayable(candidate)) {
                            ((NlpManager) nlpManager.getValue()).getClass();
                            if (!NlpManager.isHighlighted(candidate)) {
                                continue;
                            }
                        }
                        hasCandidates = 1;
                        break findCandidate;
                    }
                }
                hasCandidates = 0;
            }
            ScreenPhase tools = ScreenPhase.TOOLS;
            // notTools is 0 only when recognition is idle and the screen phase is TOOLS; any other
            // phase, or active recognition, gives 1.
            int notTools = recognizing == 0 && ((ScreenState) screenState.getValue()).phase == tools ? 0 : 1;
            String before = ((ComposingState) editorContent.getValue()).textBefore();
            String after = ((ComposingState) editorContent.getValue()).textAfter();
            List quickActions = SmartbarActionsKt.quickActions;
            int beforeIndex = 0;
            int hasLetters;
            // Scans textBefore, then textAfter, for any letter: a non-letter advances the index,
            // the first letter sets hasLetters to 1, and running through both strings gives 0. For
            // example, before "12 " and after "x" yields 1 at after index 0.
            scanLetters: while (true) {
                if (beforeIndex >= before.length()) {
                    int afterIndex = 0;
                    while (true) {
                        if (afterIndex >= after.length()) {
                            hasLetters = 0;
                            break scanLetters;
                        }
                        if (Character.isLetter(after.charAt(afterIndex))) {
                            break;
                        }
                        afterIndex++;
                    }
                } else if (!Character.isLetter(before.charAt(beforeIndex))) {
                    beforeIndex++;
                    continue;
                }
                hasLetters = 1;
                break;
            }
            List candidateList2 = (List) activeCandidates.getValue();
            int hasActionCandidate;
            // hasActionCandidate is 1 as soon as any element is an ActionCandidate; the do-while
            // keeps pulling elements until one matches or the iterator runs out.
            foundAction: {
                noAction: {
                    if (candidateList2 == null || !candidateList2.isEmpty()) {
                        Iterator iterator = candidateList2.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break noAction;
                            }
                        } while (!((SuggestionCandidate) iterator.next() instanceof ActionCandidate));
                        hasActionCandidate = 1;
                        break foundAction;
                    }
                }
                hasActionCandidate = 0;
            }
            int showCandidates;
            // Candidates show only when notTools is 0 and either some candidate is displayable or
            // highlighted, or the text holds a letter and an ActionCandidate exists. E.g. TOOLS
            // phase, no recognition, no displayable candidate, text "ab" and one ActionCandidate
            // give 1; the same without the ActionCandidate gives 0.
            if (notTools != 0 || hasCandidates == 0 && (hasLetters == 0 || hasActionCandidate == 0)) {
                showCandidates = 0;
            } else {
                showCandidates = 1;
            }
            SmartbarState shared = SmartbarState.SUGGESTIONS_ACTIONS_SHARED;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The early break needs a layout other than shared, so on either path the shared
            // column is built exactly when the layout preference is SUGGESTIONS_ACTIONS_SHARED;
            // getClass throws if the layout value is null.
            standardLayout: {
                if (recognizing == 0 && ((ScreenState) screenState.getValue()).phase == tools) {
                    SmartbarState currentLayout = (SmartbarState) layout.getValue();
                    currentLayout.getClass();
                    if (currentLayout != shared && showCandidates == 0) {
                        break standardLayout;
                    }
                }
                if ((SmartbarState) layout.getValue() == shared) {
                    // Shared layout: a full-width column padded with values 0, 8, 0, 8, whose
                    // single child of height 48 is CandidatesRow when candidates show and the
                    // shared actions row otherwise.
                    impl.startReplaceGroup(-1916796807);
                    FillElement fillWidth = SizeKt.FillWholeMaxWidth;
                    Modifier2 padded = Paddings.paddingEdges(fillWidth, 0.0F, 8.0F, 0.0F, 8.0F, 5);
                    ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.columnArrangement, Alignments.columnHorizontalAlignment, impl, 0);
                    int hashCode = Long.hashCode(impl.compoundKeyHash);
                    CompositionLocalMap localMap = impl.currentCompositionLocalMap();
                    Modifier2 materialized = ModifierMaterializer.materialize(impl, padded);
                    NodeFactory.Companion.getClass();
                    NodeConstructor constructor = NodeSetters.nodeConstructor;
                    // The existing node is reused on recomposition and a new one is created only
                    // while the composer is inserting; the setters then push measure policy,
                    // locals, key hash, init and modifier onto that node.
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    ComposeNodes.set(impl, columnPolicy, NodeSetters.setMeasurePolicy);
                    ComposeNodes.set(impl, localMap, NodeSetters.setLocalMap);
                    ComposeNodes.setInt(impl, hashCode, NodeSetters.setCompositeKeyHash);
                    ComposeNodes.init(impl, NodeSetters.initializer);
                    ComposeNodes.set(impl, materialized, NodeSetters.setModifier);
                    if (showCandidates != 0) {
                        impl.startReplaceGroup(1209119879);
                        CandidatesRow(SizeKt.height(fillWidth, 48.0F), impl, 6);
                        impl.end(false);
                    } else {
                        impl.startReplaceGroup(1209331082);
                        SmartbarActionsKt.SharedActionsRow(SizeKt.height(fillWidth, 48.0F), impl, 6);
                        impl.end(false);
                    }
                    // end(true) closes the column node and end(false) its replace group; both must
                    // come before endRestartGroup.
                    impl.end(true);
                    impl.end(false);
                    // This branch returns early, so it ends the restart group itself and registers
                    // a restart that reruns with the empty modifier.
                    RecomposeScopeImpl restartScope = impl.endRestartGroup();
                    if (restartScope != null) {
                        restartScope.block = new ContentFunction(emptyModifier, changed, 7);
                        return;
                    }
                    return;
                }
            }
            impl.startReplaceGroup(-1916199065);
            impl.end(false);
            // Candidates without the shared layout: a styled row at the smartbar height whose
            // content lambda gets the nlpManager lazy; it also closes the restart group and
            // returns early.
            if (showCandidates != 0) {
                impl.startReplaceGroup(-1916156037);
                FillElement fillWidth = SizeKt.FillWholeMaxWidth;
                SmartbarSizes.INSTANCE.getClass();
                StyledContainers.StyledRow(null, null, null, SizeKt.height(fillWidth, SmartbarSizes.height(impl)), null, null, Alignments.styledRowAlignment,
                    ComposableLambdas.rememberLambda(-651771963, new SmartbarActionsLambda(nlpManager, 4), impl), impl, 14155776, 55);
                impl.end(false);
                RecomposeScopeImpl restartScope = impl.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new ContentFunction(emptyModifier, changed, 8);
                    return;
                }
                return;
            }
            impl.startReplaceGroup(-1915467961);
            impl.end(false);
            // Remaining case: a styled row whose lambda captures the inline-suggestion flag, the
            // layout, flip-toggles and expanded preferences, the candidates, the scope and the
            // holder, and builds its own content from them.
            FillElement fillWidth = SizeKt.FillWholeMaxWidth;
            SmartbarSizes.INSTANCE.getClass();
            EmptyModifier restartTarget;
            StyledContainers.StyledRow(null, null, null, SizeKt.height(fillWidth, SmartbarSizes.height(impl)), null, null, null,
                ComposableLambdas.rememberLambda(631217267, new SmartbarExtendedContent(hasInlineSuggestions, layout, candidates, flipToggles, sharedActionsExpanded, lazy, scope, holder, autoExpandCollapse, restartTarget = emptyModifier, extendedActionsExpanded), impl), impl, 12582912,
                119);
            // restartTarget is the empty modifier assigned inside the call, so the shared tail
            // restarts this branch with an empty modifier.
            result = restartTarget;
        } else {
            impl.skipToGroupEnd();
            // When the body is skipped, the received modifier is kept so the restart passes it
            // through unchanged.
            result = modifier;
        }
        RecomposeScopeImpl restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ContentFunction(result, changed, 9);
        }
    }

    /**
     * Fills a full-height box of weight 1 in the row and switches between two contents: the
     * enabled and toggle-state content while actions are hidden, and the modifier content while
     * they are shown. Each visibility uses showActions or its negation, so exactly one is true at
     * a time. It opens no restart group and closes only its own box node.
     */
    public static final void SmartbarActionsRow(RowScope rowScope, ReadOnlyState sharedExpanded, ReadOnlyState layout, ReadOnlyState withAnimation, boolean enabled, MutableState toggleState, Modifier2 modifier, ComposerImpl impl, int changed) {
        boolean showActions;
        // showActions needs both the shared-expanded preference set to true and the shared layout;
        // e.g. the shared layout with expanded false keeps the first content visible.
        if ((Boolean) sharedExpanded.getValue() && (SmartbarState) layout.getValue() == SmartbarState.SUGGESTIONS_ACTIONS_SHARED) {
            showActions = true;
        } else {
            showActions = false;
        }
        Modifier2 boxModifier = SizeKt.fillMaxHeight(rowScope.weight(EmptyModifier.INSTANCE, 1.0F, true), 1.0F);
        MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.boxContentAlignment, false);
        int hashCode = Long.hashCode(impl.compoundKeyHash);
        CompositionLocalMap localMap = impl.currentCompositionLocalMap();
        Modifier2 materialized = ModifierMaterializer.materialize(impl, boxModifier);
        NodeFactory.Companion.getClass();
        NodeConstructor constructor = NodeSetters.nodeConstructor;
        impl.startReusableNode();
        if (impl.inserting) {
            impl.createNode(constructor);
        } else {
            impl.useNode();
        }
        ComposeNodes.set(impl, boxPolicy, NodeSetters.setMeasurePolicy);
        ComposeNodes.set(impl, localMap, NodeSetters.setLocalMap);
        ComposeNodes.setInt(impl, hashCode, NodeSetters.setCompositeKeyHash);
        ComposeNodes.init(impl, NodeSetters.initializer);
        ComposeNodes.set(impl, materialized, NodeSetters.setModifier);
        // withAnimation selects the transitions with duration 200 or those with 0; both
        // visibilities use the same pair, so the enter and exit timing match.
        EnterTransitionData enter = ((Boolean) withAnimation.getValue()).booleanValue() ? animatedEnter : instantEnter;
        ExitTransitionData exit = ((Boolean) withAnimation.getValue()).booleanValue() ? animatedExit : instantExit;
        ComposableLambda candidatesContent = ComposableLambdas.rememberLambda(-154739343, new ActionButton2(enabled, toggleState, 2), impl);
        // Only bits 1 to 3 of changed are forwarded, combined with a fixed mask, to both
        // visibility calls.
        int flags = changed & 0xe | 0x180000;
        AnimatedVisibilities.rowAnimatedVisibility(rowScope, !showActions, null, enter, exit, null, candidatesContent, impl, flags);
        AnimatedVisibilities.rowAnimatedVisibility(rowScope, showActions, null, enter, exit, null, ComposableLambdas.rememberLambda(1798636314, new ActionButton3(modifier, 0), impl), impl, flags);
        impl.end(true);
    }

    /**
     * Square icon button sized from the smartbar height; its click handler, variant 0 of
     * ActionIconLambda, is rebuilt whenever expanded, the lazy, the scope or the holder changes,
     * and its icon lambda reads expanded.
     */
    public static final void ExtendedActionsToggle(ReadOnlyState expanded, Lazy lazy, CoroutineScope scope, PreferenceModelHolder holder, ComposerImpl impl) {
        SentinelObject styleDefault = StyleDefaults.DEFAULT;
        SmartbarSizes.INSTANCE.getClass();
        float height = SmartbarSizes.height(impl);
        Modifier2 buttonModifier = AspectRatios.aspectRatio(SizeKt.sizeIn(EmptyModifier.INSTANCE, 0.0F, height, 7), 1.0F);
        boolean invalid = impl.changed(expanded) | impl.changedInstance(lazy) | impl.changedInstance(scope) | impl.changedInstance(holder);
        Object onClick = impl.rememberedValue();
        if (invalid || onClick == ComposerEmpty.INSTANCE) {
            ActionIconLambda action = new ActionIconLambda(scope, expanded, lazy, holder, 0);
            impl.updateRememberedValue(action);
            onClick = action;
        }
        // Styled by the name smartbar-extended-actions-toggle; the icon lambda is remembered under
        // a fixed key.
        StyledButtons.iconButton("smartbar-extended-actions-toggle", null, buttonModifier, (Action0) onClick, false, ComposableLambdas.rememberLambda(-589480014, new ActionTile(expanded, 1), impl),
            impl, 12582912, 114);
    }

    /**
     * Same square button and click caching as ExtendedActionsToggle but with variant 1 of
     * ActionIconLambda; the icon lambda also reads the icon and layout states, the holder and the
     * lazy, while only expanded, lazy, scope and holder rebuild the click handler.
     */
    public static final void SharedActionsToggle(ReadOnlyState expanded, Lazy lazy, CoroutineScope scope, PreferenceModelHolder holder, ReadOnlyState iconState, ReadOnlyState layoutState, ComposerImpl impl) {
        SentinelObject styleDefault = StyleDefaults.DEFAULT;
        SmartbarSizes.INSTANCE.getClass();
        float height = SmartbarSizes.height(impl);
        Modifier2 buttonModifier = AspectRatios.aspectRatio(SizeKt.sizeIn(EmptyModifier.INSTANCE, 0.0F, height, 7), 1.0F);
        boolean invalid = impl.changed(expanded) | impl.changedInstance(lazy) | impl.changedInstance(scope) | impl.changedInstance(holder);
        Object onClick = impl.rememberedValue();
        if (invalid || onClick == ComposerEmpty.INSTANCE) {
            ActionIconLambda action = new ActionIconLambda(scope, expanded, lazy, holder, 1);
            impl.updateRememberedValue(action);
            onClick = action;
        }
        StyledButtons.iconButton("smartbar-shared-actions-toggle", null, buttonModifier, (Action0) onClick, false,
            ComposableLambdas.rememberLambda(-805337274, new ActionTile2(expanded, iconState, layoutState, holder, lazy), impl), impl, 12582912, 114);
    }

    /**
     * Chooses an action to show: a sticky action from the arrangement preference wins; failing
     * that, the default action appears only when the layout is shared and expanded; otherwise
     * there is none.
     */
    public static final void ActionIcon(PreferenceModelHolder holder, Lazy lazy, ReadOnlyState layout, ReadOnlyState expanded, ComposerImpl impl) {
        ReadOnlyState arrangement = PreferenceStates.observeAsState(getPreferenceModel(holder).getSmartbar().actionArrangement, impl);
        ReadOnlyState actionState = SnapshotStates.collectAsState(((ComposeStateHolder) lazy.getValue()).actionState, impl);
        QuickAction action;
        if (((QuickActionArrangement) arrangement.getValue()).stickyAction != null) {
            action = ((QuickActionArrangement) arrangement.getValue()).stickyAction;
        } else if ((SmartbarState) layout.getValue() == SmartbarState.SUGGESTIONS_ACTIONS_SHARED && (Boolean) expanded.getValue()) {
            action = QuickActions.defaultAction;
        } else {
            action = null;
        }
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // With no action, a square spacer with the same symmetric padding (4, 0) takes its place.
        if (action != null) {
            impl.startReplaceGroup(-1380156036);
            Modifier2 padded = Paddings.paddingSymmetric(emptyModifier, 4.0F, 0.0F, 2);
            QuickActionButtonKt.QuickActionButton(action, (ActionHolder) actionState.getValue(), padded, null, impl, 384, 8);
            impl.end(false);
            return;
        }
        impl.startReplaceGroup(-1379973539);
        Spacers.spacer(impl, AspectRatios.aspectRatio(Paddings.paddingSymmetric(emptyModifier, 4.0F, 0.0F, 2), 1.0F));
        impl.end(false);
    }

    /**
     * Returns the holder's preference model cast to FlorisPreferenceModel; the cast throws if the
     * holder holds another type, and the property reference at index 1 is only null-checked.
     */
    public static final FlorisPreferenceModel getPreferenceModel(PreferenceModelHolder holder) {
        KProperty2 property = delegatedProperties[1];
        holder.getClass();
        property.getClass();
        return (FlorisPreferenceModel) holder.preferences;
    }

    /**
     * Animates the extended actions row in and out and passes its content a background colour
     * resolved from the row and window styles.
     */
    public static final void ExtendedActionsRow(Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1672275920);
        int flags = changed | 6;
        if (impl.shouldExecute(flags & 1, (flags & 3) != 2)) {
            PreferenceModelHolder holder = PreferenceModelLoader.preferenceModel;
            KProperty2[] properties = SmartbarComposablesKt.delegatedProperties;
            KProperty2 property = properties[2];
            holder.getClass();
            PreferenceModelBase model = holder.preferences;
            property.getClass();
            ReadOnlyState layout = PreferenceStates.observeAsState(((FlorisPreferenceModel) model).getSmartbar().layout, impl);
            SentinelObject styleDefault = StyleDefaults.DEFAULT;
            // Both styles are resolved on every run so the fallback below can use the window
            // colour.
            ResolvedStyle rowStyle = SnyggStyles.rememberStyle("smartbar-extended-actions-row", null, null, impl, 0, 6);
            ResolvedStyle windowStyle = SnyggStyles.rememberStyle("window", null, null, impl, 0, 6);
            properties[2].getClass();
            ReadOnlyState extendedExpanded = PreferenceStates.observeAsState(((FlorisPreferenceModel) model).getSmartbar().extendedActionsExpanded, impl);
            properties[2].getClass();
            ReadOnlyState placement = PreferenceStates.observeAsState(((FlorisPreferenceModel) model).getSmartbar().extendedActionsPlacement, impl);
            // The row style's background, or a fixed fallback colour; e.g. with placement
            // OVERLAY_APP_UI and a fully transparent row colour, the next step uses the window
            // background instead, while any other placement keeps the row colour even when
            // transparent.
            long rowBackground = rowStyle.backgroundOr(ColorComponents.fallbackColor);
            // An overlay row without its own visible background takes the window's background
            long background = (OverlayState) placement.getValue() == OverlayState.OVERLAY_APP_UI && (rowBackground == 16L || ColorComponents.alpha(rowBackground) == 0.0F) ? windowStyle.backgroundOr(ColorComponents.windowFallbackColor) : rowBackground;
            // Needs both the extended layout and expanded true; e.g. the shared layout hides the
            // row even while expanded.
            boolean visible = (SmartbarState) layout.getValue() == SmartbarState.SUGGESTIONS_ACTIONS_EXTENDED && (Boolean) extendedExpanded.getValue();
            ComposableLambda content = ComposableLambdas.rememberLambda(695223384, new ExtendedActionsLambda(background), impl);
            AnimatedVisibilities.animatedVisibility(visible, null, enterTransition, SmartbarComposablesKt.exitTransition, null, content, impl, 200064, 18);
            // After a run the restart passes the empty modifier; after a skip it passes the
            // received one.
            modifier = EmptyModifier.INSTANCE;
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ContentFunction(modifier, changed, 10);
        }
    }

    /**
     * Square icon button at the smartbar height with a fixed icon, passing onToggle as its click
     * action.
     */
    public static final void SharedActionsSwitch(Action0 onToggle, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-720022922);
        // Bit 2 marks a changed callback and bit 1 an unchanged one: changed 0 with the same
        // onToggle gives flags 2, so flags & 3 is 2 and the second argument is false; a new
        // onToggle gives 4, flags & 3 is 0, and it is true.
        int flags = (impl.changedInstance(onToggle) ? 4 : 2) | changed;
        if (impl.shouldExecute(flags & 1, (flags & 3) != 2)) {
            SentinelObject styleDefault = StyleDefaults.DEFAULT;
            SmartbarSizes.INSTANCE.getClass();
            float height = SmartbarSizes.height(impl);
            StyledButtons.iconButton("smartbar-shared-actions-toggle", null,
                AspectRatios.aspectRatio(SizeKt.sizeIn(EmptyModifier.INSTANCE, 0.0F, height, 7), 1.0F), onToggle, false, Effects.sharedToggleIcon, impl,
                flags << 9 & 0x1c00 | 0xc00000, 114);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ActionItem(onToggle, changed, 3);
        }
    }

    /**
     * Styled candidates row that applies the caller's modifier; its content lambda gets whether
     * any candidate is displayable or highlighted, plus the nlpManager lazy.
     */
    public static final void CandidatesRow(Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1594550263);
        boolean hasCandidates = false;
        if (impl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Context context = (Context) impl.consume(AndroidLocals.context);
            WeakReference instanceRef = ServiceHolder.instanceRef;
            // getClass throws here if the context local is null, before the NLP manager is
            // fetched.
            context.getClass();
            Lazy nlpManager = ServiceHolder.appContext(context).getNlpManager();
            List value = (List) SnapshotStates.collectAsState(((NlpManager) nlpManager.getValue()).activeCandidates, impl).getValue();
            // Same rule as in SmartbarContent: the first displayable or highlighted candidate sets
            // hasCandidates, and an empty list leaves it false.
            if (value == null || !value.isEmpty()) {
                for (SuggestionCandidate candidate : (List<SuggestionCandidate>) value) {
                    ((NlpManager) nlpManager.getValue()).getClass();
                    if (!NlpManager.isDisplayable(candidate)) {
                        ((NlpManager) nlpManager.getValue()).getClass();
                        if (!NlpManager.isHighlighted(candidate)) {
                            continue;
                        }
                    }
                    hasCandidates = true;
                    break;
                }
            }
            SentinelObject styleDefault = StyleDefaults.DEFAULT;
            StyledContainers.StyledRow("smartbar-candidates-row", null, null, modifier, null, null, Alignments.styledRowAlignment,
                ComposableLambdas.rememberLambda(-661605087, new ActionButton2(hasCandidates, nlpManager, 3), impl), impl, 14158848, 54);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            // The restart passes the received modifier in both branches, since this composable
            // applies it to the row itself.
            restartScope.block = new ContentFunction(modifier, changed, 6);
        }
    }
}
