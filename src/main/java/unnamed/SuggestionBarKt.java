/*
 * Renders the keyboard's suggestion bar area as a composable. It collects flows from the keyboard
 * manager, the environment, the screen state, suggestion visibility and the overlay, then emits a
 * header. Below the header it builds a column holding a leading slot, an optional variant action
 * list and one main panel. The main panel is chosen in this order: overlay, actions panel, busy
 * tone selector, results sheet, compact bar, and last the default smartbar with an optional
 * incognito indicator. Each branch opens its own replace group with a distinct key, and the
 * restart scope stores the modifier and flags for recomposition.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import com.lorrotra.type.R;

import dev.garroren.florisboard.FlorisApplication;
import dev.garroren.florisboard.app.FlorisPreferenceModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public abstract class SuggestionBarKt {
    /**
     * One entry describing the local delegated property named prefs.
     */
    public static final DelegatedProperty[] prefsDelegates;

    public static final void SuggestionContent(Modifier2 modifier, UiComposer composerArg, int changed) {
        Modifier2 modifier2;
        AlignmentSpec boxAlignment = ColorTokens.boxAlignment;
        UiComposerImpl composer = (UiComposerImpl)composerArg;
        composer.startRestartGroup(-14630059);
        // Example: with changed 0, dirty is 6 and dirty & 3 is 2, so shouldRun is false and the
        // body may be skipped; with changed 1, dirty & 3 is 3 and the body must run.
        int dirty = changed | 6;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context)composer.consume(ContextKey.LOCAL_CONTEXT);
            // Resolved through getValue at each use below; the lazy object itself is also the key
            // that decides when the overlay handler is rebuilt.
            Lazy keyboardManager = ContextServices.keyboardManager(context);
            PreferenceHolder prefs = Prefs.holder;
            // Each collect turns a flow into state that is read during composition, so later
            // emissions can trigger recomposition of this function.
            StateValue repositoryState = FlowState.collect(((KeyboardManager)keyboardManager.getValue()).stateFlow, composer);
            StateValue environmentState = FlowState.collect(((KeyboardManager)keyboardManager.getValue()).environmentFlow, composer);
            StateValue screenState = FlowState.collect(ScreenStateStore.state, composer);
            StateValue suggestionsVisible = FlowState.collect(SuggestionStateKt.visibleAsFlow, composer);
            StateValue overlayActive = FlowState.collect(((KeyboardManager)keyboardManager.getValue()).overlay.active, composer);
            StateValue overlayTitle = FlowState.collect(((KeyboardManager)keyboardManager.getValue()).overlay.title, composer);
            StateValue overlayMessage = FlowState.collect(((KeyboardManager)keyboardManager.getValue()).overlay.message, composer);
            StateValue overlaySuppressed = FlowState.collect(((KeyboardManager)keyboardManager.getValue()).overlay.suppressed, composer);
            HeaderBar.render(0, composer);
            // Variants show only in the variants phase, when the screen is not busy, the actions
            // panel is hidden and the overlay is not active. The check reads overlayActive alone,
            // so an active overlay hides variants even when it is suppressed.
            boolean showVariants = ((ScreenState)screenState.getValue()).phase == ScreenPhase.VARIANTS
                    && !((ScreenState)screenState.getValue()).busy
                    && !((Boolean)suggestionsVisible.getValue()).booleanValue()
                    && !((Boolean)overlayActive.getValue()).booleanValue();

            FillElement fillElement = androidx.compose.foundation.layout.b.a;
            Modifier2 columnModifier = androidx.compose.foundation.layout.b.t(fillElement);
            ColumnLayoutPolicy columnPolicy = MeasurePolicies.columnPolicy(ArrayIterablesKt.defaultArrangement, ColorTokens.columnAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LayoutNode2 localMap = composer.currentLocalMap();
            Modifier2 materialized = ComposeModifier.materialize(composer, columnModifier);
            NodeState constructor = NodeSetters.constructor;
            // A new node is created on first insertion, otherwise the existing node is reused;
            // then its measure policy, locals, key hash, reuse update and modifier are applied in
            // that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeNodes.setValue(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposeNodes.setValue(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            ComposeNodes.setIfChanged(composer, keyHashValue, setKeyHash);
            NodeUpdater reuse = NodeSetters.reuse;
            ComposeNodes.applyUpdate(composer, reuse);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeNodes.setValue(composer, materialized, setModifier);
            LeadingSlot.render(0, composer);
            // Both branches open a group with its own key, so toggling showVariants swaps the
            // group instead of reusing the list's slots.
            if (showVariants) {
                composer.startReplaceGroup(-537260058);
                SmartbarActionsKt.ActionList(0, composer, null, ((ScreenState)screenState.getValue()).variantData);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-537201437);
                composer.endGroup(false);
            }

            boolean overlayShown = (Boolean)overlayActive.getValue();
            boolean overlayHidden = (Boolean)overlaySuppressed.getValue();
            List emptyList = EmptyStrings.EMPTY;
            SentinelValue empty = ComposerEmpty.EMPTY;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The overlay takes priority over every other panel, but only while it is not
            // suppressed; a suppressed overlay falls through to the next checks.
            if (overlayShown && !overlayHidden) {
                composer.startReplaceGroup(-537120620);
                String title = (String)overlayTitle.getValue();
                String message = (String)overlayMessage.getValue();
                boolean managerChanged = composer.changed(keyboardManager);
                Object remembered = composer.rememberedValue();
                // The handler is rebuilt only when the keyboard manager changes or no value was
                // remembered yet; the empty sentinel marks a slot that has never been written.
                if (managerChanged || remembered == empty) {
                    remembered = new LazyActionHandler(keyboardManager, 6);
                    composer.updateRememberedValue(remembered);
                }

                OverlayPanel.show(title, message, (Action)remembered, composer, 0);
                composer.endGroup(false);
                modifier2 = emptyModifier;
            } else if ((Boolean)suggestionsVisible.getValue()) {
                composer.startReplaceGroup(-536899559);
                SmartbarActionsKt.ActionsPanel(0, composer);
                composer.endGroup(false);
                modifier2 = emptyModifier;
            } else if (((ScreenState)screenState.getValue()).busy) {
                composer.startReplaceGroup(-536826089);
                SmartbarActionsKt.ToneSelector(0, composer);
                composer.endGroup(false);
                modifier2 = emptyModifier;
            } else if (((ScreenState)screenState.getValue()).phase == ScreenPhase.RESULTS) {
                composer.startReplaceGroup(-536732159);
                Context appContext = context.getApplicationContext();
                FlorisApplication application;
                // The application context is used only when it is a FlorisApplication; otherwise
                // no host sheet is looked up and the plain results panel is shown.
                if (appContext instanceof FlorisApplication) {
                    application = (FlorisApplication) appContext;
                } else {
                    application = null;
                }

                HostSuggestSheet sheet = null;
                if (application != null) {
                    sheet = application.getHostSuggestSheet();
                }

                Modifier2 sheetModifier = androidx.compose.foundation.layout.b.d(fillElement, KeyboardHeightUtils.getKeyRowHeight(composer));
                LayoutPolicy boxPolicy = BoxMeasure.boxPolicy(boxAlignment, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                LayoutNode2 boxLocalMap = composer.currentLocalMap();
                Modifier2 boxMaterialized = ComposeModifier.materialize(composer, sheetModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                ComposeNodes.setValue(composer, boxPolicy, setMeasurePolicy);
                ComposeNodes.setValue(composer, boxLocalMap, setLocalMap);
                MathUtils.applyCompositeKey(boxKeyHash, composer, setKeyHash, composer, reuse);
                ComposeNodes.setValue(composer, boxMaterialized, setModifier);
                // The host sheet is used only when both the application and its sheet exist.
                if (application != null && sheet != null) {
                    composer.startReplaceGroup(-630671679);
                    boolean appChanged = composer.changed(application);
                    Object remembered = composer.rememberedValue();
                    // Both callbacks are remembered against the application, so they are kept
                    // across recompositions and rebuilt only when the application instance
                    // changes.
                    if (appChanged || remembered == empty) {
                        remembered = new DrawableLoader(application, 10);
                        composer.updateRememberedValue(remembered);
                    }

                    Function1 onSelect = (Function1)remembered;
                    boolean appChangedAgain = composer.changed(application);
                    Object rememberedAction = composer.rememberedValue();
                    if (appChangedAgain || rememberedAction == empty) {
                        rememberedAction = new AppActionHandler(application, 10);
                        composer.updateRememberedValue(rememberedAction);
                    }

                    Action onAction = (Action)rememberedAction;
                    composer.startReplaceGroup(-373330195);
                    SuggestSheetHost.INSTANCE.render(onSelect, onAction, composer, 384);
                    composer.endGroup(false);
                    // Closes the outer group of the host-sheet branch; the call before it closed
                    // the inner one.
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-630447270);
                    ScreenState shState = (ScreenState) screenState.getValue();
                    ResultsPanel.render(shState, composer, 0);
                    composer.endGroup(false);
                }

                // endGroup(true) closes the box node, and the following endGroup(false) closes the
                // results replace group.
                composer.endGroup(true);
                composer.endGroup(false);
                modifier2 = emptyModifier;
            } else if (((Repository)repositoryState.getValue()).hasFlag(65536L)) {
                composer.startReplaceGroup(-536041200);
                CompactBar.render(0, composer);
                composer.endGroup(false);
                modifier2 = emptyModifier;
            } else {
                composer.startReplaceGroup(-535962460);
                LayoutPolicy boxPolicy = BoxMeasure.boxPolicy(boxAlignment, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                LayoutNode2 boxLocalMap = composer.currentLocalMap();
                // The default box gets the empty modifier, and the same value is the one later
                // stored in the restart block.
                modifier2 = emptyModifier;
                Modifier2 boxMaterialized = ComposeModifier.materialize(composer, modifier2);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                ComposeNodes.setValue(composer, boxPolicy, setMeasurePolicy);
                ComposeNodes.setValue(composer, boxLocalMap, setLocalMap);
                MathUtils.applyCompositeKey(boxKeyHash, composer, setKeyHash, composer, reuse);
                ComposeNodes.setValue(composer, boxMaterialized, setModifier);
                // Observed through the preference holder, so a change to the incognito display
                // mode recomposes this branch.
                FlorisPreferenceModel pm = (FlorisPreferenceModel)prefs.preferences;
                StateValue displayMode = PrefState.observe(pm.getKeyboard().incognitoDisplayMode, composer);
                // The indicator is drawn only when environment flag 32768 is set and the display
                // mode is behind the keyboard; either condition alone shows nothing.
                if (((AppEnvironment)environmentState.getValue()).flags().hasFlag(32768L) && (IncognitoDisplayMode)displayMode.getValue() == IncognitoDisplayMode.DISPLAY_BEHIND_KEYBOARD) {
                    composer.startReplaceGroup(-728320169);
                    SentinelValue defaultScale = ScaleModes.DEFAULT;
                    AlignmentHolder boxScope = AlignmentHolder.INSTANCE;

                    // The icon matches the box's size and is placed by the indicator alignment; it
                    // is emitted before the smartbar in the same box, so the smartbar comes after
                    // it in child order.
                    ToastUtil.icon(
                            "incognito-mode-indicator",
                            null,
                            boxScope.align(boxScope.matchParentSize(modifier2), ColorTokens.indicatorAlignment),
                            Painters.resource(R.drawable.ic_incognito, composer),
                            composer,
                            32774
                    );
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-727969404);
                    composer.endGroup(false);
                }

                Smartbar.render(null, (AppEnvironment)environmentState.getValue(), composer, 0);
                composer.endGroup(true);
                composer.endGroup(false);
            }

            // Closes the column node opened before the leading slot.
            composer.endGroup(true);
        } else {
            // When the body is skipped, the caller's modifier is kept, so the restart block
            // receives the same argument again.
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }

        // The scope is null when there is nothing to restart; otherwise its update block is given
        // a ContentFunction holding the modifier and the original changed flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentFunction(modifier2, changed, 11);
        }

    }

    static {
        prefsDelegates = new DelegatedProperty[]{new LocalDelegatedProperty("prefs", 1, "<v#1>", SuggestionBarKt.class)};
    }
}
