/*
 * Composable building blocks for one selectable popup item. labelItem fills in default colors,
 * modifier and enabled flag from the current content color, wraps the label as content and hands
 * off to selectableItem. selectableItem builds a ripple indication and a remembered content block,
 * then calls animatedContentColor, which drives a Boolean transition on the selection and provides
 * the animated color through ContentColorLocal to that content. itemLayout is a separate layout
 * node that places an optional text box and an optional icon box. Each function ends by giving a
 * non-null restart scope a restart object that holds its arguments and changed value, so that call
 * can be run again by itself.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Composable pieces of a selectable item: the item itself, its text/icon layout and its animated content color.
 */
public abstract class EmojiPopupComponents {

    /**
     * Height comes from ItemTokens.HEIGHT; the other sizes are fixed floats set in the static
     * block.
     */
    public static final float ITEM_HEIGHT;

    public static final float MIN_ITEM_WIDTH;

    public static final float HORIZONTAL_PADDING;

    public static final float LABEL_SPACING;

    public static final float SMALL_SPACING;

    /**
     * Packed text unit produced by TextUnits.sp(20).
     */
    public static final long TEXT_SIZE;

    static {
        TokenSet tokens = ItemTokens.DEFAULTS;
        ITEM_HEIGHT = ItemTokens.HEIGHT;
        MIN_ITEM_WIDTH = 72.0F;
        HORIZONTAL_PADDING = 16.0F;
        LABEL_SPACING = 14.0F;
        SMALL_SPACING = 6.0F;
        TEXT_SIZE = TextUnits.sp(20);
    }

    /**
     * Each parameter owns a three-bit slot in changed and dirty, starting at bit 1 (selected in
     * bits 1-3, onClick in bits 4-6, and so on), and bit 0 forces execution. A slot whose two low
     * bits the caller left at zero is checked here and set to 4 if the value changed or 2 if it
     * did not; a slot the caller already filled is taken as given.
     */
    public static final void selectableItem(
            boolean selected,
            Action0 onClick,
            Modifier2 modifier,
            boolean enabled,
            long selectedColor,
            long unselectedColor,
            ComposableBlock content,
            Composer composer,
            int changed
    ) {
        ComposerState state = (ComposerState) composer;
        state.startRestartGroup(-1573136853);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (state.changedBoolean(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= state.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= state.changedObject(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= state.changedBoolean(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= state.changedLong(selectedColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= state.changedLong(unselectedColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= state.changedObject(null) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= state.changedInstance(content) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 and the unchanged bit of each of the eight slots, and the result
        // equals 0x492492 only when nothing is forced and all eight read 2. A changed selected
        // puts 4 in slot 0 and clears bit 1, so the test differs and true is passed to
        // shouldExecute.
        if (state.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            state.startDefaults();
            // No defaults are computed here, so the defaults section only skips ahead when forced
            // and the stored defaults are still valid.
            if ((changed & 1) != 0 && !state.defaultsInvalid()) {
                state.skipToGroupEnd();
            }
            state.endDefaults();
            // Ripple indication built from selectedColor and captured by the item content below.
            androidx.compose.material3.c indication = RippleFactory.create(0.0F, 2, selectedColor, true);
            // Bundles modifier, selection, indication, enabled flag, click action and content into
            // one remembered composable block that becomes animatedContentColor's content.
            ComposableBlock itemContent = ComposableLambdas.rememberLambda(1128552423,
                    new SelectableItemContent(modifier, selected, indication, enabled, onClick, content), state);
            // Remaps dirty bits into animatedContentColor's slots: dirty << 6 moves selected from
            // bits 1-3 to bits 7-9, and dirty >> 12 moves selectedColor from bits 13-15 to bits
            // 1-3 and unselectedColor from bits 16-18 to bits 4-6. 0xc00 sets both change bits of
            // the content slot, so animatedContentColor does not compare content again.
            int shifted = dirty >> 12;
            animatedContentColor(selectedColor, unselectedColor, selected, itemContent, state,
                    dirty << 6 & 0x380 | (shifted & 0x70 | (shifted & 0xe | 0xc00)));
        } else {
            // Not forced and nothing changed: the group's previous output is kept as is.
            state.skipToGroupEnd();
        }
        RestartScope resultKey = state.endRestartGroup();
        if (resultKey != null) {
            resultKey.block = new SelectableItemRestart(selected, onClick, modifier, enabled, selectedColor,
                    unselectedColor, content, changed);
        }
    }

    /**
     * Only selected and onClick are compared (4 changed, 2 unchanged, in slots 0 and 1); the
     * constant 0x6486d80 fills the other slots with fixed bits instead of comparing them. The item
     * is then drawn by selectableItem, with the label wrapped as content and a semantics block
     * added to the modifier.
     */
    public static final void labelItem(
            boolean selected,
            Action0 onClick,
            Modifier2 modifier,
            boolean enabled,
            Function2 label,
            long selectedColor,
            long unselectedColor,
            Composer composer,
            int changed
    ) {
        ComposerState state = (ComposerState) composer;
        state.startRestartGroup(1015017965);
        int dirty = changed | (state.changedBoolean(selected) ? 4 : 2) | (state.changedInstance(onClick) ? 32 : 16)
                | 0x6486d80;
        Modifier2 itemModifier;
        // Same skip test as selectableItem, here over nine slots: 0x2492493 keeps bit 0 and each
        // slot's unchanged bit and is compared against 0x2492492.
        if (state.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            state.startDefaults();
            int dirtyDefaults;
            // When forced and defaults are still valid, the incoming modifier, enabled flag and
            // colors pass through.
            if ((changed & 1) != 0 && !state.defaultsInvalid()) {
                state.skipToGroupEnd();
                itemModifier = modifier;
                // Both branches clear bits 19-24 of dirty before it is forwarded.
                dirtyDefaults = dirty & 0xfe07ffff;
            } else {
                // Defaults: current content color for both states, plain modifier, enabled
                selectedColor = ((ColorValue) state.consume(ContentColorLocal.LOCAL)).value;
                EmptyModifier defaultModifier = EmptyModifier.INSTANCE;
                dirtyDefaults = dirty & 0xfe07ffff;
                itemModifier = defaultModifier;
                enabled = true;
                // Both states share the consumed content color, so animatedContentColor animates
                // between two equal values on this path.
                unselectedColor = selectedColor;
            }
            state.endDefaults();
            state.startReplaceGroup(1830887765);
            state.endGroup(false);
            // Changed bits for selectableItem: selected and onClick keep their slot 0 and slot 1
            // bits, while 0x180c00 and 0xc00000 set both change bits of slots 3, 6 and 7 (enabled,
            // the slot compared against null, and content), so selectableItem skips comparing
            // those. Modifier and both colors are left at zero and get compared there.
            selectableItem(selected, onClick, SemanticsModifiers.semantics(itemModifier, new SemanticsBlock(3)), enabled,
                    selectedColor, unselectedColor,
                    ComposableLambdas.rememberLambda(-906085472, new WrappedContent(null, label, 1), state), state,
                    dirtyDefaults & 0xe | 0xc00000 | dirtyDefaults & 0x70 | 0x180c00);
        } else {
            state.skipToGroupEnd();
            // The skipped path records the incoming modifier for the restart object.
            itemModifier = modifier;
        }
        RestartScope resultKey = state.endRestartGroup();
        if (resultKey != null) {
            resultKey.block = new LabelItemRestart(selected, onClick, itemModifier, enabled, label, selectedColor,
                    unselectedColor, changed);
        }
    }

    /**
     * Emits one layout node measured by an ItemMeasurePolicy over text and icon, then one box
     * child for each non-null lambda: the text box is padded by HORIZONTAL_PADDING and tagged
     * "text", the icon box is tagged "icon". The measure policy is remembered and rebuilt only
     * when text or icon was marked changed or nothing was stored yet.
     */
    public static final void itemLayout(Function2 text, Function2 icon, Composer composer, int changed) {
        BoxAlignment alignment = Alignments.DEFAULT;
        ComposerState state = (ComposerState) composer;
        state.startRestartGroup(-1349901398);
        int dirty = (state.changedInstance(text) ? 4 : 2) | changed | (state.changedInstance(icon) ? 32 : 16);
        // (dirty & 0x13) equals 18 only when bit 0 is clear and both text and icon were marked
        // unchanged (2 in bits 1-3 and 16 in bits 4-6).
        if (state.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int textChanged = dirty & 0xe;
            // For example, a new icon gives (dirty & 0x70) == 32, so invalid is 1 and a fresh
            // ItemMeasurePolicy replaces the remembered one.
            int invalid = (textChanged == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object remembered = state.rememberedValue();
            if (invalid != 0 || remembered == ComposerEmpty.EMPTY) {
                remembered = new ItemMeasurePolicy(1, text, icon);
                state.updateRememberedValue(remembered);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) remembered;
            // Node setup runs in a fixed order: create or reuse the node, then set measure policy,
            // resolved locals, key hash and modifier; each child box repeats the same sequence.
            int compositeKeyHash = MaxIndexKt.currentCompositeKeyHash(state);
            LayoutNode2 fw2 = state.currentLocals();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier2 modifier = ComposeModifier.materialize(state, emptyModifier);
            UiNodeOwner.COMPANION.getClass();
            NodeConstructor constructor = UiNodeCompanion.CONSTRUCTOR;
            state.startReusableNode();
            // While inserting, a new node is built from the constructor; otherwise the existing
            // node at this position is reused.
            if (state.inserting) {
                state.createNode(constructor);
            } else {
                state.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY;
            ComposeNodes.update(state, measurePolicy, setMeasurePolicy);
            NodeSetter setLocals = UiNodeCompanion.SET_RESOLVED_LOCALS;
            ComposeNodes.update(state, fw2, setLocals);
            NodeSetter setKeyHash = UiNodeCompanion.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on first insertion or when it differs from the stored
            // value.
            if (state.inserting || !ObjectsUtil.areEqual(state.rememberedValue(), compositeKeyHash)) {
                LogUtilKt.applyKeyHash(compositeKeyHash, state, compositeKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeCompanion.SET_MODIFIER;
            ComposeNodes.update(state, modifier, setModifier);
            // An absent child still opens an empty group under key 857591905, so the
            // endGroup(false) after each branch always has a group to close.
            if (text != null) {
                state.startReplaceGroup(870361332);
                /* Text label container */
                Modifier2 textModifier = PaddingLayoutUtils.padding(CircleUtils.layoutId(emptyModifier, "text"),
                        EmojiPopupComponents.HORIZONTAL_PADDING, 0.0F, 2);
                MeasurePolicy measurePolicy_v1 = BoxMeasure.measurePolicy(alignment, false);
                int compositeKeyHash_v1 = MaxIndexKt.currentCompositeKeyHash(state);
                LayoutNode2 fw21 = state.currentLocals();
                Modifier2 modifier_2 = ComposeModifier.materialize(state, textModifier);
                state.startReusableNode();
                if (state.inserting) {
                    state.createNode(constructor);
                } else {
                    state.useNode();
                }
                ComposeNodes.update(state, measurePolicy_v1, setMeasurePolicy);
                ComposeNodes.update(state, fw21, setLocals);
                if (state.inserting || !ObjectsUtil.areEqual(state.rememberedValue(), compositeKeyHash_v1)) {
                    LogUtilKt.applyKeyHash(compositeKeyHash_v1, state, compositeKeyHash_v1, setKeyHash);
                }
                ComposeNodes.update(state, modifier_2, setModifier);
                // Text already sits in slot 0, so its changed bits are passed on unchanged.
                text.invoke(state, textChanged);
                // endGroup(true) closes the child node opened by startReusableNode; the
                // endGroup(false) that follows closes the replace group.
                state.endGroup(true);
            } else {
                state.startReplaceGroup(857591905);
            }
            state.endGroup(false);
            if (icon != null) {
                state.startReplaceGroup(870494880);
                /* Icon container */
                Modifier2 iconModifier = CircleUtils.layoutId(emptyModifier, "icon");
                MeasurePolicy measurePolicy_v2 = BoxMeasure.measurePolicy(alignment, false);
                int compositeKeyHash_v2 = MaxIndexKt.currentCompositeKeyHash(state);
                LayoutNode2 fw22 = state.currentLocals();
                Modifier2 modifier_3 = ComposeModifier.materialize(state, iconModifier);
                state.startReusableNode();
                if (state.inserting) {
                    state.createNode(constructor);
                } else {
                    state.useNode();
                }
                ComposeNodes.update(state, measurePolicy_v2, setMeasurePolicy);
                ComposeNodes.update(state, fw22, setLocals);
                if (state.inserting || !ObjectsUtil.areEqual(state.rememberedValue(), compositeKeyHash_v2)) {
                    LogUtilKt.applyKeyHash(compositeKeyHash_v2, state, compositeKeyHash_v2, setKeyHash);
                }
                ComposeNodes.update(state, modifier_3, setModifier);
                // dirty >> 3 & 0xe moves icon's bits 4-6 down to bits 1-3, the first slot of the
                // icon lambda.
                icon.invoke(state, dirty >> 3 & 0xe);
                state.endGroup(true);
            } else {
                state.startReplaceGroup(857591905);
            }
            state.endGroup(false);
            // Closes the outer layout node opened before the children.
            state.endGroup(true);
        } else {
            state.skipToGroupEnd();
        }
        RestartScope resultKey = state.endRestartGroup();
        if (resultKey != null) {
            resultKey.block = new DrawCallback(text, icon, changed, 12);
        }
    }

    /**
     * Drives a Boolean transition on selected and animates a color between selectedColor and
     * unselectedColor, then provides the animated value through ContentColorLocal to content. The
     * initial color follows the transition's current state and the target color follows its target
     * state.
     */
    public static final void animatedContentColor(
            long selectedColor,
            long unselectedColor,
            boolean selected,
            ComposableBlock content,
            Composer composer,
            int changed
    ) {
        ComposerState state = (ComposerState) composer;
        state.startRestartGroup(-833145221);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (state.changedLong(selectedColor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= state.changedLong(unselectedColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= state.changedBoolean(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= state.changedInstance(content) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the unchanged bit of the four slots; 1170 (0x492) means none
        // changed and nothing is forced.
        if (state.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Boolean target = selected;
            // dirty >> 6 brings selected from bits 7-9 down to bits 1-3 for updateTransition, and
            // content from bits 10-12 down to bits 4-6 for provide.
            int shifted = dirty >> 6;
            ItemTransition background = Transitions.updateTransition(target, null, state, shifted & 0xe, 2);
            StateValue targetState = background.targetState;
            boolean show = (Boolean) targetState.getValue();
            state.startReplaceGroup(-1069234984);
            // targetColor is used here only to pick the color space for the converter.
            long targetColor = show ? selectedColor : unselectedColor;
            state.endGroup(false);
            ColorSpaceRef colorSpace = ColorValue.colorSpaceOf(targetColor);
            // The converter captures colorSpace, so it is rebuilt whenever the target color's
            // space changes; otherwise the remembered one is reused.
            boolean spaceChanged = state.changedObject(colorSpace);
            Object remembered = state.rememberedValue();
            if (spaceChanged || remembered == ComposerEmpty.EMPTY) {
                ColorToVector toVector = ColorToVector.INSTANCE;
                ColorFromVector fromVector = new ColorFromVector(colorSpace, 9);
                ValueConverter created = new ValueConverter(toVector, fromVector);
                state.updateRememberedValue(created);
                remembered = created;
            }
            ValueConverter converter = (ValueConverter) remembered;
            // Animate the content color between the current and the target state
            boolean current = (Boolean) background.currentState.currentValue();
            state.startReplaceGroup(-1069234984);
            long currentColor = current ? selectedColor : unselectedColor;
            state.endGroup(false);
            ColorValue initialColor = new ColorValue(currentColor);
            boolean show_v1 = (Boolean) targetState.getValue();
            state.startReplaceGroup(-1069234984);
            long finalColor = show_v1 ? selectedColor : unselectedColor;
            state.endGroup(false);
            ColorValue targetValue = new ColorValue(finalColor);
            TransitionSegment segment = background.getSegment();
            state.startReplaceGroup(1058649156);
            SpringForceBuilder springForceBuilder;
            // Going from unselected to selected uses the DefaultEffects spec; every other segment,
            // including selected to unselected and a settled state, uses FastEffects.
            if (segment.isTransition(Boolean.FALSE, Boolean.TRUE)) {
                state.startReplaceGroup(272207019);
                springForceBuilder = MotionSchemes.spec(MotionKey.DefaultEffects, state);
                state.endGroup(false);
            } else {
                state.startReplaceGroup(272326989);
                springForceBuilder = MotionSchemes.spec(MotionKey.FastEffects, state);
                state.endGroup(false);
            }
            state.endGroup(false);
            // The animated color is read from knob.valueState on each composition; when selected
            // turns true, it moves from unselectedColor toward selectedColor.
            AnimationUtil knob = Transitions.animateValue(background, initialColor, targetValue, springForceBuilder,
                    converter, state, 0);
            ProvidableLocal local = ContentColorLocal.LOCAL;
            long bg = ((ColorValue) knob.valueState.getValue()).value;
            /* Provide the animated color to the content */
            PreconditionUtil.provide(local.provides(new ColorValue(bg)), content, state, shifted & 0x70 | 8);
        } else {
            state.skipToGroupEnd();
        }
        RestartScope resultKey = state.endRestartGroup();
        if (resultKey != null) {
            resultKey.block = new AnimatedColorRestart(selectedColor, unselectedColor, selected, content, changed);
        }
    }
}
