/*
 * Runs a decay animation over the components of an AnimationVector. The constructor converts the
 * start value to a vector, takes the duration from the longest per-component decay time, and fixes
 * the finished value and end velocity in advance. While playing, getValueFromNanos and
 * getVelocityFromNanos evaluate the spec per component from the start vector and the passed
 * vector; once isFinishedAt reports true, they return the stored end results. The spec's value
 * vector is allocated on first use and overwritten in place by each later value query. The second
 * constructor fills the vector fields with empty deques and keeps the given object as the spec.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedDeque;

import kotlin.jvm.functions.Function1;

public final class VectorAnimation implements Animation {
    public Object converter;
    public Object initialValue;
    public Object finishedValue;
    public final Object initialVector;
    public final Object targetVector;
    public final Object velocityVector;
    public long durationNanos;
    public final Object animationSpec;

    public VectorAnimation(StateHolder stateHolder, AnimationConverter animationConverter, Object obj, AnimationVector animationVector) {
        // The spec wraps the holder's floatSpec and owns the value and velocity vectors reused
        // across calls.
        VectorAnimationSpec vectorAnimationSpec = new VectorAnimationSpec(stateHolder.floatSpec);
        this.animationSpec = vectorAnimationSpec;
        this.converter = animationConverter;
        this.initialValue = obj;
        this.initialVector = (AnimationVector) animationConverter.toVector.invoke(obj);
        this.targetVector = PaddingLayoutUtils.copyVector(animationVector);
        // The end value is converted back through fromVector once, here. getTargetValue and every
        // query at or after the end return this same object.
        this.finishedValue = animationConverter.fromVector.invoke(vectorAnimationSpec.targetValueVector((AnimationVector) this.initialVector, animationVector));
        // Allocates the spec's velocity vector at the start vector's size the first time it is
        // needed, and keeps it for later calls.
        if ((AnimationVector) vectorAnimationSpec.velocityVector == null) {
            vectorAnimationSpec.velocityVector = ((AnimationVector) this.initialVector).newEmptyVector();
        }
        AnimationVector specVelocity = (AnimationVector) vectorAnimationSpec.velocityVector;
        if (specVelocity == null) {
            ObjectsUtil.throwUninitialized("velocityVector");
            throw null;
        }
        int size = specVelocity.size();
        int i = 0;
        long j = 0L;
        // The duration is the largest per-component decay. The value exp(logDecay /
        // (decelerationRate - 1)) times 1000 is truncated to a long and then multiplied by
        // 1,000,000, so a result of 0.25 becomes 250 and then 250,000,000 ns. A zero-size vector
        // leaves the duration at 0.
        for (int index = 0; index < size; index++) {
            DecaySpecWrapper wrapper = (DecaySpecWrapper) vectorAnimationSpec.decaySpec;
            float velocity = animationVector.get(index);
            j = Math.max(j, (long) (Math.exp(((SpringSolver) wrapper.spec).computeLogDecay(velocity) / (FlingConstants.decelerationRate - 1.0)) * 1000.0) * 1000000L);
        }
        this.durationNanos = j;
        // The end velocity is the spec's velocity at the full duration, and getVelocityFromNanos
        // returns it once the animation is finished.
        this.velocityVector = PaddingLayoutUtils.copyVector(((VectorAnimationSpec) this.animationSpec).velocityFromNanos(j, (AnimationVector) this.initialVector, animationVector));
        int size2 = ((AnimationVector) this.velocityVector).size();
        for (; i < size2; i++) {
            AnimationVector animationVector4 = (AnimationVector) this.velocityVector;
            float floatValue = animationVector4.get(i);
            animationVector4.set(MiscHelpers.coerceInFloat(floatValue, -0.0F, 0.0F), i);
        }
    }

    @Override
    public final AnimationVector getVelocityFromNanos(long playTimeNanos) {
        // Before the end, the velocity is recomputed from the spec at the requested time.
        if (!isFinishedAt(playTimeNanos)) {
            return ((VectorAnimationSpec) this.animationSpec).velocityFromNanos(playTimeNanos, (AnimationVector) this.initialVector, (AnimationVector) this.targetVector);
        }
        return (AnimationVector) this.velocityVector;
    }

    @Override
    public final long getDurationNanos() {
        return this.durationNanos;
    }

    @Override
    public final AnimationConverter getConverter() {
        return (AnimationConverter) this.converter;
    }

    @Override
    public final Object getValueFromNanos(long playTimeNanos) {
        if (!isFinishedAt(playTimeNanos)) {
            Function1 function1 = ((AnimationConverter) this.converter).fromVector;
            VectorAnimationSpec vectorAnimationSpec = (VectorAnimationSpec) this.animationSpec;
            AnimationVector animationVector = (AnimationVector) this.initialVector;
            AnimationVector animationVector2 = (AnimationVector) this.targetVector;
            // The value vector is allocated on first use and then overwritten in place by each
            // call, so the vector handed to fromVector is shared between calls.
            if ((AnimationVector) vectorAnimationSpec.valueVector == null) {
                vectorAnimationSpec.valueVector = animationVector.newEmptyVector();
            }
            AnimationVector valueVector = (AnimationVector) vectorAnimationSpec.valueVector;
            if (valueVector == null) {
                ObjectsUtil.throwUninitialized("valueVector");
                throw null;
            }
            int size = valueVector.size();
            int i = 0;
            AnimationVector animationVector3;
            while (true) {
                animationVector3 = (AnimationVector) vectorAnimationSpec.valueVector;
                if (i >= size) {
                    break;
                }
                if (animationVector3 == null) {
                    ObjectsUtil.throwUninitialized("valueVector");
                    throw null;
                }
                DecaySpecWrapper wrapper = (DecaySpecWrapper) vectorAnimationSpec.decaySpec;
                float floatValue = animationVector.get(i);
                float floatValue2 = animationVector2.get(i);
                // Converts to whole milliseconds. For example, 50,000,000 ns becomes 50, and with
                // a step duration of 200 the fraction below is 0.25.
                long playTimeMillis = playTimeNanos / 1000000L;
                SpringStep pendingValue = ((SpringSolver) wrapper.spec).computeStep(floatValue2);
                long duration = pendingValue.duration;
                // A step whose duration is zero or negative counts as complete, using fraction 1
                // rather than dividing by zero.
                float fraction = duration > 0L ? (float) playTimeMillis / duration : 1.0F;
                float amplitude = pendingValue.amplitude;
                // Each component starts at its start-vector value and moves by the amplitude times
                // the spline's distance coefficient at that fraction, with the sign of the step's
                // direction.
                animationVector3.set(Math.signum(pendingValue.direction) * amplitude * FlingSpline.compute(fraction).distanceCoefficient + floatValue, i);
                i++;
            }
            if (animationVector3 == null) {
                ObjectsUtil.throwUninitialized("valueVector");
                throw null;
            }
            return function1.invoke(animationVector3);
        }
        // At or past the end, returns the value fixed in the constructor instead of evaluating the
        // spec.
        return this.finishedValue;
    }

    @Override
    public final Object getTargetValue() {
        return this.finishedValue;
    }

    @Override
    public final boolean isInfinite() {
        return false;
    }

    public VectorAnimation(io.sentry.android.core.internal.util.u uVar) {
        this.converter = null;
        this.initialValue = null;
        this.finishedValue = null;
        this.initialVector = new ConcurrentLinkedDeque<>();
        this.targetVector = new ConcurrentLinkedDeque<>();
        this.velocityVector = new ConcurrentLinkedDeque<>();
        this.durationNanos = 0L;
        this.animationSpec = uVar;
    }
}
