/*
 * Emits a composable that lays out a box node sized from minWidth and 56.0f and then runs the
 * content inside it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PaddedContentLambda implements Function2 {
    public final float minWidth;
    public final CancelHandle content;

    public PaddedContentLambda(float minWidth, CancelHandle content) {
        this.minWidth = minWidth;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerApi composer = (ComposerApi) obj;
        int intValue = ((Integer) obj2).intValue();
        // Bits 0 and 1 of the second argument say whether anything changed. A value of 2 in those
        // bits with the bit-0 check passing lets the composer skip the whole group.
        boolean changed = (intValue & 3) != 2;
        int changedBit = intValue & 1;
        ComposerState composerState = (ComposerState) composer;
        if (composerState.shouldExecute(changedBit, changed)) {
            Modifier2 sizedModifier = androidx.compose.foundation.layout.b.a(BaseModifier.DEFAULT, this.minWidth, 56.0f);
            BoxMeasurePolicy measurePolicy = BoxMeasure.policyFor(ColorTokens.ORIGIN, false);
            int compositeKey = MaxIndexKt.currentHash(composerState);
            LayoutNode2 layoutNode2 = composerState.currentLocals();
            Modifier2 materialized = ComposeModifier.materialize(composerState, sizedModifier);
            NodeFactory.Companion.getClass();
            LazyInitializer constructor = NodeSetters.CONSTRUCTOR;
            composerState.startReusableNode();
            // A new node is created while inserting; otherwise the existing node is reused, and
            // the measure policy, locals and modifier are set on it.
            if (composerState.inserting) {
                composerState.createNode(constructor);
            } else {
                composerState.useNode();
            }
            ComposeNodes.set(composerState, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
            ComposeNodes.set(composerState, layoutNode2, NodeSetters.SET_LOCALS);
            NodeSetter setHash = NodeSetters.SET_HASH;
            // The composite hash is written only when inserting or when it differs from the
            // remembered value, which avoids a redundant update.
            if (composerState.inserting || !ObjectsUtil.areEqual(composerState.rememberedValue(), compositeKey)) {
                LogUtilKt.applyHash(compositeKey, composerState, compositeKey, setHash);
            }
            ComposeNodes.set(composerState, materialized, NodeSetters.SET_MODIFIER);
            // The content is composed inside the node before end(true) closes it, so it becomes
            // the box's child.
            this.content.invoke(composerState, 0);
            composerState.end(true);
        } else {
            composerState.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
