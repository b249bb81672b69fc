/*
 * Composable content lambda that picks one of five bodies by kind, each called with a UiComposer
 * and an Integer of change flags. The constructors fill the untyped slots first to fourth and
 * flag, and invoke casts them back according to kind, so kind and constructor arguments must match
 * or a ClassCastException follows. Kinds 0, 1 and 3 forward to an existing composable with fixed
 * flags. Kind 2 emits a column of radio option rows directly through UiComposerImpl. Kind 4, and
 * any other unmatched kind, provides a local content color around an option strip. Every branch
 * returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. 0, 1, 2 and 3 have their own cases. Every other value,
     * including the 4 set by the palette constructor, runs the default case.
     */
    public final int kind;
    /**
     * The meaning of each slot depends on kind. For example, first is a List for kinds 0 and 2, a
     * String for kind 1, a KeyedComparable for kind 3 and a Palette for the default branch.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object fourth;
    public final Object third;

    /**
     * Builds the default-branch lambda. first is the palette whose contentColor is provided,
     * second and third are the strip options and style, and fourth is the item callback.
     */
    public ChatContentLambda(Palette palette, IntValues options, ItemStyle style, boolean flag, ItemCallback callback) {
        this.kind = 4;
        this.first = palette;
        this.second = options;
        this.third = style;
        this.flag = flag;
        this.fourth = callback;
    }

    /**
     * The caller supplies kind. The casts in invoke fit only kinds 1 and 3: a String or
     * KeyedComparable in first, and a LabelIcon or OptionSpec in third. changed is accepted but
     * not stored.
     */
    public ChatContentLambda(Comparable comparable, Object value, boolean flag, Action0 action0, Object extra, int changed, int kind) {
        this.kind = kind;
        this.first = comparable;
        this.second = value;
        this.flag = flag;
        this.fourth = action0;
        this.third = extra;
    }

    /**
     * Kind 0 hands the list, list state, callback and action unchanged to SelectionList.Content.
     * changed is not stored, because invoke passes fixed flags.
     */
    public ChatContentLambda(List list, boolean flag, ListState listState, Function1 function1, Action0 action0, int changed) {
        this.kind = 0;
        this.first = list;
        this.flag = flag;
        this.second = listState;
        this.third = function1;
        this.fourth = action0;
    }

    /**
     * Kind 2: first is the List of OptionItem, third is the callback wrapped into each row's click
     * action, and fourth is the selected key compared with each item's key.
     */
    public ChatContentLambda(StateHolder2 stateHolder2, boolean flag, List list, Object selectedKey, Function1 function1) {
        this.kind = 2;
        this.second = stateHolder2;
        this.flag = flag;
        this.first = list;
        this.fourth = selectedKey;
        this.third = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        boolean defaultFlag = false;
        UnitValue unit = UnitValue.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                List list = (List) first;
                ListState listState = (ListState) second;
                Function1 function1 = (Function1) third;
                Action0 action0 = (Action0) fourth;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only cast, so a non-Integer fails with
                // ClassCastException. The flags passed on are a fixed value, not the caller's.
                int flags = ComposerUtils.changedFlags(24577);
                SelectionList.Content(list, this.flag, listState, function1, action0, composer, flags);
                return unit;
            }
            case 1: {
                String str = (String) first;
                Modifier2 modifier = (Modifier2) second;
                Action0 action0 = (Action0) fourth;
                LabelIcon icon = (LabelIcon) third;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerUtils.changedFlags(1);
                PaddingLayoutUtils.TextRow(str, modifier, this.flag, action0, icon, composer, flags);
                return unit;
            }
            case 2: {
                ActiveSelection selection = (ActiveSelection) second;
                List list = (List) first;
                Function1 function1 = (Function1) third;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // Items stack from the top of the column and are centered horizontally. zero is
                // the flag value later passed to each item's label and description content.
                HorizontalBias horizontalBias = Alignments.horizontalCenter;
                VerticalArrangement verticalArrangement = Arrangements.columnTop;
                Integer zero = 0;
                // Only a low-two-bit value of 2 clears shouldRun. For example, 2 or 6 give false,
                // while 0, 1 or 3 give true. The low bit goes to shouldExecute as a separate
                // argument, and shouldExecute decides from both.
                boolean shouldRun = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(changedBit, shouldRun)) {
                    ColumnMeasurePolicy columnPolicy = MeasurePolicies.columnMeasurePolicy(verticalArrangement, horizontalBias, impl, 0);
                    int hash = Long.hashCode(impl.compoundKeyHash);
                    LocalMap locals = impl.currentLocals();
                    BaseModifier baseModifier = BaseModifier.INSTANCE;
                    Modifier2 materialized = ComposeModifier.materialize(impl, baseModifier);
                    NodeFactory.INSTANCE.getClass();
                    NodeState nodeState = NodeSetters.constructor;
                    // Node emission follows a fixed order: start, then create while inserting or
                    // reuse otherwise, then set measure policy, locals, hash and modifier. The
                    // same sequence repeats for each row and each text column below.
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(nodeState);
                    } else {
                        impl.useNode();
                    }
                    ComposeNodes.set(impl, columnPolicy, NodeSetters.setMeasurePolicy);
                    ComposeNodes.set(impl, locals, NodeSetters.setLocals);
                    NodeSetter setHash = NodeSetters.setHash;
                    // The hash is applied only while inserting or when the remembered value
                    // differs from it, so an unchanged node is not updated again.
                    if (impl.inserting || !ObjectsUtil.areEqual(impl.rememberedValue(), hash)) {
                        LogUtilKt.applyHash(hash, impl, hash, setHash);
                    }
                    ComposeNodes.set(impl, materialized, NodeSetters.setModifier);
                    boolean enabled = this.flag;
                    float alpha = 1.0F;
                    // Alpha drops to 0.38 only when a selection exists and flag is false. With no
                    // selection, the rows stay fully opaque and clickable even if flag is false.
                    if (selection != null && !enabled) {
                        alpha = 0.38F;
                    }
                    // This group wraps the whole loop. It is closed by endGroup(false) after the
                    // loop, and endGroup(true) then closes the column node.
                    impl.startGroup(857696059);
                    for (OptionItem item : (List<OptionItem>) list) {
                        // The same fill modifier is the base for every row and for every text
                        // column.
                        Modifier2 fillModifier = androidx.compose.foundation.layout.b.a;
                        Object key = item.key;
                        String description = item.description;
                        CancelHandle descriptionContent = item.descriptionContent;
                        // An item is selected when its key equals the selected key held in fourth.
                        // The same comparison drives the radio state and the collapsible
                        // description.
                        boolean selected = ObjectsUtil.areEqual(key, fourth);
                        boolean clickable;
                        if (selection != null && !enabled) {
                            clickable = false;
                        } else {
                            clickable = true;
                        }
                        // The click action is cached in the slot table. It is rebuilt only when
                        // the callback or this item changed, or when nothing is remembered yet.
                        // The non-short-circuit | makes both change checks run every time.
                        boolean changed = impl.changed(function1) | impl.changedInstance(item);
                        Object remembered = impl.rememberedValue();
                        if (changed || remembered == ComposerEmpty.empty) {
                            remembered = new ClickAction(12, function1, item);
                            impl.updateRememberedValue(remembered);
                        }
                        // Row modifier chain: selectable with the cached action, then paddingXY
                        // with 16 and 8, then the alpha shared by all rows.
                        Modifier2 rowModifier = DrawModifiers.alpha(PaddingLayoutUtils.paddingXY(SelectableModifiers.selectable(fillModifier, selected, clickable, (Action0) remembered), 16.0F, 8.0F), alpha);
                        RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.horizontalStart, Alignments.verticalTop, impl, 0);
                        int rowHash = Long.hashCode(impl.compoundKeyHash);
                        LocalMap rowLocals = impl.currentLocals();
                        Modifier2 rowMaterialized = ComposeModifier.materialize(impl, rowModifier);
                        NodeFactory.INSTANCE.getClass();
                        NodeState rowNodeState = NodeSetters.constructor;
                        impl.startNode();
                        if (impl.inserting) {
                            impl.createNode(rowNodeState);
                        } else {
                            impl.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        ComposeNodes.set(impl, rowPolicy, setMeasurePolicy);
                        NodeSetter setLocals = NodeSetters.setLocals;
                        ComposeNodes.set(impl, rowLocals, setLocals);
                        NodeSetter rowSetHash = NodeSetters.setHash;
                        if (impl.inserting || !ObjectsUtil.areEqual(impl.rememberedValue(), rowHash)) {
                            LogUtilKt.applyHash(rowHash, impl, rowHash, rowSetHash);
                        }
                        NodeSetter setModifier = NodeSetters.setModifier;
                        ComposeNodes.set(impl, rowMaterialized, setModifier);
                        boolean isSelected = ObjectsUtil.areEqual(key, fourth);
                        LocalKey colorsKey = ColorSchemes.localColors;
                        long primary = ((AppColors) impl.consume(colorsKey)).primary;
                        long unspecified = ColorComponents.unspecified;
                        AppColors colors = (AppColors) impl.consume(colorsKey);
                        RadioColors defaults = colors.radioColors;
                        // The default radio colors are built once, from the color scheme, and
                        // cached on the consumed AppColors object, with both disabled colors at
                        // 0.38 alpha. Later rows and recompositions reuse that cache.
                        if (defaults == null) {
                            defaults = colors.radioColors = new RadioColors(ColorSchemes.colorFor(colors, ComposeModifier.selectedColor), ColorSchemes.colorFor(colors, ComposeModifier.unselectedColor), ColorComponents.copyWithAlpha(ColorSchemes.colorFor(colors, ComposeModifier.disabledSelectedColor), 0.38F),
                                    ColorComponents.copyWithAlpha(ColorSchemes.colorFor(colors, ComposeModifier.disabledUnselectedColor), 0.38F));
                        }
                        // primary replaces the default selected color unless it equals 16.
                        // unspecified is compared with 16 once. If it differs, it becomes all
                        // three remaining colors. If it equals 16, comparison is 0 and the cached
                        // unselected and disabled defaults are used.
                        long selectedColor = primary != 16L ? primary : defaults.selected;
                        int comparison = unspecified < 16L ? -1 : unspecified == 16L ? 0 : 1;
                        long unselectedColor;
                        if (comparison != 0) {
                            unselectedColor = unspecified;
                        } else {
                            unselectedColor = defaults.unselected;
                        }
                        long disabledSelectedColor = comparison != 0 ? unspecified : defaults.disabledSelected;
                        long disabledUnselectedColor = comparison != 0 ? unspecified : defaults.disabledUnselected;
                        RadioColors radioColors = new RadioColors(selectedColor, unselectedColor, disabledSelectedColor, disabledUnselectedColor);
                        // The radio is drawn from isSelected, with a single padding value of 12
                        // and the colors just assembled. Clicks reach the row through its
                        // selectable modifier.
                        RadioControl.Radio(isSelected, PaddingLayoutUtils.padding(baseModifier, 0.0F, 0.0F, 12.0F, 0.0F, 11), false, radioColors, impl, 432, 40);
                        // The text column uses the fill modifier chained with a
                        // DefaultModifierElement, then follows the same node sequence. It reuses
                        // the row's constructor and setters, which are the same NodeSetters
                        // values.
                        Modifier2 weighted = fillModifier.then(new DefaultModifierElement());
                        ColumnMeasurePolicy textPolicy = MeasurePolicies.columnMeasurePolicy(verticalArrangement, horizontalBias, impl, 0);
                        int textHash = Long.hashCode(impl.compoundKeyHash);
                        LocalMap textLocals = impl.currentLocals();
                        Modifier2 textModifier = ComposeModifier.materialize(impl, weighted);
                        impl.startNode();
                        if (impl.inserting) {
                            impl.createNode(rowNodeState);
                        } else {
                            impl.useNode();
                        }
                        ComposeNodes.set(impl, textPolicy, setMeasurePolicy);
                        ComposeNodes.set(impl, textLocals, setLocals);
                        if (impl.inserting || !ObjectsUtil.areEqual(impl.rememberedValue(), textHash)) {
                            LogUtilKt.applyHash(textHash, impl, textHash, rowSetHash);
                        }
                        ComposeNodes.set(impl, textModifier, setModifier);
                        // Each label renders through its own content lambda, with zero flags.
                        item.labelContent.invokeContent(item.label, impl, zero);
                        // A collapsible item shows its description only while selected. When not
                        // selected, it emits an empty group with its own key, so each branch opens
                        // and closes exactly one inner group. A non-collapsible item always shows
                        // its description.
                        if (item.collapsible) {
                            impl.startGroup(543734931);
                            if (ObjectsUtil.areEqual(key, fourth)) {
                                impl.startGroup(543800310);
                                descriptionContent.invokeContent(description, impl, zero);
                                impl.endGroup(false);
                            } else {
                                impl.startGroup(543911786);
                                impl.endGroup(false);
                            }
                            impl.endGroup(false);
                        } else {
                            impl.startGroup(543950846);
                            descriptionContent.invokeContent(description, impl, zero);
                            impl.endGroup(false);
                        }
                        // These two calls close the text column node and then the row node, the
                        // reverse of the order they were started in.
                        impl.endGroup(true);
                        impl.endGroup(true);
                    }
                    impl.endGroup(false);
                    impl.endGroup(true);
                } else {
                    // When shouldExecute refuses, nothing in the column is emitted and the group
                    // is skipped to its end.
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                KeyedComparable keyedComparable = (KeyedComparable) first;
                KeyedOption keyedOption = (KeyedOption) second;
                Action0 action0 = (Action0) fourth;
                OptionSpec optionSpec = (OptionSpec) third;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerUtils.changedFlags(1);
                OptionCard.Content(keyedComparable, keyedOption, this.flag, action0, optionSpec, composer, flags);
                return unit;
            }
            default: {
                Palette palette = (Palette) first;
                IntValues options = (IntValues) second;
                ItemStyle style = (ItemStyle) third;
                ItemCallback callback = (ItemCallback) fourth;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                boolean shouldRun = (intValue & 3) != 2 ? true : defaultFlag;
                int changedBit = intValue & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(changedBit, shouldRun)) {
                    ValueLoader loader = ContentColors.localContentColor;
                    long contentColor = palette.contentColor;
                    // palette.contentColor is provided as the local content color around a keyed
                    // composable lambda. That lambda wraps OptionStripContent with the options,
                    // style, callback and flag, so the strip inherits the palette color.
                    PreconditionUtil.provideLocal(loader.provides(new ColorComponents(contentColor)), PanelRegistry.composableLambda(-596940007, new OptionStripContent(6, options, style, callback, this.flag), impl), impl, 56);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
