/*
 * Composable lambda that shows one value's content inside a layer whose alpha animates between 0
 * and 1, depending on whether the transition's current and target states equal targetValue.
 * Remembered values are keyed on the transition and on the animation record, and the emitted node
 * receives its measure policy, locals, key hash and layer modifier before stateHolder.render draws
 * the children. When the change flags allow it, the whole body is skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnimatedToggleContent extends LambdaBase implements Function2 {
    public final TransitionState transition;
    public final AnimationValue contentFn;
    public final Object targetValue;
    public final CancelHandle stateHolder;

    public AnimatedToggleContent(TransitionState transition, AnimationValue contentFn, Object targetValue, CancelHandle stateHolder) {
        super(2);
        this.transition = transition;
        this.contentFn = contentFn;
        this.targetValue = targetValue;
        this.stateHolder = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composerRef = (UiComposer) obj;
        int changed = ((Number) obj2).intValue();
        Integer zero = 0;
        // When the low two bits of changed equal 2, shouldRender is false and shouldExecute may
        // skip the body; bit 0 is passed as forceFlag.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        UiComposerImpl composer = (UiComposerImpl) composerRef;
        if (composer.shouldExecute(forceFlag, shouldRender)) {
            AnimatedContentBlock block = new AnimatedContentBlock(this.contentFn, 1);
            TransitionSpec contentTransform = ComposeHelpers.transitionSpec;
            TransitionState transition = this.transition;
            boolean running = transition.isRunning();
            StateStore owner = transition.store;
            EmptyMarker empty = ComposerConstants.empty;
            Object currentState;
            // While the transition is idle, the current state is remembered and recomputed only
            // when the transition object changes; while it runs, it is read on every pass, and
            // each branch opens and closes its own keyed replace group.
            if (!running) {
                composer.startReplaceGroup(1666573488);
                boolean transitionChanged = composer.changed(transition);
                currentState = composer.rememberedValue();
                if (transitionChanged || currentState == empty) {
                    SnapshotRef snapshot = Invoker.currentSnapshot();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.readObserver();
                    } else {
                        readObserver = null;
                    }
                    // The read runs with the snapshot made current, and finally restores the
                    // previous one with its read observer even if currentValue throws.
                    SnapshotRef previous = Invoker.makeCurrent(snapshot);
                    try {
                        currentState = owner.currentValue();
                    } finally {
                        Invoker.restoreCurrent(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(currentState);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endGroup(false);
                currentState = owner.currentValue();
            }
            composer.startReplaceGroup(1378811975);
            Object targetValue = this.targetValue;
            boolean isCurrent = ObjectsUtil.equals(currentState, targetValue);
            float hidden = 0.0F;
            // Example: if the current state equals targetValue the starting alpha is 1, otherwise
            // 0; the target alpha below applies the same rule to the target state.
            float initialAlpha = isCurrent ? 1.0F : 0.0F;
            composer.endGroup(false);
            Float initial = initialAlpha;
            boolean targetChanged = composer.changed(transition);
            Object targetStateHolder = composer.rememberedValue();
            // Recomputed when the transition changed or the slot still holds the empty marker; the
            // composer matches slots by position, so the order of these remembers must stay fixed.
            if (targetChanged || targetStateHolder == empty) {
                targetStateHolder = SharedUtils.createState(new StateAccessor(transition, 0));
                composer.updateRememberedValue(targetStateHolder);
            }
            Object targetState = ((StateRecordHolder) targetStateHolder).getValue();
            composer.startReplaceGroup(1378811975);
            float targetAlpha = ObjectsUtil.equals(targetState, targetValue) ? 1.0F : hidden;
            composer.endGroup(false);
            Float target = targetAlpha;
            boolean segmentChanged = composer.changed(transition);
            Object segmentHolder = composer.rememberedValue();
            if (segmentChanged || segmentHolder == empty) {
                segmentHolder = SharedUtils.createState(new StateAccessor(transition, 1));
                composer.updateRememberedValue(segmentHolder);
            }
            // Animates from the initial to the target alpha, using the spec that block builds from
            // the segment state.
            TransitionAnimationState rec = TransitionAnimations.animateFloat(transition, initial, target,
                    (AnimationValue) block.invoke(((StateRecordHolder) segmentHolder).getValue(), composer, zero),
                    contentTransform, composer, 0);
            boolean recChanged = composer.changed(rec);
            Object layerBlock = composer.rememberedValue();
            // The layer lambda is rebuilt only when the animation record changes.
            if (recChanged || layerBlock == empty) {
                layerBlock = new AnimatedValueLambda(rec, 12);
                composer.updateRememberedValue(layerBlock);
            }
            Function1 layer = (Function1) layerBlock;
            UiModifier modifier2 = ModifierOps.withLayer(EmptyModifier.instance, layer);
            MeasurePolicyRef box = BoxMeasure.measurePolicy(ColorTokens.defaultTokens, false);
            int cHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals scope2 = composer.currentCompositionLocals();
            UiModifier modifier = RuntimeHelpers.materializeModifier(composer, modifier2);
            NodeConstructor constructor = NodeSetters.constructor;
            // Reuses the existing node unless the composer is inserting, then sets measure policy,
            // locals, key hash, attach hook and modifier before the children; endGroup(true)
            // closes the node group.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(composer, box, NodeSetters.setMeasurePolicy);
            ComposeNodes.set(composer, scope2, NodeSetters.setCompositionLocals);
            ComposeNodes.setInt(composer, cHash, NodeSetters.setCompositeKeyHash);
            ComposeNodes.applyUpdate(composer, NodeSetters.onAttach);
            ComposeNodes.set(composer, modifier, NodeSetters.setModifier);
            this.stateHolder.render(targetValue, composer, zero);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
