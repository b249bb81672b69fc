/*
 * Renders one of two composable blocks, chosen by which constructor built the instance. The box
 * form wraps box content in a bordered, clickable surface. The list form lays out one smartbar key
 * per quick action, with undo and highlight driven by two state readers. Both constructors store
 * their arguments in the same untyped fields, and invoke casts them back according to kind. Each
 * branch emits a layout node by starting it, creating it only when inserting, applying the node
 * setters and closing it.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.lorrotra.type.R;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Field roles depend on kind: items is a modifier or a list, context is an interaction collector
 * or a Context, and stateA and stateB are an action and cancel handle or two state holders.
 */
public final class ComposeBundleHolder implements ComposableBlock {
    /**
     * Set to 0 by the box constructor and 1 by the list constructor; invoke treats any value other
     * than 0 as the list case.
     */
    public final int kind;
    public final Object items;
    public final boolean enabled;
    public final Object context;
    public final Object stateA;
    public final Object stateB;

    /**
     * List form: stateA is read for undo availability and stateB for the currently active action.
     */
    public ComposeBundleHolder(List list, boolean z, Context context, StateHolder2 stateHolder2, StateHolder2 stateHolder22) {
        this.kind = 1;
        this.items = list;
        this.enabled = z;
        this.context = context;
        this.stateA = stateHolder2;
        this.stateB = stateHolder22;
    }

    /**
     * Box form: the action becomes the surface's click callback and the cancel handle draws the
     * inner content.
     */
    public ComposeBundleHolder(Modifier2 modifier2, InteractionCollector collector, boolean z, ActionCallback action, CancelHandle cancelHandle) {
        this.kind = 0;
        this.items = modifier2;
        this.context = collector;
        this.enabled = z;
        this.stateA = action;
        this.stateB = cancelHandle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                Modifier2 modifier = (Modifier2) this.items;
                InteractionCollector collector = (InteractionCollector) this.context;
                ActionCallback action = (ActionCallback) this.stateA;
                CancelHandle cancelHandle = (CancelHandle) this.stateB;
                BoxContentScope boxScope = (BoxContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                ((Integer) obj3).getClass();
                boxScope.getClass();
                // Fill, size, align and padding are applied against the box scope, and the
                // caller's modifier is appended after them.
                Modifier2 aligned = ModifierFactory.applyPadding(ModifierFactory.applyAlign(ModifierFactory.applySize(ModifierFactory.applyFill(ModifierRoot.center, boxScope), boxScope), boxScope), boxScope, 0L, true, 6).then(modifier);
                androidx.compose.material3.c border = BorderStyles.createBorder(0.0F, 7, 0L, false);
                PaddingSpec paddingSpec = new PaddingSpec(0);
                // The border, interaction collector, enabled flag and click action are added by
                // the surface helper, with an offset applied on top.
                Modifier2 modifier2 = ModifierFactory.applyOffset(ComposeHelpers.withSurfaceBorder(aligned, collector, border, this.enabled, paddingSpec, null, action, 424), boxScope);
                LayoutPolicy measurePolicy = BoxMeasure.measurePolicy(ColorTokens.boxAlignment, false);
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                int hashCode = Long.hashCode(composerImpl.contextId);
                LayoutNode2 layoutNode2 = composerImpl.currentLayoutNode();
                Modifier2 materialized = ComposeModifier.materialize(composer, modifier2);
                NodeFactory.companion.getClass();
                NodeConstructor nodeConstructor = NodeSetters.createNode;
                // A node is created only while inserting, on first composition; on later passes
                // the existing node is skipped over and the setters below update it, so the
                // setters must run after this step.
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNodeOf(nodeConstructor);
                } else {
                    composerImpl.skipNode();
                }
                ComposeNodes.setValue(composer, measurePolicy, NodeSetters.setMeasurePolicy);
                ComposeNodes.setValue(composer, layoutNode2, NodeSetters.setLayoutNode);
                ComposeNodes.setInt(composer, hashCode, NodeSetters.setCompositeKeyHash);
                ComposeNodes.setUpdate(composer, NodeSetters.setBlock);
                ComposeNodes.setValue(composer, materialized, NodeSetters.setModifier);
                ComponentValue componentValue = boxScope.value;
                // Each branch opens its own group with a distinct key, so switching between a
                // color value and any other value replaces the group instead of reusing mismatched
                // slots.
                if (componentValue instanceof ColorValue) {
                    composerImpl.startGroup(617396579);
                    ValueLoader valueLoader = ColorSchemes.defaultLoader;
                    long argb = ((ColorValue) componentValue).argb;
                    // For a color value, the cancel handle content is invoked through a request
                    // built from that argb color rather than called directly.
                    PreconditionUtil.invokeWith(valueLoader.createRequest(new ColorComponents(argb)), cancelHandle, composer, 8);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startGroup(617519122);
                    cancelHandle.invoke(composer, 0);
                    composerImpl.endGroup(false);
                }
                // Closes the node opened by startNode.
                composerImpl.endGroup(true);
                break;
            }
            default: {
                Iterable iterable = (List) this.items;
                Context context = (Context) this.context;
                StateReader stateReader = (StateReader) this.stateA;
                StateReader stateReader2 = (StateHolder2) this.stateB;
                ComposeScope composeScope = (ComposeScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int changed = (Integer) obj3;
                ColorValue2 colorValue2 = ColorTokens.surfaceColor;
                composeScope.getClass();
                // Work can be skipped only when the 0x11 bits equal exactly 16: changed=16 gives
                // false, while 17 or 0 give true.
                boolean z = (changed & 0x11) != 16;
                int i = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer2;
                if (composerImpl.shouldExecute(i, z)) {
                    // A row padded by 6 horizontally whose children are spaced 6 apart.
                    Modifier2 paddedModifier = PaddingLayoutUtils.paddingBy(androidx.compose.foundation.layout.b.c, 6.0F, 0.0F, 2);
                    RowLayoutPolicy rowPolicy = RowLayout.rowPolicy(new SpacedArrangement(6.0F, true, new SpacingAlignment(4)), colorValue2, composerImpl, 54);
                    int hashCode = Long.hashCode(composerImpl.contextId);
                    LayoutNode2 layoutNode2 = composerImpl.currentLayoutNode();
                    Modifier2 materialized = ComposeModifier.materialize(composerImpl, paddedModifier);
                    NodeFactory.companion.getClass();
                    NodeConstructor nodeConstructor = NodeSetters.createNode;
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNodeOf(nodeConstructor);
                    } else {
                        composerImpl.skipNode();
                    }
                    ComposeNodes.setValue(composerImpl, rowPolicy, NodeSetters.setMeasurePolicy);
                    ComposeNodes.setValue(composerImpl, layoutNode2, NodeSetters.setLayoutNode);
                    ComposeNodes.setInt(composerImpl, hashCode, NodeSetters.setCompositeKeyHash);
                    ComposeNodes.setUpdate(composerImpl, NodeSetters.setBlock);
                    ComposeNodes.setValue(composerImpl, materialized, NodeSetters.setModifier);
                    composerImpl.startGroup(-790895997);
                    // Each quick action produces one key inside the row.
                    for (QuickAction quickAction : (Iterable<QuickAction>) iterable) {
                        // Maps the action's key code to the action name used in the states.
                        String actionName;
                        switch (quickAction.key.code) {
                            case -305:
                                actionName = "translate";
                                break;
                            case -304:
                                actionName = "rewrite";
                                break;
                            case -303:
                                actionName = "grammar";
                                break;
                            case -302:
                                actionName = "suggest";
                                break;
                            default:
                                actionName = "";
                                break;
                        }
                        boolean undoActive;
                        // Undo shows only when the state allows undo and its last action matches
                        // this key's name; with canUndo and lastAction "rewrite", only the -304
                        // key shows undo.
                        if (((QuickActionState) stateReader.getValue()).canUndo && Equality.areEqual(((QuickActionState) stateReader.getValue()).lastAction, actionName)) {
                            undoActive = true;
                        } else {
                            undoActive = false;
                        }
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        String label;
                        // The label switches to the undo string; each branch has its own group
                        // key, so the two label reads never share a slot.
                        if (undoActive) {
                            composerImpl.startGroup(1703937279);
                            label = StringResources.stringResource(R.string.quick_action__undo, new FormatArg[0], composerImpl, 0);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startGroup(1704028171);
                            label = StringResources.stringResource(quickAction.labelRes, new FormatArg[0], composerImpl, 0);
                            composerImpl.endGroup(false);
                        }
                        int code = quickAction.key.code;
                        boolean highlighted;
                        // A key is highlighted when undo is active, or when the block is enabled
                        // and the smartbar's active action equals this key's name.
                        if (!undoActive && (!this.enabled || !Equality.areEqual(((SmartbarState) stateReader2.getValue()).activeAction, actionName))) {
                            highlighted = false;
                        } else {
                            highlighted = true;
                        }
                        // The non-short-circuit | makes all three comparisons run on every pass,
                        // so the composer reads its slots in the same order each time.
                        boolean clickChanged = composerImpl.changedBoolean(undoActive) | composerImpl.changedInstance(context) | composerImpl.changedInstance(quickAction);
                        Object clickValue = composerImpl.rememberedValue();
                        SlotMarker empty = ComposerDefaults.EMPTY;
                        // The click handler is rebuilt only when an input changed or on first
                        // composition, when the slot still holds the empty marker.
                        if (clickChanged || clickValue == empty) {
                            clickValue = new QuickActionClick(undoActive, context, quickAction);
                            composerImpl.updateRememberedValue(clickValue);
                        }
                        ActionCallback onClick = (ActionCallback) clickValue;
                        FeedbackHandler feedback = (FeedbackHandler) composerImpl.consume(FeedbackLocals.LOCAL);
                        Object sourceValue = composerImpl.rememberedValue();
                        // The interaction source is created once and then reused, so pressed state
                        // survives recomposition.
                        if (sourceValue == empty) {
                            sourceValue = InteractionSources.create(composerImpl);
                            composerImpl.updateRememberedValue(sourceValue);
                        }
                        InteractionCollector source = (InteractionCollector) sourceValue;
                        StateReader pressed = InteractionStates.pressedState(source, composerImpl);
                        SlotMarker marker = MarkerTokens.DEFAULT;
                        Map map = Collections.singletonMap("code", code);
                        map.getClass();
                        KeyHighlight highlight;
                        // Pressed takes precedence over focus; a key that is neither pressed nor
                        // highlighted gets no highlight.
                        if ((Boolean) pressed.getValue()) {
                            highlight = KeyHighlight.PRESSED;
                        } else if (highlighted) {
                            highlight = KeyHighlight.FOCUS;
                        } else {
                            highlight = null;
                        }
                        // The key is clipped to a shape with rounded corners of 24.
                        Modifier2 shapeModifier = ShapeClip.clip(androidx.compose.foundation.layout.b.d(weight, 34.0F), RoundedShapes.rounded(24.0F));
                        Modifier2 indicated = Indications.indication(PaddingLayoutUtils.paddingBy(ModifierRoot.center, SmartbarComponents.keyPadding, 0.0F, 2), source, (IndicationStyle) composerImpl.consume(Indications.LOCAL_INDICATION));
                        // Code, label and highlight flag are passed with the press handler to the
                        // pointer input element.
                        Object[] keys = {code, label, highlighted};
                        boolean pressChanged = composerImpl.changedInstance(feedback) | composerImpl.changedObject(onClick);
                        Object pressValue = composerImpl.rememberedValue();
                        // The press handler is rebuilt when the feedback handler or click callback
                        // changes, or on first composition.
                        if (pressChanged || pressValue == empty) {
                            pressValue = new KeyPressHandler(feedback, source, onClick, 2);
                            composerImpl.updateRememberedValue(pressValue);
                        }
                        PointerInputEventHandler handler = (PointerInputEventHandler) pressValue;
                        PointerEventMarker pointerMarker = PointerModifiers.DEFAULT;
                        // Draws the key from its id string, code map, highlight and modifiers,
                        // with a lambda that renders the label content.
                        ActionKey.render("smartbar-action-key", map, highlight, shapeModifier, indicated.then(new PointerInputElement(null, null, keys, handler, 3)), KeyAlignment.CENTER,
                                colorValue2, ComposableLambdas.composableLambda(-2138603395, new KeyLabelContent(map, highlight, label, 10), composerImpl), composerImpl, 14352384, 0);
                    }
                    // Closes the loop group, then draws the trailing parts before closing the row
                    // node.
                    composerImpl.endGroup(false);
                    SmartbarComponents.drawTrailing(null, composerImpl, 0);
                    SmartbarComponents.drawTrailingSpacer(null, composerImpl, 0, 1);
                    composerImpl.endGroup(true);
                } else {
                    // When execution is not needed, the previously composed row is kept as it is.
                    composerImpl.skipCurrentGroup();
                }
                break;
            }
        }
        // Both branches return the same unit value.
        return UnitResult.INSTANCE;
    }
}
