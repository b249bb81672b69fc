/*
 * Builds animated state for Compose-style values: animateDp and animateFloat fill in defaults and
 * pass to animateValue, which remembers a state holder, an AnimationRunner, a channel and an
 * AnimationLoop across recompositions. Each new target goes into the channel through a
 * TargetSender side effect. The loop launched on that channel drives the runner, so the returned
 * state follows the latest target. The remembered objects are read in a fixed order, and that
 * order must be the same on every call.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public abstract class AnimateValueKt {
    /**
     * Default spring spec that animateFloat compares by identity to decide whether to put its own
     * spring in its place.
     */
    public static final ToolbarAction DefaultDpSpec = ComposeUtil.spring(0.0f, 0.0f, null, 7);

    static {
        Map thresholds = ThresholdTable.thresholds;
        ComposeUtil.spring(0.0f, 0.0f, new Dp(0.4f), 3);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
    }

    public static final SmartbarStateHolder animateDp(float f, ToolbarAction toolbarAction, Composer composer) {
        // Passes no threshold, and the mask value 8 also clears the threshold inside animateValue,
        // so Dp animations run with a null threshold.
        return animateValue(new Dp(f), ComposeHelpers.segmentRangeT, toolbarAction, null, "DpAnimation", composer, 0, 8);
    }

    public static final SmartbarStateHolder animateFloat(float f, MotionSpec spec, String str, Composer composer, int i, int i2) {
        MotionSpec spec2;
        ToolbarAction defaultDpSpec = DefaultDpSpec;
        // Bit 2 of the defaults mask means the caller left spec unset, and bit 8 means the label
        // was left unset.
        if ((i2 & 2) != 0) {
            spec2 = defaultDpSpec;
        } else {
            spec2 = spec;
        }
        String str2 = "FloatAnimation";
        if ((i2 & 8) == 0) {
            str2 = str;
        }
        // Identity check: only the shared default is replaced, by a spring with threshold 0.01
        // that is rebuilt when the slot is empty or the change check on 0.01 is true.
        if (spec2 == defaultDpSpec) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.b0(1144089983);
            boolean c = composerImpl.c(0.01f);
            Object remembered = composerImpl.P();
            if (c || remembered == ComposerEmpty.EMPTY) {
                remembered = ComposeUtil.spring(0.0f, 0.0f, Float.valueOf(0.01f), 3);
                composerImpl.k0(remembered);
            }
            spec2 = (ToolbarAction) remembered;
            composerImpl.p(false);
        } else {
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            composerImpl2.b0(1144199909);
            composerImpl2.p(false);
        }
        // Caller flags are shifted left three bits and masked with 57344, so 1024 becomes 8192,
        // and bits outside 0xE000 are dropped.
        return animateValue(Float.valueOf(f), ComposeHelpers.floatConverter, spec2, Float.valueOf(0.01f), str2, composer, (i << 3) & 57344, 0);
    }

    public static final SmartbarStateHolder animateValue(Object obj, TwoWayMapping mapping, MotionSpec spec, Float f, String str, Composer composer, int i, int i2) {
        // Bit 8 in the mask discards any threshold that was passed in.
        if ((i2 & 8) != 0) {
            f = null;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object remembered = composerImpl.P();
        EmptyValue empty = ComposerEmpty.EMPTY;
        if (remembered == empty) {
            remembered = ObserverRegistry.mutableState(null);
            composerImpl.k0(remembered);
        }
        StateHolder2 stateHolder2 = (StateHolder2) remembered;
        Object remembered2 = composerImpl.P();
        if (remembered2 == empty) {
            // The runner is built once from the first target, mapping and threshold, and later
            // calls reuse it with those values.
            remembered2 = new AnimationRunner(obj, mapping, f);
            composerImpl.k0(remembered2);
        }
        AnimationRunner animationRunner = (AnimationRunner) remembered2;
        StateHolder2 finishListener = ObserverRegistry.rememberUpdated(null, composerImpl);
        // A spring whose threshold differs from the requested one is copied with the same damping
        // and stiffness, so the passed threshold takes effect.
        if (f != null && (spec instanceof ToolbarAction) && !ObjectsUtil.areEqual(((ToolbarAction) spec).threshold, f)) {
            spec = new ToolbarAction(((ToolbarAction) spec).dampingRatio, ((ToolbarAction) spec).stiffness, f);
        }
        StateHolder2 specState = ObserverRegistry.rememberUpdated(spec, composerImpl);
        Object remembered3 = composerImpl.P();
        if (remembered3 == empty) {
            // The channel is created once, so target sends and the loop keep working on the same
            // channel.
            remembered3 = ExecutorsHelper.createChannel(-1, 6, null);
            composerImpl.k0(remembered3);
        }
        SuggestSource suggestSource = (SuggestSource) remembered3;
        // The non-short-circuit OR runs both checks even when the first is true, and the sender is
        // rebuilt for a new channel or a new target.
        boolean h = composerImpl.h(suggestSource) | composerImpl.h(obj);
        Object remembered4 = composerImpl.P();
        if (h || remembered4 == empty) {
            remembered4 = new TargetSender(2, suggestSource, obj);
            composerImpl.k0(remembered4);
        }
        Effects.sideEffect((EffectAction) remembered4, composerImpl);
        boolean changed = composerImpl.h(suggestSource) | composerImpl.h(animationRunner) | composerImpl.f(specState) | composerImpl.f(finishListener);
        Object remembered5 = composerImpl.P();
        if (changed || remembered5 == empty) {
            remembered5 = new AnimationLoop(suggestSource, animationRunner, specState, finishListener, null, 2);
            composerImpl.k0(remembered5);
        }
        // The loop is launched keyed on the channel.
        Effects.launch(composerImpl, suggestSource, (Function2) remembered5);
        SmartbarStateHolder smartbarStateHolder = (SmartbarStateHolder) stateHolder2.getValue();
        // Falls back to the runner's own state whenever the remembered holder still holds null.
        return smartbarStateHolder == null ? animationRunner.state : smartbarStateHolder;
    }
}
