/*
 * Starts an animation from the first frame callback. The frame time it receives becomes the start
 * time. The animatable's current value and velocity seed a new AnimationFrame aimed at
 * initialValue. AnimationDriver.advance then runs with the threshold, the end callback and the
 * per-frame callback. The new frame is stored in sink.value afterwards.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnimationStarter implements Function1 {
    public final FlowOwner sink;
    public final Object initialValue;
    public final AnimatedValue animatable;
    public final VectorConverter vectorConverter;
    public final EndCallback onEnd;
    public final float threshold;
    public final Function1 onFrame;

    public AnimationStarter(FlowOwner sink, Object initialValue, AnimatedValue animatable, VectorConverter vectorConverter, EndCallback onEnd, float threshold, Function1 onFrame) {
        this.sink = sink;
        this.initialValue = initialValue;
        this.animatable = animatable;
        this.vectorConverter = vectorConverter;
        this.onEnd = onEnd;
        this.threshold = threshold;
        this.onFrame = onFrame;
    }

    @Override
    public final Object invoke(Object frameTimeNanos) {
        // The argument must be a Long; any other type throws ClassCastException here.
        long startFrameTimeNanos = ((Long) frameTimeNanos).longValue();
        AnimatedValue animatable = this.animatable;
        VelocityVector currentVelocityVector = animatable.getVelocityVector();
        Object currentValue = animatable.getValue();
        EndCallback onEnd = this.onEnd;
        CallbackAdapter resultCallback = new CallbackAdapter(1, onEnd);
        Object targetValue = this.initialValue;
        VectorConverter vectorConverter = this.vectorConverter;
        AnimationFrame animation = new AnimationFrame(targetValue, currentVelocityVector, vectorConverter, startFrameTimeNanos, currentValue, startFrameTimeNanos, resultCallback);
        AnimationDriver.advance(animation, startFrameTimeNanos, threshold, animatable, onEnd, onFrame);
        // sink is written only after advance returns, so during that first step it still holds its
        // previous value.
        this.sink.value = animation;
        return UnitValue.INSTANCE;
    }
}
