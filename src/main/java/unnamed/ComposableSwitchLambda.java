/*
 * Bundles many small callbacks into one two-argument function whose behaviour is set by the
 * integer branch fixed at construction, with up to three captured values kept in first, second and
 * third. Most branches take the first argument as a composer. They either re-invoke a composable
 * with the captured values and fresh changed flags, or emit their own layout node and children
 * behind a skip check. Branch 10 instead computes grid column sizes and positions from
 * constraints, branches 16 and 19 take a float and drive sliding or scrolling, and branch 24
 * returns a toggleable modifier. Callers must store values whose types match the casts of the
 * chosen branch, or invoke fails with a ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import com.lorrotra.type.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restartable composable lambdas and layout helpers, selected by {@link #branch}.
 * Each branch works on up to three captured values.
 */
public final class ComposableSwitchLambda implements Function2 {
    /**
     * Picks the case run by invoke. The values 0 to 27 have their own cases, and any other value,
     * negative ones included, falls to the default case, which renders a path item.
     */
    public final int branch;
    /**
     * The three captured values are untyped, and each case casts them to its own types. The
     * constructor used and the case it targets must therefore agree on which value sits in which
     * slot.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The parameter order differs from the field order. The second argument is stored in third and
     * the third argument in second. Cases 12 and 13 read their actions back that way, so a caller
     * must pass them in this order.
     */
    public ComposableSwitchLambda(Object first, Action third, Action second, int i, int branch) {
        this.branch = branch;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Stores the three values in the same order as the slots, for any branch.
     */
    public ComposableSwitchLambda(Object first, Object second, Object third, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Always builds branch 5, with the callback in second and the request in first, matching the
     * casts in case 5.
     */
    public ComposableSwitchLambda(Function1 function1, Request2 request2, ColorConfig colorConfig) {
        this.branch = 5;
        this.second = function1;
        this.first = request2;
        this.third = colorConfig;
    }

    /**
     * Stores its values in slot order, like the four-argument constructor.
     */
    public ComposableSwitchLambda(Object first, Object second, Object third, int i, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Always builds branch 2, with the action in third, the toggle state in first and the label in
     * second, as case 2 casts them.
     */
    public ComposableSwitchLambda(Action action, ToggleableState toggleableState, String str, int i) {
        this.branch = 2;
        this.third = action;
        this.first = toggleableState;
        this.second = str;
    }

    /**
     * The first argument is a composer in every case except 10, where it is a Listener used for
     * pixel rounding, and 16 and 19, where it is a float. The second argument is an Integer of
     * changed flags in the restartable cases and a Constraints in case 10; elsewhere it is
     * ignored. The return value is Unit everywhere except case 10, which returns an
     * ArrangementResult, and case 24, which returns a Modifier.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // No case falls through: each one ends with its own return.
        switch (this.branch) {
            case 0:
                ListState listState = (ListState) this.first;
                Function1 function1 = (Function1) this.second;
                Action action = (Action) this.third;
                Composer composer = (Composer) obj;
                // A restart lambda. It calls the composable again with the same captured arguments
                // and changed flags built from the literal 1. The four-argument cases below that
                // end this way work the same, differing only in their target and flag literal.
                ListUtils.listContent(listState, function1, action, composer, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Modifier modifier3 = (Modifier) this.first;
                MutableState mutableState = (MutableState) this.second;
                CancelHandle cancelHandle = (CancelHandle) this.third;
                // Changed flags for this lambda. The skip test looks only at the low two bits. For
                // example, flags 2 give 2 & 3 = 2, so shouldExecute is false, while flags 3 give 3
                // and force execution.
                int $dirty = (Integer) obj2;
                boolean shouldExecute = ($dirty & 3) != 2;
                ComposerImpl $composer = (ComposerImpl) obj;
                // When shouldUpdate returns false, the else branch calls skipToGroupEnd and keeps
                // the previous output. The same guard is used by every case that reads $dirty or
                // $changed.
                if ($composer.shouldUpdate($dirty & 1, shouldExecute)) {
                    // The EMPTY sentinel means no value is stored yet. The StateLambda is built
                    // once and reused on later recompositions, even if mutableState is later a
                    // different object.
                    Object objRememberedValue = $composer.rememberedValue();
                    if (objRememberedValue == ComposerCompanion.EMPTY) {
                        objRememberedValue = new StateLambda(mutableState, 0);
                        $composer.updateRememberedValue(objRememberedValue);
                    }
                    Modifier modifierComposed = ModifierUtils.composed(modifier3, (Function1) objRememberedValue);
                    // Box measure policy aligned to the top start. The boolean is passed through
                    // unchanged; the lambda does not interpret it.
                    MeasurePolicy measurePolicyMeasureBox = BoxMeasure.measureBox(Alignment.TOP_START, true);
                    // The compound key is a long, reduced here to an int hash for the node's
                    // composition key.
                    int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
                    LayoutNode parentLayoutNode = $composer.getCurrentNode();
                    Modifier modifierMaterialize = ComposeModifier.materialize($composer, modifierComposed);
                    // The node is created only while inserting for the first time. On
                    // recomposition useNode reuses the existing node, so the updater calls that
                    // follow act on that node.
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(ComposeUiNode.CONSTRUCTOR);
                    } else {
                        $composer.useNode();
                    }
                    // Stores the measure policy, the current node under SET_DENSITY, the key hash
                    // and the materialized modifier on the node. The modifier is materialized
                    // before startNode, so it resolves against the parent's context.
                    Updater.set($composer, measurePolicyMeasureBox, ComposeUiNode.SET_MEASURE_POLICY);
                    Updater.set($composer, parentLayoutNode, ComposeUiNode.SET_DENSITY);
                    Updater.setInt($composer, compositeKeyHash, ComposeUiNode.SET_COMPOSITION_KEY);
                    // Unlike the later cases, this one sets the key unconditionally and resets the
                    // update flag, instead of comparing against a remembered key.
                    Updater.reset($composer, ComposeUiNode.SET_UPDATE_FLAG);
                    Updater.set($composer, modifierMaterialize, ComposeUiNode.SET_MODIFIER);
                    // The captured content runs between startNode and endNode, so it composes as
                    // children of this box.
                    cancelHandle.invoke($composer, 0);
                    $composer.endNode(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Action action2 = (Action) this.third;
                ToggleableState toggleableState = (ToggleableState) this.first;
                String str = (String) this.second;
                Composer composer4 = (Composer) obj;
                ColorStateListResolver.ToggleRow(action2, toggleableState, str, composer4, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Modifier modifier4 = (Modifier) this.first;
                ToggleState toggleState = (ToggleState) this.second;
                String str2 = (String) this.third;
                Composer composer5 = (Composer) obj;
                ColorStateListResolver.ToggleLabel(modifier4, toggleState, str2, composer5, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                Modifier modifier5 = (Modifier) this.first;
                FlowCollector flowCollector = (FlowCollector) this.second;
                CancelHandle cancelHandle6 = (CancelHandle) this.third;
                Composer composer6 = (Composer) obj;
                ContentWrapper.content(modifier5, flowCollector, cancelHandle6, composer6, ComposerUtils.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 5:
                Function1 function13 = (Function1) this.second;
                Request2 request2 = (Request2) this.first;
                ColorConfig colorConfig = (ColorConfig) this.third;
                int $dirty2 = (Integer) obj2;
                boolean shouldExecute3 = ($dirty2 & 3) != 2;
                ComposerImpl $composer2 = (ComposerImpl) obj;
                if ($composer2.shouldUpdate($dirty2 & 1, shouldExecute3)) {
                    // A padding modifier whose only nonzero value is 8.0f, in the second position,
                    // together with the mask 13.
                    Modifier modifierE = PaddingLayoutUtils.padding(ModifierCompanion.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    // The ShapeProvider is rebuilt whenever the callback changes, so the picker
                    // never holds a stale callback. Otherwise the stored one is reused.
                    boolean zChanged = $composer2.changed(function13);
                    Object objRememberedValue2 = $composer2.rememberedValue();
                    if (zChanged || objRememberedValue2 == ComposerCompanion.EMPTY) {
                        objRememberedValue2 = new ShapeProvider(0, function13);
                        $composer2.updateRememberedValue(objRememberedValue2);
                    }
                    // Calls the color picker with the captured request and config. Every other
                    // option is left at its default value or null.
                    ColorPickerUi.ColorPicker((Function1) objRememberedValue2, modifierE, request2, colorConfig, false, 0L, 0.0f, false, null, null, $composer2, 48, 1008);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                StateKind stateKind = (StateKind) this.first;
                ModuleRuleKey moduleRuleKey = (ModuleRuleKey) this.second;
                MutableState mutableState2 = (MutableState) this.third;
                int $dirty3 = (Integer) obj2;
                boolean shouldExecute4 = ($dirty3 & 3) != 2;
                ComposerImpl $composer3 = (ComposerImpl) obj;
                if ($composer3.shouldUpdate($dirty3 & 1, shouldExecute4)) {
                    // A row node whose arrangement is a CornerShape with spacing 8.0f, built from
                    // a SpacingAlignment of 4. The measure policy comes from rememberState with
                    // the row alignment.
                    Modifier modifierCreate = ModifierFactory.create(ModifierCompanion.INSTANCE, null, 0.0f, 7);
                    SpacingAlignment spacingAlignment = new SpacingAlignment(4);
                    CornerShape cornerShape = new CornerShape(8.0f, true, spacingAlignment);
                    ComposeStateHolder composeStateHolderRememberState = RememberScope.rememberState(cornerShape, Alignment.ROW_ALIGNMENT, $composer3, 6);
                    int compositeKeyHash2 = Long.hashCode($composer3.compoundKeyHash);
                    LayoutNode parentLayoutNode2 = $composer3.getCurrentNode();
                    Modifier modifierMaterialize2 = ComposeModifier.materialize($composer3, modifierCreate);
                    $composer3.startNode();
                    if ($composer3.inserting) {
                        $composer3.createNode(ComposeUiNode.CONSTRUCTOR);
                    } else {
                        $composer3.useNode();
                    }
                    Updater.set($composer3, composeStateHolderRememberState, ComposeUiNode.SET_MEASURE_POLICY);
                    Updater.set($composer3, parentLayoutNode2, ComposeUiNode.SET_DENSITY);
                    Updater.setInt($composer3, compositeKeyHash2, ComposeUiNode.SET_COMPOSITION_KEY);
                    Updater.reset($composer3, ComposeUiNode.SET_UPDATE_FLAG);
                    Updater.set($composer3, modifierMaterialize2, ComposeUiNode.SET_MODIFIER);
                    // The state kind mapped to 1 shows raw selector names, the others localized labels.
                    int[] switchMap = WhenMappings.$SwitchMap$unnamed$StateKind;
                    String pressedLabel;
                    // Maps the enum ordinal through the generated switch map. Only the mapped
                    // value 1 takes the literal branch, and every other kind, including unmapped
                    // ones that read 0, takes the default.
                    switch (switchMap[stateKind.ordinal()]) {
                        case 1:
                            // The two branches use different group keys, so the composer can tell
                            // which branch ran last time and replace the group when the kind
                            // changes. endNode(false) closes the group that startReplaceableGroup
                            // opened.
                            $composer3.startReplaceableGroup(1721969177);
                            $composer3.endNode(false);
                            pressedLabel = "pressed";
                            break;
                        default:
                            $composer3.startReplaceableGroup(1721970600);
                            // The localized text is read from resources inside the group. This is
                            // why the default branch closes its group only after stringResource
                            // returns.
                            pressedLabel = StringResources.stringResource(R.string.snygg__rule_selector__pressed, new KeyedPreference[0], $composer3, 0);
                            $composer3.endNode(false);
                            break;
                    }
                    // The status is read once and compared against each of the four options. At
                    // most one option can show as selected.
                    TileStatus status = moduleRuleKey.status;
                    boolean selected = status == TileStatus.PRESSED;
                    // Uses the non-short-circuit | so both changed checks run on every pass. Each
                    // check reads a slot, so skipping one would shift the slots that follow it.
                    boolean zChanged2 = $composer3.changed(mutableState2) | $composer3.changedInstance(moduleRuleKey);
                    Object objRememberedValue3 = $composer3.rememberedValue();
                    if (zChanged2 || objRememberedValue3 == ComposerCompanion.EMPTY) {
                        // The listener index 0 goes with the pressed option. The focus, hover and
                        // disabled options below use 1, 2 and 3, and each option's listener is
                        // keyed on the same two values.
                        objRememberedValue3 = new SelectorListener(moduleRuleKey, mutableState2, 0);
                        $composer3.updateRememberedValue(objRememberedValue3);
                    }
                    // Renders one option with the label, its remembered listener and its selected
                    // flag. All other parameters stay at their defaults, selected by the mask 242.
                    ColorStateListResolver.StateOption(pressedLabel, null, (Action) objRememberedValue3, selected, false, null, null, null, $composer3, 0, 242);
                    String focusLabel;
                    switch (switchMap[stateKind.ordinal()]) {
                        case 1:
                            $composer3.startReplaceableGroup(1721984153);
                            $composer3.endNode(false);
                            focusLabel = "focus";
                            break;
                        default:
                            $composer3.startReplaceableGroup(1721985574);
                            focusLabel = StringResources.stringResource(R.string.snygg__rule_selector__focus, new KeyedPreference[0], $composer3, 0);
                            $composer3.endNode(false);
                            break;
                    }
                    boolean selected2 = status == TileStatus.FOCUS;
                    boolean zChanged3 = $composer3.changed(mutableState2) | $composer3.changedInstance(moduleRuleKey);
                    Object objRememberedValue4 = $composer3.rememberedValue();
                    if (zChanged3 || objRememberedValue4 == ComposerCompanion.EMPTY) {
                        objRememberedValue4 = new SelectorListener(moduleRuleKey, mutableState2, 1);
                        $composer3.updateRememberedValue(objRememberedValue4);
                    }
                    ColorStateListResolver.StateOption(focusLabel, null, (Action) objRememberedValue4, selected2, false, null, null, null, $composer3, 0, 242);
                    String hoverLabel;
                    switch (switchMap[stateKind.ordinal()]) {
                        case 1:
                            $composer3.startReplaceableGroup(1721999001);
                            $composer3.endNode(false);
                            hoverLabel = "hover";
                            break;
                        default:
                            $composer3.startReplaceableGroup(1722000422);
                            hoverLabel = StringResources.stringResource(R.string.snygg__rule_selector__hover, new KeyedPreference[0], $composer3, 0);
                            $composer3.endNode(false);
                            break;
                    }
                    boolean selected3 = status == TileStatus.HOVER;
                    boolean zChanged4 = $composer3.changed(mutableState2) | $composer3.changedInstance(moduleRuleKey);
                    Object objRememberedValue5 = $composer3.rememberedValue();
                    if (zChanged4 || objRememberedValue5 == ComposerCompanion.EMPTY) {
                        objRememberedValue5 = new SelectorListener(moduleRuleKey, mutableState2, 2);
                        $composer3.updateRememberedValue(objRememberedValue5);
                    }
                    ColorStateListResolver.StateOption(hoverLabel, null, (Action) objRememberedValue5, selected3, false, null, null, null, $composer3, 0, 242);
                    String disabledLabel;
                    switch (switchMap[stateKind.ordinal()]) {
                        case 1:
                            $composer3.startReplaceableGroup(1722014041);
                            $composer3.endNode(false);
                            disabledLabel = "disabled";
                            break;
                        default:
                            $composer3.startReplaceableGroup(1722015465);
                            disabledLabel = StringResources.stringResource(R.string.snygg__rule_selector__disabled, new KeyedPreference[0], $composer3, 0);
                            $composer3.endNode(false);
                            break;
                    }
                    boolean selected4 = status == TileStatus.DISABLED;
                    boolean zChanged5 = $composer3.changed(mutableState2) | $composer3.changedInstance(moduleRuleKey);
                    Object objRememberedValue6 = $composer3.rememberedValue();
                    if (zChanged5 || objRememberedValue6 == ComposerCompanion.EMPTY) {
                        objRememberedValue6 = new SelectorListener(moduleRuleKey, mutableState2, 3);
                        $composer3.updateRememberedValue(objRememberedValue6);
                    }
                    ColorStateListResolver.StateOption(disabledLabel, null, (Action) objRememberedValue6, selected4, false, null, null, null, $composer3, 0, 242);
                    // Closes the row node that was started above, after all four options have been
                    // emitted as its children.
                    $composer3.endNode(true);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                CacheDirectory cacheDirectory = (CacheDirectory) this.first;
                SettingsKey settingsKey = (SettingsKey) this.second;
                MutableState mutableState3 = (MutableState) this.third;
                int $dirty4 = (Integer) obj2;
                boolean shouldExecute9 = ($dirty4 & 3) != 2;
                ComposerImpl $composer5 = (ComposerImpl) obj;
                if ($composer5.shouldUpdate($dirty4 & 1, shouldExecute9)) {
                    // The ClickHandler is keyed only on the cache directory and the settings key.
                    // A different mutableState3 alone keeps the stored handler.
                    boolean zChanged6 = $composer5.changedInstance(cacheDirectory) | $composer5.changedInstance(settingsKey);
                    Object objRememberedValue7 = $composer5.rememberedValue();
                    if (zChanged6 || objRememberedValue7 == ComposerCompanion.EMPTY) {
                        objRememberedValue7 = new ClickHandler(cacheDirectory, settingsKey, mutableState3, 0);
                        $composer5.updateRememberedValue(objRememberedValue7);
                    }
                    // An icon button with the default icon, wired to the remembered click handler.
                    ListUtils.iconButton((Action) objRememberedValue7, null, ObjectsUtil.defaultIcon(), false, null, 0L, $composer5, 0, 58);
                } else {
                    $composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                ChipKind chipKind = (ChipKind) this.first;
                SettingsKey settingsKey2 = (SettingsKey) this.second;
                MutableState mutableState4 = (MutableState) this.third;
                int $dirty5 = (Integer) obj2;
                boolean shouldExecute10 = ($dirty5 & 3) != 2;
                ComposerImpl $composer6 = (ComposerImpl) obj;
                if ($composer6.shouldUpdate($dirty5 & 1, shouldExecute10)) {
                    // The StateLambda, with tag 27, is stored on the first composition and never
                    // rebuilt. The composed modifier therefore keeps the first mutableState4 it
                    // captured.
                    Object objRememberedValue8 = $composer6.rememberedValue();
                    if (objRememberedValue8 == ComposerCompanion.EMPTY) {
                        objRememberedValue8 = new StateLambda(mutableState4, 27);
                        $composer6.updateRememberedValue(objRememberedValue8);
                    }
                    Modifier modifierComposed2 = ModifierUtils.composed(ModifierCompanion.INSTANCE, (Function1) objRememberedValue8);
                    Shape shapeCurrentShape = ShapeMapperKt.currentShape(ComposeHelpers.shapeLarge, $composer6);
                    CancelHandle leadingContent = IconSlots.leadingContent;
                    CancelHandle trailingContent = IconSlots.trailingContent;
                    // Tracks the chip kind by its ordinal, an int, together with the settings key.
                    // A change to either one rebuilds the ChipSpec.
                    boolean zChanged7 = $composer6.changed(chipKind.ordinal()) | $composer6.changedInstance(settingsKey2);
                    Object objRememberedValue9 = $composer6.rememberedValue();
                    if (zChanged7 || objRememberedValue9 == ComposerCompanion.EMPTY) {
                        objRememberedValue9 = new ChipSpec(0, chipKind, settingsKey2);
                        $composer6.updateRememberedValue(objRememberedValue9);
                    }
                    // Draws a chip with fixed leading and trailing slots, the remembered action,
                    // the composed modifier and the current large shape.
                    CoroutineUtils.chip(leadingContent, trailingContent, (Action) objRememberedValue9, modifierComposed2, false, shapeCurrentShape, 0L, 0L, null, $composer6, 3126, 976);
                } else {
                    $composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                BorderSides borderSides = (BorderSides) this.first;
                Modifier modifier6 = (Modifier) this.second;
                SmartbarStateHolder smartbarStateHolder = (SmartbarStateHolder) this.third;
                Composer composer12 = (Composer) obj;
                WindowResizeHandles.resizeHandle(borderSides, modifier6, smartbarStateHolder, composer12, ComposerUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 10:
                // Column widths and offsets of a staggered grid within the padded width.
                PaddingValues paddingValues = (PaddingValues) this.first;
                ItemSizing itemSizing = (ItemSizing) this.second;
                LayoutPolicy layoutPolicy = (LayoutPolicy) this.third;
                Listener listener = (Listener) obj;
                Constraints constraints = (Constraints) obj2;
                // An unbounded width is reported but not rejected. Execution goes on and subtracts
                // padding from Integer.MAX_VALUE.
                if (Constraints.maxWidth(constraints.value) == Integer.MAX_VALUE) {
                    ErrorUtils.report("LazyVerticalStaggeredGrid's width should be bound by parent.");
                }
                // The direction is fixed to left-to-right. Start padding is always taken as the
                // left padding, and positions are arranged left to right.
                LayoutDirection layoutDirection = LayoutDirection.Ltr;
                float startPadding = PaddingLayoutUtils.startPadding(paddingValues, layoutDirection);
                float crossAxisPadding = PaddingLayoutUtils.endPadding(paddingValues, layoutDirection) + startPadding;
                // Usable width equals the maximum width minus the rounded sum of the start and end
                // padding. For example, a 1080 pixel limit with 16 + 16 padding that rounds to 32
                // pixels leaves 1048 pixels.
                int maxWidthOf = Constraints.maxWidth(constraints.value) - listener.roundToPx(crossAxisPadding);
                // The item sizing splits the usable width into column sizes, given the spacing
                // rounded to pixels. The length of the returned array sets the column count.
                int[] sizes = itemSizing.calculateSizes(listener, maxWidthOf, listener.roundToPx(layoutPolicy.getSpacing()));
                int[] positions = new int[sizes.length];
                // arrange writes each column's offset into positions in place. It must run before
                // the result is built, or every offset would be zero.
                layoutPolicy.arrange(listener, maxWidthOf, sizes, layoutDirection, positions);
                return new ArrangementResult(positions, sizes);
            case 11:
                SmartbarStateHolder smartbarStateHolder2 = (SmartbarStateHolder) this.first;
                LaunchScope launchScope = (LaunchScope) this.second;
                PreferenceEntry preferenceEntry = (PreferenceEntry) this.third;
                int $dirty6 = (Integer) obj2;
                boolean shouldExecute11 = ($dirty6 & 3) != 2;
                ComposerImpl $composer7 = (ComposerImpl) obj;
                if ($composer7.shouldUpdate($dirty6 & 1, shouldExecute11)) {
                    // With no holder, only an empty group is emitted under a separate key, so
                    // switching between the two states replaces the group.
                    if (smartbarStateHolder2 != null) {
                        $composer7.startReplaceableGroup(-688059553);
                        // Reads the highlight color and the minimum size from composition locals
                        // on each pass.
                        long highlightColor = ((ThemeColors) $composer7.consume(LocalThemeColors.current)).highlight;
                        long minimumSize = ((Typography) $composer7.consume(LocalShapes.typography)).getMinimumSize();
                        long intervalPadding = DpSizes.of(8.0f, 0.0f);
                        float minimumWidth = DpSize.width(minimumSize);
                        // Adds the interval padding to the minimum size. For example, a minimum
                        // width of 48 plus 8 gives 56, and a minimum height of 48 plus 0 gives 48.
                        float paddedWidth = DpSize.width(intervalPadding) + minimumWidth;
                        float minimumHeight = DpSize.height(minimumSize);
                        float paddedHeight = DpSize.height(intervalPadding) + minimumHeight;
                        int widthBits = Float.floatToRawIntBits(paddedWidth);
                        // Packs width and height into one value, width in the upper 32 bits.
                        long paddedSize = Float.floatToRawIntBits(paddedHeight) & 0xffffffffL | (long) widthBits << 32;
                        Modifier modifierM = androidx.compose.foundation.layout.b.m(paddedSize, ModifierCompanion.INSTANCE);
                        boolean checked = (Boolean) smartbarStateHolder2.getValue();
                        boolean enabled = (Boolean) $composer7.consume(ThemeProperties.localMode);
                        PaddingSpec paddingSpec = new PaddingSpec(2);
                        // The BooleanCallback, with tag 0, is rebuilt when the scope or the
                        // preference entry changes. Both checks use | so their slots are always
                        // read.
                        boolean zChanged8 = $composer7.changedInstance(launchScope) | $composer7.changedInstance(preferenceEntry);
                        Object objRememberedValue10 = $composer7.rememberedValue();
                        if (zChanged8 || objRememberedValue10 == ComposerCompanion.EMPTY) {
                            objRememberedValue10 = new BooleanCallback(launchScope, preferenceEntry, 0);
                            $composer7.updateRememberedValue(objRememberedValue10);
                        }
                        Modifier modifierR = ListUtils.toggleable(modifierM, checked, enabled, paddingSpec, (Function1) objRememberedValue10, 8);
                        // The draw callback is keyed on the highlight color. A theme change
                        // therefore rebuilds it and redraws with the new color.
                        boolean highlightChanged = $composer7.changed(highlightColor);
                        Object objRememberedValue11 = $composer7.rememberedValue();
                        if (highlightChanged || objRememberedValue11 == ComposerCompanion.EMPTY) {
                            objRememberedValue11 = new HighlightCallback(highlightColor, 8);
                            $composer7.updateRememberedValue(objRememberedValue11);
                        }
                        // drawBehind wraps the toggleable modifier, so the highlight is drawn
                        // behind the box contents.
                        Modifier modifierY = CoroutineUtils.drawBehind(modifierR, (Function1) objRememberedValue11);
                        MeasurePolicy measurePolicyMeasureBox2 = BoxMeasure.measureBox(Alignment.CENTER, false);
                        int compositeKeyHash3 = Long.hashCode($composer7.compoundKeyHash);
                        LayoutNode parentLayoutNode3 = $composer7.getCurrentNode();
                        Modifier modifierMaterialize3 = ComposeModifier.materialize($composer7, modifierY);
                        $composer7.startNode();
                        if ($composer7.inserting) {
                            $composer7.createNode(ComposeUiNode.CONSTRUCTOR);
                        } else {
                            $composer7.useNode();
                        }
                        Updater.set($composer7, measurePolicyMeasureBox2, ComposeUiNode.SET_MEASURE_POLICY);
                        Updater.set($composer7, parentLayoutNode3, ComposeUiNode.SET_DENSITY);
                        // The composition key is written only on first insertion, or when the
                        // stored value differs from the current hash. Unchanged recompositions
                        // skip the write.
                        if ($composer7.inserting || !ObjectsUtil.equal($composer7.rememberedValue(), compositeKeyHash3)) {
                            StringFormats.setNodeKey(compositeKeyHash3, $composer7, compositeKeyHash3, ComposeUiNode.SET_COMPOSITION_KEY);
                        }
                        Updater.set($composer7, modifierMaterialize3, ComposeUiNode.SET_MODIFIER);
                        Modifier modifierE2 = PaddingLayoutUtils.padding(ModifierCompanion.INSTANCE, 8.0f, 0.0f, 0.0f, 0.0f, 14);
                        // The switch reads the holder and the local mode again. Its modifier adds
                        // 8.0f padding in the first position, with the mask 14.
                        StateHolder2.switchControl((Boolean) smartbarStateHolder2.getValue(), null, modifierE2, (Boolean) $composer7.consume(ThemeProperties.localMode), null, $composer7, 432, 104);
                        // The first endNode closes the box node, and the second closes the
                        // replaceable group opened for the non-null case.
                        $composer7.endNode(true);
                        $composer7.endNode(false);
                    } else {
                        $composer7.startReplaceableGroup(-686652649);
                        $composer7.endNode(false);
                    }
                } else {
                    $composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                NetworkClient networkClient = (NetworkClient) this.first;
                Action action3 = (Action) this.third;
                Action action8 = (Action) this.second;
                Composer composer15 = (Composer) obj;
                // The action in third is passed before the one in second, matching the swapped
                // storage of the five-argument constructor.
                MaxIndexKt.ShowNetworkDialog(networkClient, action3, action8, composer15, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                PreferenceHolder preferenceHolder = (PreferenceHolder) this.first;
                Action action4 = (Action) this.third;
                Action action5 = (Action) this.second;
                Composer composer16 = (Composer) obj;
                // Reads the two actions in the same swapped order as case 12, with a different
                // flag literal.
                ResetConfirmationUi.ResetConfirmationDialog(preferenceHolder, action4, action5, composer16, ComposerUtils.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 14:
                Modifier modifier7 = (Modifier) this.first;
                ItemSpacing itemSpacing = (ItemSpacing) this.second;
                CancelHandle cancelHandle2 = (CancelHandle) this.third;
                int $dirty8 = (Integer) obj2;
                boolean shouldExecute12 = ($dirty8 & 3) != 2;
                ComposerImpl $composer8 = (ComposerImpl) obj;
                if ($composer8.shouldUpdate($dirty8 & 1, shouldExecute12)) {
                    // Applies padding to the captured modifier, then an intrinsic maximum width,
                    // then scrolling driven by the captured spacing object with the flag true.
                    Modifier modifierFillMaxWidth = ScrollModifiers.scroll(IconSlots.fillMaxWidth(PaddingLayoutUtils.paddingSymmetric(modifier7, 0.0f, 8.0f, 1), IntrinsicSize.Max), itemSpacing, true);
                    ArrangementSpec arrangementSpecD = ColumnMeasure.columnMeasurePolicy(ListFactory.topArrangement, Alignment.COLUMN_ALIGNMENT, $composer8, 0);
                    // Unlike cases 1 and 6, the key hash comes from a helper rather than from
                    // compoundKeyHash directly.
                    int compositeKeyHash5 = MaxIndexKt.currentCompositeKeyHash($composer8);
                    LayoutNode parentLayoutNode4 = $composer8.getCurrentNode();
                    Modifier modifierMaterialize4 = ComposeModifier.materialize($composer8, modifierFillMaxWidth);
                    $composer8.startNode();
                    if ($composer8.inserting) {
                        $composer8.createNode(ComposeUiNode.CONSTRUCTOR);
                    } else {
                        $composer8.useNode();
                    }
                    Updater.set($composer8, arrangementSpecD, ComposeUiNode.SET_MEASURE_POLICY);
                    Updater.set($composer8, parentLayoutNode4, ComposeUiNode.SET_DENSITY);
                    if ($composer8.inserting || !ObjectsUtil.equal($composer8.rememberedValue(), compositeKeyHash5)) {
                        StringFormats.setNodeKey(compositeKeyHash5, $composer8, compositeKeyHash5, ComposeUiNode.SET_COMPOSITION_KEY);
                    }
                    Updater.set($composer8, modifierMaterialize4, ComposeUiNode.SET_MODIFIER);
                    // The content is invoked with the column scope instance, so it composes as the
                    // column's children.
                    cancelHandle2.invokeInScope(ColumnScopeInstance.INSTANCE, $composer8, 6);
                    $composer8.endNode(true);
                } else {
                    $composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                EnvironmentHolder environmentHolder = (EnvironmentHolder) this.first;
                ModelHolder modelHolder = (ModelHolder) this.second;
                CancelHandle cancelHandle3 = (CancelHandle) this.third;
                Composer composer19 = (Composer) obj;
                ToastUtil.ProvideContentEnvironment(environmentHolder, modelHolder, cancelHandle3, composer19, ComposerUtils.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 16:
                LaunchScope coroutineScope = (LaunchScope) this.first;
                SliderState sliderState = (SliderState) this.second;
                EnvironmentHolder environmentHolder2 = (EnvironmentHolder) this.third;
                float offset = (Float) obj;
                // Starts a coroutine that drags the slider by the given offset and returns at
                // once. The drag goes on in the captured scope after invoke returns.
                CoroutineUtils.launchScoped(coroutineScope, null, new SliderDragger(offset, sliderState, environmentHolder2, null), 3);
                return Unit.INSTANCE;
            case 17:
                Modifier modifier8 = (Modifier) this.first;
                PreferenceMigrator preferenceMigrator = (PreferenceMigrator) this.second;
                ComposableBlock composableBlock = (ComposableBlock) this.third;
                int $dirty9 = (Integer) obj2;
                boolean shouldExecute13 = ($dirty9 & 3) != 2;
                ComposerImpl $composer9 = (ComposerImpl) obj;
                if ($composer9.shouldUpdate($dirty9 & 1, shouldExecute13)) {
                    ArrangementSpec arrangementSpecD2 = ColumnMeasure.columnMeasurePolicy(ListFactory.topArrangement, Alignment.COLUMN_ALIGNMENT, $composer9, 0);
                    int compositeKeyHash4 = Long.hashCode($composer9.compoundKeyHash);
                    LayoutNode parentLayoutNode5 = $composer9.getCurrentNode();
                    Modifier modifierMaterialize5 = ComposeModifier.materialize($composer9, modifier8);
                    $composer9.startNode();
                    if ($composer9.inserting) {
                        $composer9.createNode(ComposeUiNode.CONSTRUCTOR);
                    } else {
                        $composer9.useNode();
                    }
                    Updater.set($composer9, arrangementSpecD2, ComposeUiNode.SET_MEASURE_POLICY);
                    Updater.set($composer9, parentLayoutNode5, ComposeUiNode.SET_DENSITY);
                    if ($composer9.inserting || !ObjectsUtil.equal($composer9.rememberedValue(), compositeKeyHash4)) {
                        StringFormats.setNodeKey(compositeKeyHash4, $composer9, compositeKeyHash4, ComposeUiNode.SET_COMPOSITION_KEY);
                    }
                    Updater.set($composer9, modifierMaterialize5, ComposeUiNode.SET_MODIFIER);
                    PropertyValue value = preferenceMigrator.preferences;
                    composableBlock.invokeWith(new PropertyValueHolder(value), $composer9, 0);
                    $composer9.endNode(true);
                } else {
                    $composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                PreviewKeyboardType previewKeyboardType = (PreviewKeyboardType) this.first;
                Modifier modifier9 = (Modifier) this.second;
                String str3 = (String) this.third;
                Composer composer22 = (Composer) obj;
                PreviewComposables.previewKeyboard(previewKeyboardType, modifier9, str3, composer22, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 19:
                FloatValueHolder floatValueHolder = (FloatValueHolder) this.first;
                DensityConverter densityConverter = (DensityConverter) this.second;
                AnimationState animationState = (AnimationState) this.third;
                float position = (Float) obj;
                // Works out the distance still to scroll from the last position kept in the
                // holder. For example, holder 10 and position 25 ask to scroll 15, with the sign
                // flipped when reverseIfNeeded reverses it.
                long velocityVector = densityConverter.toOffset(densityConverter.reverseIfNeeded(position - floatValueHolder.value));
                DensityConverter converter = animationState.converter;
                // The scroll reports how much it actually consumed, which is converted back to a
                // float with the same reversal.
                float consumed = densityConverter.reverseIfNeeded(densityConverter.toFloat(converter.performScroll(converter.scope, velocityVector, 1)));
                // Only the consumed amount is added. If 5 of the 15 is consumed, the holder
                // becomes 15, so the next call asks again for what was left.
                floatValueHolder.value += consumed;
                return Unit.INSTANCE;
            case 20:
                String str4 = (String) this.first;
                Map map = (Map) this.second;
                RenderParams renderParams = (RenderParams) this.third;
                int $changed9 = (Integer) obj2;
                boolean shouldExecute14 = ($changed9 & 3) != 2;
                ComposerImpl composer23 = (ComposerImpl) obj;
                if (composer23.shouldUpdate($changed9 & 1, shouldExecute14)) {
                    // The field key is built from the captured string with the suffix -icon. Case
                    // 21 uses -text instead, so the two fields get distinct keys.
                    ToastUtil.labeledTextField(ComposerUtil.withSuffix(str4, "-icon"), map, null, null, renderParams, null, composer23, 0, 40);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                String str5 = (String) this.first;
                Map map2 = (Map) this.second;
                String str6 = (String) this.third;
                int $changed10 = (Integer) obj2;
                boolean shouldExecute15 = ($changed10 & 3) != 2;
                ComposerImpl composer24 = (ComposerImpl) obj;
                if (composer24.shouldUpdate($changed10 & 1, shouldExecute15)) {
                    LabeledText.labeledText(ComposerUtil.withSuffix(str5, "-text"), map2, null, null, str6, composer24, 0, 8);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                MutableState mutableState5 = (MutableState) this.first;
                List list = (List) this.second;
                MutableState mutableState6 = (MutableState) this.third;
                int $dirty10 = (Integer) obj2;
                boolean shouldExecute21 = ($dirty10 & 3) != 2;
                ComposerImpl $composer10 = (ComposerImpl) obj;
                if ($composer10.shouldUpdate($dirty10 & 1, shouldExecute21)) {
                    // A fixed map of two provider identifiers to display names. It is built again
                    // on each pass, but only its first use feeds the remembered lists.
                    Map mapA = KeyCodes.mapOf(new KeyedPreference("org.florisboard.nlp.providers.latin", "Latin"),
                            new KeyedPreference("org.florisboard.nlp.providers.han.shape", "Chinese shape-based"));
                    // The identifier list is built from the map keys plus the default label, and
                    // stored on the first composition only.
                    Object objRememberedValue14 = $composer10.rememberedValue();
                    if (objRememberedValue14 == ComposerCompanion.EMPTY) {
                        List defaultProviders = ListFactory.listOf(ComposeWidgets.defaultLabel);
                        objRememberedValue14 = CollectionOpsKt.plusAll((Iterable) mapA.keySet(), defaultProviders);
                        $composer10.updateRememberedValue(objRememberedValue14);
                    }
                    List list2 = (List) objRememberedValue14;
                    // The display list is built from the map values plus the captured list.
                    // Because it is remembered once, later changes to the captured list are not
                    // reflected.
                    Object objRememberedValue15 = $composer10.rememberedValue();
                    if (objRememberedValue15 == ComposerCompanion.EMPTY) {
                        Iterable providerNames = (Iterable) mapA.values();
                        // The capacity comes from the collection size, with 10 as the default when
                        // the size is unknown.
                        ArrayList destination = new ArrayList<>(CollectionSizeKt.collectionSizeOrDefault(providerNames, 10));
                        for (String providerName : (Iterable<String>) providerNames) {
                            destination.add(providerName);
                        }
                        // The selected index from the identifier list is shown using this display
                        // list, so position i in both lists must name the same provider.
                        objRememberedValue15 = CollectionOpsKt.plusAll(destination, list);
                        $composer10.updateRememberedValue(objRememberedValue15);
                    }
                    List list3 = (List) objRememberedValue15;
                    Object objRememberedValue16 = $composer10.rememberedValue();
                    if (objRememberedValue16 == ComposerCompanion.EMPTY) {
                        // A boolean state that starts at false and is kept across recompositions.
                        // It goes to the dropdown as its mutable state argument.
                        objRememberedValue16 = SnapshotStates.mutableStateOf(Boolean.FALSE);
                        $composer10.updateRememberedValue(objRememberedValue16);
                    }
                    MutableState mutableState7 = (MutableState) objRememberedValue16;
                    // Looks up the current provider id in the identifier list. An unknown id,
                    // where indexOf returns -1, falls back to index 0.
                    int iIndexOf = list2.indexOf(((ToastUtil2) mutableState5.getValue()).providerId);
                    if (iIndexOf < 0) {
                        iIndexOf = 0;
                    }
                    // True only when the flag read from mutableState6 is set and index 0, the
                    // first entry, is the one selected.
                    boolean defaultSelected = ComposeWidgets.readFlag(mutableState6) && iIndexOf == 0;
                    TextHitTester textHitTesterY = PaddingLayoutUtils.rememberTextHitTester(SelectionOptions.DEFAULT, $composer10);
                    // The selection callback is rebuilt when the selection state or the identifier
                    // list changes. It maps a chosen index back to an id in list2.
                    boolean zChanged11 = $composer10.changed(mutableState5) | $composer10.changedInstance(list2);
                    Object objRememberedValue17 = $composer10.rememberedValue();
                    if (zChanged11 || objRememberedValue17 == ComposerCompanion.EMPTY) {
                        objRememberedValue17 = new IndexedSelectionCallback(list2, mutableState5, 2);
                        $composer10.updateRememberedValue(objRememberedValue17);
                    }
                    // Shows the display names at the resolved index, with the remembered callback,
                    // state, flag and text hit tester.
                    ComposeHelpers.dropdownSelector(list3, iIndexOf, (Function1) objRememberedValue17, null, mutableState7, false, defaultSelected, null, null, textHitTesterY, $composer10, 24576, 936);
                } else {
                    $composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                ViewModelFactoryDefaults viewModelFactoryDefaults = (ViewModelFactoryDefaults) this.first;
                Function1 function14 = (Function1) this.second;
                Action action9 = (Action) this.third;
                Composer composer26 = (Composer) obj;
                // Hands its captured callback and action to the captured object's render method
                // with changed flags built from 385.
                viewModelFactoryDefaults.render(function14, action9, composer26, ComposerUtils.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 24:
                LaunchScope launchScope2 = (LaunchScope) this.first;
                PreferenceEntry preferenceEntry2 = (PreferenceEntry) this.second;
                SmartbarStateHolder mutableState8 = (MutableState) this.third;
                ComposerImpl $composer11 = (ComposerImpl) obj;
                // Unlike the other composer cases, there is no skip check. The group is always
                // opened and closed, and the result is a value rather than emitted UI.
                $composer11.startReplaceableGroup(321149508);
                boolean checked2 = (Boolean) mutableState8.getValue();
                boolean enabled2 = (Boolean) $composer11.consume(ThemeProperties.localMode);
                PaddingSpec paddingSpec2 = new PaddingSpec(2);
                boolean zChanged9 = $composer11.changedInstance(launchScope2) | $composer11.changedInstance(preferenceEntry2);
                Object objRememberedValue18 = $composer11.rememberedValue();
                if (zChanged9 || objRememberedValue18 == ComposerCompanion.EMPTY) {
                    // The same kind of BooleanCallback as in case 11, but with tag 1 and the same
                    // two keys.
                    objRememberedValue18 = new BooleanCallback(launchScope2, preferenceEntry2, 1);
                    $composer11.updateRememberedValue(objRememberedValue18);
                }
                Modifier modifierR2 = ListUtils.toggleable(ModifierCompanion.INSTANCE, checked2, enabled2, paddingSpec2, (Function1) objRememberedValue18, 8);
                $composer11.endNode(false);
                // Returns the toggleable modifier built from the holder's value and the local
                // mode. The caller applies it.
                return modifierR2;
            case 25:
                CancelHandle cancelHandle4 = (CancelHandle) this.first;
                Function2 function2 = (Function2) this.second;
                CancelHandle cancelHandle5 = (CancelHandle) this.third;
                int $dirty11 = (Integer) obj2;
                boolean shouldExecute23 = ($dirty11 & 3) != 2;
                ComposerImpl $composer12 = (ComposerImpl) obj;
                if ($composer12.shouldUpdate($dirty11 & 1, shouldExecute23)) {
                    // The spring is resolved on every pass, but the holder keeps only the spec
                    // from the first composition.
                    SpringSpec defaultSpatial = SpringTokens.resolveSpring(SpringKind.DefaultSpatial, $composer12);
                    Object objRememberedValue19 = $composer12.rememberedValue();
                    if (objRememberedValue19 == ComposerCompanion.EMPTY) {
                        objRememberedValue19 = new SpringHolder(defaultSpatial);
                        $composer12.updateRememberedValue(objRememberedValue19);
                    }
                    SpringHolder springHolder = (SpringHolder) objRememberedValue19;
                    FillElement modifier11 = androidx.compose.foundation.layout.b.a;
                    // Three slot lambdas: the two captured ones and a remembered composable lambda
                    // with a fixed key, which draws with the third captured value and the spring
                    // holder.
                    List items = ListFactory.listOfAll(new Function2[]{cancelHandle4, function2, PanelRegistry.rememberComposableLambda(-1333331860, new DrawCallback(13, cancelHandle5, springHolder), $composer12)});
                    Object objRememberedValue20 = $composer12.rememberedValue();
                    if (objRememberedValue20 == ComposerCompanion.EMPTY) {
                        objRememberedValue20 = new MeasureProvider(springHolder);
                        $composer12.updateRememberedValue(objRememberedValue20);
                    }
                    MeasureSource measureSource = (MeasureSource) objRememberedValue20;
                    // The item list is wrapped as the layout content. The CancelHandle with its
                    // key and the flag true is invoked inside the node below.
                    ListHolder listHolder = new ListHolder(items, 7);
                    CancelHandle layoutContent = new CancelHandle(listHolder, true, 1271844412);
                    // The measure source and the policy built on it are each created once. Both
                    // keep using the first spring holder.
                    Object objRememberedValue21 = $composer12.rememberedValue();
                    if (objRememberedValue21 == ComposerCompanion.EMPTY) {
                        objRememberedValue21 = new MeasurePolicyImpl(measureSource);
                        $composer12.updateRememberedValue(objRememberedValue21);
                    }
                    MeasurePolicy measurePolicy = (MeasurePolicy) objRememberedValue21;
                    int compositeKeyHash6 = MaxIndexKt.currentCompositeKeyHash($composer12);
                    LayoutNode parentLayoutNode6 = $composer12.getCurrentNode();
                    Modifier modifierMaterialize6 = ComposeModifier.materialize($composer12, modifier11);
                    $composer12.startNode();
                    if ($composer12.inserting) {
                        $composer12.createNode(ComposeUiNode.CONSTRUCTOR);
                    } else {
                        $composer12.useNode();
                    }
                    Updater.set($composer12, measurePolicy, ComposeUiNode.SET_MEASURE_POLICY);
                    Updater.set($composer12, parentLayoutNode6, ComposeUiNode.SET_DENSITY);
                    if ($composer12.inserting || !ObjectsUtil.equal($composer12.rememberedValue(), compositeKeyHash6)) {
                        StringFormats.setNodeKey(compositeKeyHash6, $composer12, compositeKeyHash6, ComposeUiNode.SET_COMPOSITION_KEY);
                    }
                    Updater.set($composer12, modifierMaterialize6, ComposeUiNode.SET_MODIFIER);
                    // The content runs inside the node, so the three slot lambdas compose as its
                    // children.
                    layoutContent.invoke($composer12, 0);
                    $composer12.endNode(true);
                } else {
                    $composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                String str7 = (String) this.first;
                ThemeEntry themeEntry = (ThemeEntryImpl) this.second;
                SmartbarStateHolder currentSelection = (SmartbarStateHolder) this.third;
                int $changed13 = (Integer) obj2;
                boolean shouldExecute26 = ($changed13 & 3) != 2;
                ComposerImpl composer30 = (ComposerImpl) obj;
                if (composer30.shouldUpdate($changed13 & 1, shouldExecute26)) {
                    // The indicator shows as selected only when the current selection's parent id
                    // equals the captured string and its id equals the theme entry's id. The
                    // holder is read twice, once for each comparison.
                    Checks.selectionIndicator(ObjectsUtil.equal(((LayoutRef) currentSelection.getValue()).parentId, str7) && ObjectsUtil.equal(((LayoutRef) currentSelection.getValue()).id, themeEntry.getId()), null,
                            false, null, composer30, 48, 60);
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                ToolbarState toolbarState = (ToolbarState) this.first;
                Modifier modifier12 = (Modifier) this.second;
                SelectionState selectionState = (SelectionState) this.third;
                Composer composer31 = (Composer) obj;
                // The toolbar takes its arguments in a different order from the other restart
                // calls: flags first, then the composer, modifier, selection state and toolbar
                // state.
                ToolbarUi.toolbar(ComposerUtils.updateChangedFlags(49), composer31, modifier12, selectionState, toolbarState);
                return Unit.INSTANCE;
            default:
                // Reached for any branch value not listed above, including negative values and
                // values above 27.
                String str8 = (String) this.first;
                String str9 = (String) this.second;
                Action action7 = (Action) this.third;
                Composer composer32 = (Composer) obj;
                PathUtils.pathItem(str8, str9, action7, composer32, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
