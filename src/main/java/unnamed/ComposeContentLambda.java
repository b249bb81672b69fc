/*
 * Composable content lambda that picks one of seven bodies by kind, using two untyped slots and an
 * enabled flag, with a UiComposer and an Integer of change flags as arguments. Kinds 0, 2 and 5
 * forward to existing composables with fixed flags. Kinds 1, 3, 4 and the default emit UI directly
 * through UiComposerImpl and call skipToGroupEnd when shouldExecute refuses. enabled drives layout
 * and animation in kind 1, the switch state in kind 3 and the content color in kind 4, and is
 * passed through in the other kinds. Casts depend on kind, so constructor arguments must suit the
 * chosen kind.
 */
package unnamed;

import com.lorrotra.aipersonamanager.model.PersonaOption;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    /**
     * Values 0 to 5 have cases. Any other value runs the option-strip loop in the default branch.
     */
    public final int kind;
    public final Object first;
    public final boolean enabled;
    public final Object second;

    public ComposeContentLambda(int kind, Object first, Object second, boolean enabled) {
        this.kind = kind;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
    }

    /**
     * Kind 1. Mind the argument order: the first handle is stored in second and emitted first in
     * the row, and the second handle is stored in first and shown in the animated trailing area.
     */
    public ComposeContentLambda(boolean enabled, CancelHandle cancelHandle, CancelHandle cancelHandle2) {
        this.kind = 1;
        this.enabled = enabled;
        this.second = cancelHandle;
        this.first = cancelHandle2;
    }

    /**
     * kind comes from the caller. changed is not stored, because the forwarding branches pass
     * fixed flags.
     */
    public ComposeContentLambda(boolean enabled, Object first, Object second, int changed, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 2 stores the option in second and the action in first. changed is not stored.
     */
    public ComposeContentLambda(PersonaOption personaOption, boolean enabled, Action0 action0, int changed) {
        this.kind = 2;
        this.second = personaOption;
        this.enabled = enabled;
        this.first = action0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        MultiKindHelper empty = ComposerEmpty.empty;
        BaseModifier baseModifier = BaseModifier.INSTANCE;
        boolean enabled = this.enabled;
        UnitValue unit = UnitValue.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                Action0 action0 = (Action0) first;
                CancelHandle cancelHandle = (CancelHandle) second;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only cast. The forwarded flags are fixed, not taken from
                // the caller.
                ToggleSection.Content(enabled, action0, cancelHandle, composer, ComposerUtils.changedFlags(385));
                return unit;
            }
            case 1: {
                CancelHandle content = (CancelHandle) second;
                CancelHandle trailingContent = (CancelHandle) first;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // Work is skipped only when the low two bits equal 2. For example, 6 gives 6 & 3 =
                // 2 and shouldRun false, while 7 gives 3 and shouldRun true.
                boolean shouldRun = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(changedBit, shouldRun)) {
                    boolean expanded = this.enabled;
                    float start;
                    // When expanded: start padding 16, end padding 20, minimum size 80 and start
                    // arrangement. When collapsed: no horizontal padding,
                    // PaddingLayoutUtils.defaultMinSize and end arrangement, which places the
                    // content at the row's end.
                    if (expanded) {
                        float startPadding = Dimens.startPadding;
                        start = 16.0F;
                    } else {
                        start = 0.0F;
                    }
                    float end;
                    if (expanded) {
                        float endPadding = Dimens.endPadding;
                        end = 20.0F;
                    } else {
                        end = 0.0F;
                    }
                    float size;
                    if (expanded) {
                        float minSize = Dimens.minSize;
                        size = 80.0F;
                    } else {
                        size = PaddingLayoutUtils.defaultMinSize;
                    }
                    Modifier2 modifier = PaddingLayoutUtils.padding(androidx.compose.foundation.layout.b.p(baseModifier, size, 0.0F, 14), start, 0.0F, end, 0.0F, 10);
                    VerticalBias verticalAlignment = Alignments.verticalCenter;
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(expanded ? Arrangements.horizontalStart : Arrangements.horizontalEnd, verticalAlignment, impl, 48);
                    int hash = CompositionHashes.currentKeyHash(impl);
                    LocalMap locals = impl.currentLocals();
                    Modifier2 materialized = ComposeModifier.materialize(impl, modifier);
                    NodeFactory.INSTANCE.getClass();
                    NodeState nodeState = NodeSetters.constructor;
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(nodeState);
                    } else {
                        impl.useNode();
                    }
                    ComposeNodes.set(impl, rowPolicy, NodeSetters.setMeasurePolicy);
                    ComposeNodes.set(impl, locals, NodeSetters.setLocals);
                    NodeSetter setHash = NodeSetters.setHash;
                    if (impl.inserting || !ObjectsUtil.areEqual(impl.rememberedValue(), hash)) {
                        LogUtilKt.applyHash(hash, impl, hash, setHash);
                    }
                    ComposeNodes.set(impl, materialized, NodeSetters.setModifier);
                    // The first content slot is emitted directly with flags 0. The trailing slot
                    // is wrapped in animatedVisibility keyed to expanded. It fades and expands in
                    // horizontally when expanded becomes true, and fades and shrinks out when it
                    // becomes false, both centered.
                    content.invoke(impl, 0);
                    EnterAnimation fadeIn = Transitions.fadeIn(MotionSchemes.spec(MotionToken.DefaultEffects, impl), 2);
                    MotionSpec spatialSpec = MotionSchemes.spec(MotionToken.FastSpatial, impl);
                    HorizontalBias horizontalAlignment = Alignments.horizontalCenter;
                    EnterAnimation enter = fadeIn.plus(Transitions.expandHorizontally(spatialSpec, horizontalAlignment, 12));
                    ExitAnimation exit = Transitions.fadeOut(MotionSchemes.spec(MotionToken.FastEffects, impl), 2).plus(Transitions.shrinkHorizontally(MotionSchemes.spec(MotionToken.DefaultSpatial, impl), horizontalAlignment, 12));
                    CancelHandle animatedContent = PanelRegistry.composableLambda(-660008666, new SlotContent(trailingContent, 1), impl);
                    VisibilityAnimations.animatedVisibility(WeightModifiers.INSTANCE, expanded, null, enter, exit, null, animatedContent, impl, 1572870);
                    // Closes the row node started above.
                    impl.endGroup(true);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                PersonaOption personaOption = (PersonaOption) second;
                Action0 action02 = (Action0) first;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                PersonaIntakeScreens.PersonaOptionRow(personaOption, enabled, action02, composer, ComposerUtils.changedFlags(1));
                return unit;
            }
            case 3: {
                ActiveSelection selection = (ActiveSelection) first;
                Function1 function1 = (Function1) second;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                boolean shouldRun = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(changedBit, shouldRun)) {
                    // With no selection, only an empty group with its own key is emitted. With a
                    // selection, a switch padded 16 shows enabled and reports changes through the
                    // cached callback.
                    if (selection != null) {
                        impl.startGroup(-898433937);
                        Modifier2 modifier = PaddingLayoutUtils.padding(BaseModifier.INSTANCE, 16.0F, 0.0F, 0.0F, 0.0F, 14);
                        // The ValueCallback wrapping function1 is rebuilt only when function1
                        // changes or no value is remembered yet.
                        boolean changed = impl.changed(function1);
                        Object remembered = impl.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new ValueCallback(3, function1);
                            impl.updateRememberedValue(remembered);
                        }
                        Function1 onChange = (Function1) remembered;
                        SwitchControl.Toggle(this.enabled, onChange, modifier, true, null, impl, 24960, 104);
                        impl.endGroup(false);
                    } else {
                        impl.startGroup(-898162377);
                        impl.endGroup(false);
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ThemeColors colors = (ThemeColors) first;
                CancelHandle content = (CancelHandle) second;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                boolean shouldRun = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(changedBit, shouldRun)) {
                    // An empty group with this same key is emitted both before and after the
                    // provided content.
                    impl.startGroup(-884844471);
                    impl.endGroup(false);
                    ValueLoader loader = ContentColors.localContentColor;
                    // enabled picks activeColor, otherwise inactiveColor, as the local content
                    // color for the wrapped content.
                    long color = enabled ? colors.activeColor : colors.inactiveColor;
                    PreconditionUtil.provideLocal(loader.provides(new ColorComponents(color)), PanelRegistry.composableLambda(-893579015, new WrappedContent(content, 7), impl), impl, 56);
                    impl.startGroup(-884844471);
                    impl.endGroup(false);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                String str = (String) first;
                Modifier2 modifier = (Modifier2) second;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                AssistUi.LoadingDots(enabled, str, modifier, composer, ComposerUtils.changedFlags(1));
                return unit;
            }
            default: {
                ItemStyle style = (ItemStyle) first;
                ItemCallback callback = (ItemCallback) second;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // Iterates the shared OptionStrip.options and emits one Item per entry. An empty
                // list emits nothing.
                IntValues options = OptionStrip.options;
                boolean shouldRun = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(changedBit, shouldRun)) {
                    int size = options.size;
                    for (int index = 0; index < size; index++) {
                        int option = options.get(index);
                        // Each index gets its own remembered IndexSemantics, rebuilt when
                        // changedInt reports a different index or the slot is empty. For example,
                        // the third entry gets IndexSemantics(2, 4) applied as semantics on the
                        // base modifier.
                        boolean changed = impl.changedInt(index);
                        Object remembered = impl.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new IndexSemantics(index, 4);
                            impl.updateRememberedValue(remembered);
                        }
                        OptionStrip.Item(SemanticsModifiers.semantics(baseModifier, false, (Function1) remembered), style, option, this.enabled, callback, impl, 0);
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
