/*
 * Composable slot whose invoke runs one of five UI bodies, chosen by caseIndex, and draws from one
 * shared observed state. Cases 0 and 2 render the state as a list of items. Case 1 prints type,
 * variation, rich flag and initial selection of the settings' input type. Case 3 builds a column
 * node whose content follows the repository's current mode, then adds a footer and a resize
 * overlay. Any other index picks a smartbar row panel from the mode ordinal. Every path returns
 * Unit, except an unmatched ordinal, which is reported and yields null.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

public final class SmartBarContent implements ComposeSlot {
    /**
     * Picks the body in invoke: 0, 1, 2 and 3 have their own cases, and every other value takes
     * the default branch.
     */
    public final int caseIndex;
    /**
     * The value's type must fit caseIndex: List for 0 and 2, SettingsStore for 1, Repository for
     * 3, SmartbarMode otherwise. Any other type fails the cast in invoke.
     */
    public final ObservedState state;

    public SmartBarContent(ObservedState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiverIn, Object composerParam, Object changedFlags) {
        int caseIndex = this.caseIndex;
        // Stays null on the unmatched-ordinal paths, so the caller gets null there instead of
        // Unit.
        Unit result = null;
        Unit unitValue = Unit.INSTANCE;
        ObservedState state = this.state;
        switch (caseIndex) {
            case 0:
                {
                    InlineScope scope = (InlineScope) receiverIn;
                    UiComposer composer = (UiComposer) composerParam;
                    int changed = (Integer) changedFlags;
                    scope.getClass();
                    // Bits 0 and 4 of the flags decide skipping: only 16 (bit 4 set, bit 0 clear)
                    // gives false. For example, 16 & 17 = 16 gives false, while 0 or 17 gives
                    // true. When shouldCompose declines, skipGroup keeps the earlier output.
                    boolean needsCompose = (changed & 17) != 16;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldCompose(changedBit, needsCompose)) {
                        EditorInfoViews.itemList((List) state.getValue(), composerImpl, 0);
                    } else {
                        composerImpl.skipGroup();
                    }
                    return unitValue;
                }
            case 1:
                {
                    VisibilityScope scope = (VisibilityScope) receiverIn;
                    UiComposer composer = (UiComposer) composerParam;
                    int changed = (Integer) changedFlags;
                    scope.getClass();
                    boolean needsCompose = (changed & 17) != 16;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldCompose(changedBit, needsCompose)) {
                        // Each getValue call reads the state's current value, and all three lines
                        // derive from the same inputType field.
                        InputKind typeValue = EditorInfoViews.typeOf(((SettingsStore) state.getValue()).inputType);
                        InputVariation variation = EditorInfoViews.variationOf(((SettingsStore) state.getValue()).inputType);
                        boolean isRich = ((SettingsStore) state.getValue()).isRich();
                        InfoText.line("Type=" + typeValue + " Variation=" + variation + " IsRich=" + isRich, composerImpl, 0);
                        InfoText.line("InitialSelection: " + ((SettingsStore) state.getValue()).initialSelection(), composerImpl, 0);
                    } else {
                        composerImpl.skipGroup();
                    }
                    return unitValue;
                }
            case 2:
                {
                    PaddingScope scope = (PaddingScope) receiverIn;
                    UiComposer composer = (UiComposer) composerParam;
                    int changed = (Integer) changedFlags;
                    scope.getClass();
                    boolean needsCompose = (changed & 17) != 16;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldCompose(changedBit, needsCompose)) {
                        EditorInfoViews.itemList((List) state.getValue(), composerImpl, 0);
                    } else {
                        composerImpl.skipGroup();
                    }
                    return unitValue;
                }
            case 3:
                {
                    ContainerScope scope = (ContainerScope) receiverIn;
                    UiComposer composer = (UiComposer) composerParam;
                    int changed = (Integer) changedFlags;
                    scope.getClass();
                    // When neither bit 1 nor bit 2 is set, the composer records whether the scope
                    // changed, as 4, or stayed the same, as 2. With flags 16 and an unchanged
                    // scope this gives 18, and 18 & 19 = 18 makes needsCompose false.
                    if ((changed & 6) == 0) {
                        changed |= ((UiComposerImpl) composer).hasChanged(scope) ? 4 : 2;
                    }
                    boolean needsCompose = (changed & 19) != 18;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldCompose(changedBit, needsCompose)) {
                        LayoutPolicy measureResult = ColumnLayouts.columnPolicy(Arrangements.defaultArrangement, Alignments.defaultAlignment, composerImpl, 0);
                        // The compound key is folded into an int and stored on the node through
                        // setKeyHash below.
                        int hashCode = Long.hashCode(composerImpl.compoundKey);
                        LayoutNode2 layoutNode = composerImpl.currentLayoutNode();
                        Modifier2 modifier = ModifierFactory.materialize(composerImpl, Modifiers.empty);
                        UiNodeType.setters.getClass();
                        NodeState nodeState = NodeSetters.factory;
                        // A node group is opened here: a new node is created while inserting, and
                        // the existing one is reused otherwise. The setters that follow apply
                        // policy, locals, key, attach callback and modifier in this order.
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeState);
                        } else {
                            composerImpl.reuseNode();
                        }
                        NodeUpdates.set(composerImpl, measureResult, NodeSetters.setPolicy);
                        NodeUpdates.set(composerImpl, layoutNode, NodeSetters.setLocals);
                        NodeUpdates.setKey(composerImpl, hashCode, NodeSetters.setKeyHash);
                        NodeUpdates.applyUpdate(composerImpl, NodeSetters.onAttach);
                        NodeUpdates.set(composerImpl, modifier, NodeSetters.setModifier);
                        // Ordinal 0 shows suggestion content, 1 the second mode panel and 2 the
                        // third. Each sits in its own keyed group, so a mode switch swaps the
                        // whole group.
                        int ordinal = ((Repository) state.getValue()).currentMode().ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    // Any other ordinal opens an empty group, reports it and
                                    // returns null at once, so the footer, node close and overlay
                                    // below do not run.
                                    composerImpl.startGroup(-1269377763);
                                    composerImpl.endGroup(false);
                                    Logger2.reportUnmatched();
                                    return result;
                                } else {
                                    composerImpl.startGroup(-1269371484);
                                    ModePanel.show(ModeContents.thirdMode, composerImpl, 6);
                                    composerImpl.endGroup(false);
                                }
                            } else {
                                composerImpl.startGroup(-1269374400);
                                ModePanel.show(ModeContents.secondMode, composerImpl, 6);
                                composerImpl.endGroup(false);
                            }
                        } else {
                            composerImpl.startGroup(-1269376130);
                            SuggestionBarKt.SuggestionContent(null, composerImpl, 0);
                            composerImpl.endGroup(false);
                        }
                        ColumnFooter.place(0, composerImpl);
                        // Passing true closes the node group opened by startNode above.
                        composerImpl.endGroup(true);
                        // Only bits 1–3 of the flags go to the overlay; they carry the scope's
                        // change state worked out above.
                        WindowResizeHandles.windowResizeOverlay(scope, composerImpl, changed & 14);
                    } else {
                        composerImpl.skipGroup();
                    }
                    result = unitValue;
                    return result;
                }
            default:
                {
                    TransitionScope scope = (TransitionScope) receiverIn;
                    UiComposer composer = (UiComposer) composerParam;
                    ((Integer) changedFlags).getClass();
                    scope.getClass();
                    // The mode's ordinal selects the smartbar row: 0 primary, 1 secondary, 2
                    // extended. Each is wrapped in its own keyed group.
                    switch (((SmartbarMode) state.getValue()).ordinal()) {
                        case 0: {
                            UiComposerImpl composerImpl = (UiComposerImpl) composer;
                            composerImpl.startGroup(-1050869625);
                            ColorSet helper = ThemeDefaults.colors;
                            SlidePanel.show("smartbar", null, null, null, null, SmartbarLayouts.primaryRow, composerImpl, 1572864, 62);
                            composerImpl.endGroup(false);
                            break;
                        }
                        case 1: {
                            UiComposerImpl composerImpl = (UiComposerImpl) composer;
                            composerImpl.startGroup(-1050634521);
                            ColorSet helper = ThemeDefaults.colors;
                            SlidePanel.show("smartbar", null, null, null, null, SmartbarLayouts.secondaryRow, composerImpl, 1572864, 62);
                            composerImpl.endGroup(false);
                            break;
                        }
                        case 2: {
                            UiComposerImpl composerImpl = (UiComposerImpl) composer;
                            composerImpl.startGroup(-1050383359);
                            ColorSet helper = ThemeDefaults.colors;
                            FillElement fillElement = androidx.compose.foundation.layout.b.a;
                            KeyboardHeightUtils.INSTANCE.getClass();
                            // The extended row uses FillPanel rather than SlidePanel. Its modifier
                            // is built from fillElement and the icon spacing read from the
                            // composer.
                            FillPanel.show("smartbar", null, null, androidx.compose.foundation.layout.b.d(fillElement, KeyboardHeightUtils.getIconSpacing(composerImpl)), null, null, false, false, SmartbarLayouts.extendedRow, composerImpl, 805306368, 502);
                            composerImpl.endGroup(false);
                            break;
                        }
                        default: {
                            UiComposerImpl composerImpl = (UiComposerImpl) composer;
                            // An unmatched mode opens an empty group, reports it and returns null.
                            composerImpl.startGroup(-865184770);
                            composerImpl.endGroup(false);
                            Logger2.reportUnmatched();
                            return result;
                        }
                    }
                    result = unitValue;
                    return result;
                }
        }
    }
}
