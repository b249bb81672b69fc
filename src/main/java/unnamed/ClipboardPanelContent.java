/*
 * Three-argument composable body whose behavior is chosen by $r8$classId, which each constructor
 * fixes. Variant 0 lays out a clipboard column with a header, an item grid, a popup for the
 * selected item and a history dialog. Variant 1 draws the cancel and back-up buttons of a button
 * row. Variant 2 draws the smartbar actions editor header and tile grid. The generic Object fields
 * hold different types in each variant and are cast back in invoke, so a constructor and its
 * branch must agree on what each field holds.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.lorrotra.type.R;

import kotlin.Lazy;

public final class ClipboardPanelContent implements TriFunction {
    /**
     * Variant tag of 0, 1 or 2, set by the constructors and switched on in invoke.
     */
    public final int $r8$classId;
    public final Lazy lazy;
    /**
     * This field and the other Object fields change meaning with the variant; the casts at the top
     * of each branch show which type each one holds.
     */
    public final Object prefs;
    public final Object searchState;
    public final Object gridHandler;
    public final StateHolder2 selectedItem;
    public final Object context;
    public final Object dialogVisible;
    public final Object headerVisible;
    public final Object history;

    /**
     * Builds variant 0. invoke later reads selectedItem for the grid and the popup, and
     * dialogVisible for the dialog.
     */
    public ClipboardPanelContent(StateHolder2 selectedItem, StateHolder2 dialogVisible, PreferenceMigrator prefs, StateHolder2 headerVisible, ClipboardSearchState searchState, GridItemHandler gridHandler, Lazy lazy, Context context, ClipboardHistory history) {
        this.$r8$classId = 0;
        this.selectedItem = selectedItem;
        this.dialogVisible = dialogVisible;
        this.prefs = prefs;
        this.headerVisible = headerVisible;
        this.searchState = searchState;
        this.gridHandler = gridHandler;
        this.lazy = lazy;
        this.context = context;
        this.history = history;
    }

    /**
     * Builds variant 2. The tile-grid states go into fields named for clipboard data: prefs holds
     * the grid state and context holds recordState.
     */
    public ClipboardPanelContent(Lazy lazy, TileGridState gridState, PopupState popup, PopupState secondPopup, StateHolder2 editedAction, StateHolder2 recordState, StateHolder2 firstState, StateHolder2 secondState, StateHolder2 thirdState) {
        this.$r8$classId = 2;
        this.lazy = lazy;
        this.prefs = gridState;
        this.searchState = popup;
        this.gridHandler = secondPopup;
        this.selectedItem = editedAction;
        this.context = recordState;
        this.dialogVisible = firstState;
        this.headerVisible = secondState;
        this.history = thirdState;
    }

    /**
     * Builds variant 1. Its back-up action also receives the lazy and selectedItem fields.
     */
    public ClipboardPanelContent(ToggleState toggles, FlowOwner flowOwner, DialogHost dialogHost, LaunchScope scope, Continuation2 continuation, ActionHandler actionHandler, Context context, Lazy lazy, StateHolder2 selectedItem) {
        this.$r8$classId = 1;
        this.dialogVisible = toggles;
        this.headerVisible = flowOwner;
        this.prefs = dialogHost;
        this.searchState = scope;
        this.gridHandler = continuation;
        this.history = actionHandler;
        this.context = context;
        this.lazy = lazy;
        this.selectedItem = selectedItem;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int i2 = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        switch (i2) {
            case 0:
                {
                    StateHolder2 dialogState = (StateHolder2) this.dialogVisible;
                    PreferenceMigrator preferences = (PreferenceMigrator) this.prefs;
                    StateHolder2 headerState = (StateHolder2) this.headerVisible;
                    ClipboardSearchState search = (ClipboardSearchState) this.searchState;
                    GridItemHandler onItemSelected = (GridItemHandler) this.gridHandler;
                    Context ctx = (Context) this.context;
                    ClipboardHistory clipboardHistory = (ClipboardHistory) this.history;
                    ColumnContent columnScope = (ColumnContent) scopeArg;
                    ComposerApi composer = (ComposerApi) composerArg;
                    int flags = (Integer) flagsArg;
                    ArrangementSpec centerArrangement = CommonUtils.arrangementCenter;
                    ColorValue2 centerAlignment = ColorTokens.centerHorizontally;
                    columnScope.getClass();
                    // When the caller left bits 1 and 2 unset, the composer is asked whether the
                    // scope changed; 4 is recorded if it changed and 2 if it did not.
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) composer).changed(columnScope) ? 4 : 2;
                    }
                    // Skipping is possible only when the masked bits equal 18, that is, 0x10 and
                    // 0x02 set and 0x01 clear. Flags 0x14 mask to 0x10, so the body runs; flags
                    // 0x12 mask to 18, so shouldExecute may skip.
                    boolean shouldRun = (flags & 0x13) != 18;
                    int force = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When shouldExecute declines, the else branch skips to the end of the group
                    // instead of emitting content.
                    if (composerImpl.shouldExecute(force, shouldRun)) {
                        StateHolder2 selected = this.selectedItem;
                        boolean hasSelection = ClipboardItemKt.hasSelection(selected, dialogState);
                        float weight = 1.0F;
                        // The column's alpha animates toward 0.12 while hasSelection reports true
                        // and back to 1.0 otherwise.
                        StateRecordHolder animateFloatAsState = AnimateValueKt.animateFloat(hasSelection ? 0.12F : 1.0F, null, null, composerImpl, 0, 30);
                        ClipboardPrefs clipboard = ClipboardItemKt.getPreferenceModel(preferences).getClipboard();
                        clipboard.getClass();
                        Configuration configuration = (Configuration) composerImpl.consume(LocalContext.configuration);
                        configuration.getClass();
                        // Configuration orientation 1 is portrait, so portrait reads the portrait
                        // column count and every other orientation reads the landscape one.
                        KeyedPreference columnsPreference = configuration.orientation == 1 ? clipboard.gridColumnsPortrait : clipboard.gridColumnsLandscape;
                        // This replace group is closed by the end(false) after the grid cells are
                        // remembered. Every group opened below is likewise paired with one end
                        // call.
                        composerImpl.startReplaceGroup(228960438);
                        ObservableValue columnsState = ((PreferenceDefinition) columnsPreference).state;
                        ValueWrapper wrapper = new ValueWrapper(columnsState);
                        // The provider wraps the columns preference state, and that state's
                        // current value picks the initial cells kind.
                        CellsProvider cellsProvider = new CellsProvider(wrapper, 0);
                        int columnCount = ((Number) columnsState.getValue()).intValue();
                        // zero columns means an adaptive grid, otherwise a fixed column count
                        StateHolder2 gridCells = ObserverRegistry.rememberState(cellsProvider, columnCount == 0 ? new AdaptiveCells() : new FixedCells(columnCount), null, composerImpl, 0, 2);
                        composerImpl.end(false);
                        // The animated alpha is applied to the aligned modifier of the column
                        // node, so the whole column fades as one unit.
                        Modifier2 clipboardList = DrawModifiers.alpha(columnScope.align(Alignment.standard), ((Number) animateFloatAsState.getValue()).floatValue());
                        MeasureResult columnMeasurePolicy = ColumnMeasure.columnMeasurePolicy(CommonUtils.arrangementTop, ColorTokens.start, composerImpl, 0);
                        // The key hash, locals and materialized modifier are gathered before the
                        // node starts, because they are written into it right afterwards.
                        int currentCompositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LayoutNode2 currentCompositionLocalMap = composerImpl.currentLocalMap();
                        Modifier2 modifier2 = ComposeModifier.materialize(composerImpl, clipboardList);
                        NodeFactory.companion.getClass();
                        NodeState constructor = NodeSetters.constructor;
                        // Starts the column node: a new node is created while inserting, otherwise
                        // the existing node is reused. The end(true) after the grid closes it.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        // Writes the measure policy, locals, key hash and modifier into the node
                        // before its children, the header and the grid, are emitted.
                        ComposeNodes.update(composerImpl, columnMeasurePolicy, NodeSetters.setMeasurePolicy);
                        ComposeNodes.update(composerImpl, currentCompositionLocalMap, NodeSetters.setLocals);
                        ComposeNodes.updateKeyHash(composerImpl, currentCompositeKeyHash, NodeSetters.setKeyHash);
                        ComposeNodes.applyCheck(composerImpl, NodeSetters.applyOnDeactivated);
                        ComposeNodes.update(composerImpl, modifier2, NodeSetters.setModifier);
                        // The header is animated in and out according to the header state's
                        // current value.
                        ResourceUtil.animatedVisibility((Boolean) headerState.getValue(), null, SmartbarComposablesKt.defaultShape2, SmartbarComposablesKt.defaultSpec, null,
                                PanelRegistry.composableLambda(-1728593370, new HeaderLambda(search, 0), composerImpl), composerImpl, 1600518, 18);
                        MultiKindHelper sharedHelper = Dispatchers2.shared;
                        Modifier2 clipboardPanelContent = androidx.compose.foundation.layout.b.a;
                        if (!(1.0F > 0.0)) {
                            Assertions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        StateHolder2 itemState;
                        Lazy splash;
                        // The grid gets weight 1 with fill set, so it takes the space left under
                        // the header; the clamp caps the weight at Float.MAX_VALUE. itemState and
                        // splash are assigned inside this call and reused by the popup and the
                        // dialog below.
                        ComposeTextHelper.keyedContent("clipboard-grid", null, null,
                                clipboardPanelContent.then(new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true)), null, null, false,
                                false, PanelRegistry.composableLambda(-756503096, new ClipboardGridContent(onItemSelected, itemState = selected, splash = this.lazy, ctx, clipboardHistory, gridCells), composerImpl), composerImpl,
                                6, 1014);
                        composerImpl.end(true);
                        // Read after the column node is closed, so the popup becomes a sibling
                        // emitted after the column, not a child of it.
                        ClipboardItem clipboardItem = (ClipboardItem) itemState.getValue();
                        MultiKindHelper empty = ComposerEmpty.EMPTY;
                        // The popup is shown only while an item is selected. Otherwise an empty
                        // group with its own key is opened and closed, which keeps the two cases'
                        // group structures apart.
                        if (clipboardItem != null) {
                            composerImpl.startReplaceGroup(-13412654);
                            FillElement animatedVisibility = androidx.compose.foundation.layout.b.c;
                            // The dismiss handler is rebuilt when itemState has changed or nothing
                            // is remembered yet (the EMPTY sentinel); otherwise the stored one is
                            // reused.
                            boolean changed = composerImpl.changed(itemState);
                            Object rememberedValue = composerImpl.rememberedValue();
                            if (changed || rememberedValue == empty) {
                                rememberedValue = new DismissPointerHandler(itemState, 0);
                                composerImpl.updateRememberedValue(rememberedValue);
                            }
                            // The popup box centers ItemPopupContent, which receives the selected
                            // item state, the lazy and the context.
                            PipController.box(null, null, null, TileModifiers.pointerInput(animatedVisibility, unit, (PointerInputEventHandler) rememberedValue), null, centerArrangement, centerAlignment,
                                    PanelRegistry.composableLambda(-712578549, new ItemPopupContent(itemState, splash, ctx, 0), composerImpl), composerImpl, 14352384, 23);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-10423510);
                            composerImpl.end(false);
                        }
                        // The dialog is shown while dialogState is true. Its dismiss handler is
                        // created only once, without a change check.
                        if ((Boolean) dialogState.getValue()) {
                            composerImpl.startReplaceGroup(-10276880);
                            FillElement animatedVisibility2 = androidx.compose.foundation.layout.b.c;
                            Object rememberedValue2 = composerImpl.rememberedValue();
                            if (rememberedValue2 == empty) {
                                rememberedValue2 = new DismissPointerHandler(dialogState, 1);
                                composerImpl.updateRememberedValue(rememberedValue2);
                            }
                            // ClearDialogContent receives headerState, the lazy, the history, the
                            // context and dialogState.
                            PipController.box(null, null, null, TileModifiers.pointerInput(animatedVisibility2, unit, (PointerInputEventHandler) rememberedValue2), null, centerArrangement, centerAlignment,
                                    PanelRegistry.composableLambda(776593602, new ClearDialogContent(headerState, splash, clipboardHistory, ctx, dialogState, 0), composerImpl), composerImpl, 14352384, 23);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-7470326);
                            composerImpl.end(false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ToggleState clipboardContentState = (ToggleState) this.dialogVisible;
                    FlowOwner editingKeyboard = (FlowOwner) this.headerVisible;
                    DialogHost contentFilterOptions = (DialogHost) this.prefs;
                    LaunchScope pagerState = (LaunchScope) this.searchState;
                    Continuation2 onConfirmPasteEntry = (Continuation2) this.gridHandler;
                    ActionHandler onToggleClipboardContentState = (ActionHandler) this.history;
                    Context context3 = (Context) this.context;
                    ModifierFactory buttonScope = (ModifierFactory) scopeArg;
                    ComposerApi composer = (ComposerApi) composerArg;
                    int flags = (Integer) flagsArg;
                    buttonScope.getClass();
                    // Same change-flag steps as in variant 0.
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) composer).changed(buttonScope) ? 4 : 2;
                    }
                    boolean shouldRun = (flags & 0x13) != 18;
                    int force = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(force, shouldRun)) {
                        // The spacer, the cancel button and the back-up label are emitted in this
                        // order.
                        buttonScope.renderSpacer(flags & 0xe, composerImpl);
                        String cancelText = Strings.stringResource(R.string.action__cancel, new FormatArg[0], composerImpl, 0);
                        // The cancel action is IndexedAction variant 14, bound to the flow owner
                        // and the dialog host.
                        IndexedAction onCancel = new IndexedAction(14, editingKeyboard, contentFilterOptions);
                        // Moves the scope change bits from mask 0xe into mask 0x70000; for
                        // example, flags 4 become 0x20000.
                        int buttonFlags = flags << 15 & 0x70000;
                        buttonScope.renderButton(buttonFlags, composerImpl, onCancel, null, cancelText, false);
                        String backUpText = Strings.stringResource(R.string.action__back_up, new FormatArg[0], composerImpl, 0);
                        // Back-up is enabled only when at least one of the six content toggles is
                        // checked; with all of them unchecked the label is disabled.
                        boolean enabled = clipboardContentState.sixthChecked() || clipboardContentState.fourthChecked() || clipboardContentState.fifthChecked() || clipboardContentState.secondChecked() || clipboardContentState.firstChecked() || clipboardContentState.thirdChecked();
                        buttonScope.renderLabel(buttonFlags, 10, composerImpl, new ThemeEditorAction(pagerState, onConfirmPasteEntry, editingKeyboard, onToggleClipboardContentState, context3, clipboardContentState, this.lazy, this.selectedItem), null, backUpText, enabled);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    TileGridState tileGridState = (TileGridState) this.prefs;
                    PopupState popup = (PopupState) this.searchState;
                    PopupState state = (PopupState) this.gridHandler;
                    StateRecordHolder state2 = (StateRecordHolder) this.context;
                    StateHolder2 mutableState7 = (StateHolder2) this.dialogVisible;
                    StateHolder2 mutableState8 = (StateHolder2) this.headerVisible;
                    StateHolder2 mutableState9 = (StateHolder2) this.history;
                    RowContent rowScope = (RowContent) scopeArg;
                    ComposerApi composer = (ComposerApi) composerArg;
                    int flags = (Integer) flagsArg;
                    rowScope.getClass();
                    // This variant never asks whether the scope changed; only bits 0x10 and 0x01
                    // decide. Flags 16 allow a skip, while 17 or 0 force the body to run.
                    boolean shouldRun = (flags & 0x11) != 16;
                    int force = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(force, shouldRun)) {
                        MultiKindHelper sharedHelper = Dispatchers2.shared;
                        PipController.box("smartbar-actions-editor-header", null, null, androidx.compose.foundation.layout.b.a,
                                null, null, ColorTokens.centerHorizontally, PanelRegistry.composableLambda(-1730175243, new SmartbarActionsLambda(this.lazy, 2), composerImpl), composerImpl, 14158854, 54);
                        // The tile grid content receives every tile state, including selectedItem,
                        // which comes straight from the field.
                        ComposeTextHelper.keyedContent("smartbar-actions-editor-tile-grid", null, null, null, null, null, false, false,
                                PanelRegistry.composableLambda(-1094118825, new TileGridContent(tileGridState, popup, state, this.selectedItem, state2, mutableState7, mutableState8, mutableState9), composerImpl), composerImpl, 6, 1022);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
