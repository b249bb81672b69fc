/*
 * Composes a column holding two labelled sliders over the same range from rangeStart to rangeEnd:
 * a row with title and the formatted startValue above a slider for startValue, then a row with
 * subtitle and the formatted endValue above a slider for endValue. Each node is opened with
 * startNode, given its measure policy, composition locals, key hash and modifier, and closed by
 * endGroup(true). Slider callbacks are kept in composer slots and rebuilt only when the function
 * they are keyed on changes.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RangeSliderContent implements Function2 {
    public final Integer rangeStart;
    public final Integer rangeEnd;
    public final Integer step;
    public final Function1 onRangeStart;
    public final Function1 onRangeEnd;
    public final Function1 onStep;
    public final String title;
    public final ComposableBlock valueFormatter;
    public final int flags;
    public final MutableState startValue;
    public final String subtitle;
    public final MutableState endValue;

    public RangeSliderContent(Integer rangeStart, Integer rangeEnd, Integer step, Function1 onRangeStart, Function1 onRangeEnd,
                              Function1 onStep, String title, ComposableBlock valueFormatter, int flags,
                              MutableState startValue, String subtitle, MutableState endValue) {
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.step = step;
        this.onRangeStart = onRangeStart;
        this.onRangeEnd = onRangeEnd;
        this.onStep = onStep;
        this.title = title;
        this.valueFormatter = valueFormatter;
        this.flags = flags;
        this.startValue = startValue;
        this.subtitle = subtitle;
        this.endValue = endValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Bit 0 and bits 0 to 1 of changed decide whether to compose; when shouldExecute declines,
        // the whole body is skipped through skipToGroupEnd.
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            MeasurePolicy columnPolicy = RowMeasurePolicy.rememberMeasurePolicy(
                    ArrayIterablesKt.DEFAULT, ColorTokens.DEFAULT, composerImpl, 0);
            // The column's key hash is the composer's compound key hash folded to an int with
            // Long.hashCode.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposeModifier.materialize(composerImpl, ModifierCompanion.INSTANCE);
            UiNode.Companion.getClass();
            NodeFactory constructor = ComposeNodes.Constructor;
            composerImpl.startNode();

            // inserting picks createNode with the shared constructor for a new node and useNode
            // otherwise; both rows repeat the same choice.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            NodeSetter setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodes.SetCompositionLocalMap;
            NodeUpdater.set(composerImpl, localMap, setLocalMap);
            NodeSetter setKeyHash = ComposeNodes.SetResolvedCompositeKeyHash;
            // The key hash is written only while inserting or when the next slot holds a different
            // value, so an unchanged hash is not set again.
            if (composerImpl.inserting || !ObjectsUtil.isEqualTo(composerImpl.nextSlot(), keyHash)) {
                LogUtilKt.setIfChanged(keyHash, composerImpl, keyHash, setKeyHash);
            }

            NodeSetter setModifier = ComposeNodes.SetModifier;
            NodeUpdater.set(composerImpl, columnModifier, setModifier);

            // Start value: label row and slider
            FillElement fill = androidx.compose.foundation.layout.b.a;
            // Both rows and both sliders start from the same fill element and differ only in their
            // padding arguments.
            Modifier startRowModifier = PaddingLayoutUtils.padding(fill, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            ColorTokens arrangement = ArrayIterablesKt.START;
            ColorValue alignment = ColorTokens.ON_SURFACE;
            ComposeStateHolder startRowPolicy = RememberScope.rowMeasurePolicy(arrangement, alignment, composerImpl, 6);
            int startRowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap startRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier startRowMaterialized = ComposeModifier.materialize(composerImpl, startRowModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            NodeUpdater.set(composerImpl, startRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, startRowLocalMap, setLocalMap);
            if (composerImpl.inserting || !ObjectsUtil.isEqualTo(composerImpl.nextSlot(), startRowKeyHash)) {
                LogUtilKt.setIfChanged(startRowKeyHash, composerImpl, startRowKeyHash, setKeyHash);
            }

            NodeUpdater.set(composerImpl, startRowMaterialized, setModifier);
            TextComponent.render(this.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 0, 0, 262142);
            MutableState startValue = this.startValue;
            Number startNumber = (Number) startValue.getValue();
            int formatFlags = this.flags & 8;
            Integer boxedFlags = formatFlags;
            ComposableBlock valueFormatter = this.valueFormatter;
            TextComponent.render((String) valueFormatter.invoke(startNumber, composerImpl, boxedFlags), null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
            // Closes the start row opened by startNode above, so the slider that follows is
            // emitted outside it.
            composerImpl.endGroup(true);

            Modifier startSliderModifier = PaddingLayoutUtils.padding(fill, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            float startFloat = ((Number) startValue.getValue()).floatValue();
            Number rangeStart = this.rangeStart;
            float startFrom = rangeStart.floatValue();
            Number rangeEnd = this.rangeEnd;
            float startTo = rangeEnd.floatValue();
            // Both range ends are converted to float for the slider range, and the span below uses
            // the same conversions.
            ClosedFloatRange startRange = new ClosedFloatRange(startFrom, startTo);
            float span = rangeEnd.floatValue() - rangeStart.floatValue();
            Number step = this.step;
            // The step count is the span divided by step, truncated, minus one: 0..100 with step
            // 10 gives 9 and with step 30 gives 2; a zero step with a nonzero span makes the
            // quotient infinite, which the cast turns into Integer.MAX_VALUE before the
            // subtraction.
            int startSteps = (int) (span / step.floatValue()) - 1;
            SliderColors startColors = CoroutineUtils.defaultColors(composerImpl);
            Function1 onRangeStart = this.onRangeStart;
            boolean startCallbackChanged = composerImpl.changed(onRangeStart);
            // Each remembered callback reads the composer's next slot, so the four blocks below
            // rely on running in this order on every composition.
            Object startCallback = composerImpl.nextSlot();
            Object empty = ComposerCompanion.EMPTY;
            // The stored callback is reused unless onRangeStart changed or the slot is still
            // empty, so the slider gets the same instance across recompositions while that
            // function stays the same.
            if (startCallbackChanged || startCallback == empty) {
                // Index 0 binds the callback to startValue; the end slider builds the same classes
                // with index 1 over endValue.
                startCallback = new SliderValueCallback(0, startValue, onRangeStart);
                composerImpl.updateRememberedValue(startCallback);
            }

            Function1 onStartChange = (Function1) startCallback;
            Function1 onRangeEnd = this.onRangeEnd;
            boolean startFinishedChanged = composerImpl.changed(onRangeEnd);
            Object startFinished = composerImpl.nextSlot();
            if (startFinishedChanged || startFinished == empty) {
                // The finished callback is cached the same way, keyed on onRangeEnd.
                startFinished = new SliderFinishedCallback(0, startValue, onRangeEnd);
                composerImpl.updateRememberedValue(startFinished);
            }

            // The slider shows startFloat within startRange and reports changes and completion
            // through the two cached callbacks.
            SliderKt.Slider(startFloat, onStartChange, startSliderModifier, false, startRange, startSteps,
                    (Action0) startFinished, startColors, null, composerImpl, 384);

            // End value: label row and slider
            Modifier endRowModifier = PaddingLayoutUtils.padding(fill, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            // The end row reuses the start row's arrangement, alignment, constructor and node
            // setters, so both rows lay out alike.
            ComposeStateHolder endRowPolicy = RememberScope.rowMeasurePolicy(arrangement, alignment, composerImpl, 6);
            int endRowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap endRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier endRowMaterialized = ComposeModifier.materialize(composerImpl, endRowModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            NodeUpdater.set(composerImpl, endRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, endRowLocalMap, setLocalMap);
            if (composerImpl.inserting || !ObjectsUtil.isEqualTo(composerImpl.nextSlot(), endRowKeyHash)) {
                LogUtilKt.setIfChanged(endRowKeyHash, composerImpl, endRowKeyHash, setKeyHash);
            }

            NodeUpdater.set(composerImpl, endRowMaterialized, setModifier);
            TextComponent.render(this.subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 0, 0, 262142);
            MutableState endValue = this.endValue;
            // formatFlags is boxed here, giving the formatter the same flag value it got for the
            // start value.
            TextComponent.render((String) valueFormatter.invoke((Number) endValue.getValue(), composerImpl, formatFlags),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
            composerImpl.endGroup(true);

            Modifier endSliderModifier = PaddingLayoutUtils.padding(fill, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            // The end slider spans the same range and uses the same step-count formula as the
            // start slider.
            float endFloat = ((Number) endValue.getValue()).floatValue();
            float endFrom = rangeStart.floatValue();
            float endTo = rangeEnd.floatValue();
            ClosedFloatRange endRange = new ClosedFloatRange(endFrom, endTo);
            int endSteps = (int) ((rangeEnd.floatValue() - rangeStart.floatValue()) / step.floatValue()) - 1;
            SliderColors endColors = CoroutineUtils.defaultColors(composerImpl);
            boolean endCallbackChanged = composerImpl.changed(onRangeStart);
            Object endCallback = composerImpl.nextSlot();
            if (endCallbackChanged || endCallback == empty) {
                endCallback = new SliderValueCallback(1, endValue, onRangeStart);
                composerImpl.updateRememberedValue(endCallback);
            }

            Function1 onEndChange = (Function1) endCallback;
            Function1 onStep = this.onStep;
            boolean endFinishedChanged = composerImpl.changed(onStep);
            Object endFinished = composerImpl.nextSlot();
            if (endFinishedChanged || endFinished == empty) {
                endFinished = new SliderFinishedCallback(1, endValue, onStep);
                composerImpl.updateRememberedValue(endFinished);
            }

            SliderKt.Slider(endFloat, onEndChange, endSliderModifier, false, endRange, endSteps,
                    (Action0) endFinished, endColors, null, composerImpl, 384);
            // Closes the column node opened before the two rows.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
