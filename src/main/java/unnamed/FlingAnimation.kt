package unnamed

import kotlin.math.abs

/**
 * Fling handler choosing between decay and spring animation; easing is the context the fling block
 * runs in.
 */
class FlingAnimation(
    @JvmField val scope: AnimationScope,
    @JvmField val decaySpec: StateHolder,
    @JvmField val springSpec: MotionSpec
) : FlingHandler {
    @JvmField val easing: EasingCurve = MotionDefaults.standard

    override fun animate(session: ScrollSession, velocity: Float, continuation: Continuation): Any? {
        // No progress callback is supplied for plain flings.
        return animateDecay(session, velocity, Callbacks.NONE, continuation as ContinuationImpl)
    }

    fun animateDecay(target: ScrollTarget, velocity: Float, function: Function1<Any?, Any?>, continuation: ContinuationImpl): Any? {
        // A frame with the top bit set is being resumed; clearing that bit restores its real
        // label.
        val frame: AnimateDecayFrame = if (continuation is AnimateDecayFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            continuation
        } else {
            AnimateDecayFrame(this, continuation)
        }
        var result = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            frame.label = 1
            result = animateInternal(target, velocity, function, frame)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        val outcome = result as AnimationOutcome
        val remaining = outcome.remaining.toFloat()
        val state = outcome.state
        // Returns the current animated value only when the outcome reports something remaining,
        // otherwise 0.
        val value = if (remaining != 0.0f) (state.current() as Number).toFloat() else 0.0f
        return value
    }

    fun animateInternal(target: ScrollTarget, velocity: Float, function: Function1<Any?, Any?>, continuation: ContinuationImpl): Any? {
        val frame: AnimateInternalFrame = if (continuation is AnimateInternalFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            continuation
        } else {
            AnimateInternalFrame(this, continuation)
        }
        var result = frame.result
        val label = frame.label
        val onDone: Function1<Any?, Any?>
        if (label != 0) {
            if (label != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            onDone = frame.callback
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // The block runs the fling with the given velocity and callback on the target.
            val block = FlingBlock(this, velocity, function, target, null)
            // Callback is saved in the frame so it can be called after resumption.
            frame.callback = function
            frame.label = 1
            result = CoroutineContexts.runIn(this.easing, block, frame)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
            onDone = function
        }
        val outcome = result as AnimationOutcome
        // Report that no velocity is left once the animation has finished.
        onDone.invoke(0.0f)
        return outcome
    }

    override fun equals(other: Any?): Boolean {
        if (other is FlingAnimation) {
            // Scope is compared by identity while both specs use equals; hashCode uses the same
            // three fields.
            if (other.springSpec == this.springSpec && other.decaySpec == this.decaySpec) {
                return other.scope === this.scope
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val result = this.springSpec.hashCode() * 31
        val combined = (this.decaySpec.hashCode() + result) * 31
        return this.scope.hashCode() + combined
    }

    companion object {
        @JvmStatic
        fun animateToTarget(
            flinger: FlingAnimation,
            target: ScrollTarget,
            offset: Float,
            velocity: Float,
            listener: AnimationListener,
            continuation: ContinuationImpl
        ): Any? {
            val frame: AnimateToTargetFrame = if (continuation is AnimateToTargetFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label = continuation.label - Int.MIN_VALUE
                continuation
            } else {
                AnimateToTargetFrame(flinger, continuation)
            }
            var result = frame.result
            val label = frame.label
            if (label != 0) {
                if (label != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                // With zero offset or zero velocity nothing is animated and a state of the inputs
                // is returned at once.
                if (abs(offset) == 0.0f || abs(velocity) == 0.0f) {
                    return AnimationStates.of(28, offset, velocity)
                }
                frame.label = 1
                val decay = flinger.decaySpec
                // Decay when the fling alone covers the offset, otherwise animate with the spec.
                val animator = if (abs((DecayCalculator(decay.spec).targetValue(AnimFloat(0.0f), AnimFloat(velocity)) as AnimFloat).value) >= abs(offset)) {
                    DecayAnimator(decay, 11)
                } else {
                    SpringAnimator(flinger.springSpec, 6)
                }
                result = animator.perform(target, offset, velocity, listener, frame)
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (result === suspended) {
                    return suspended
                }
            }
            // Only the final state is returned, not the whole outcome.
            return (result as AnimationOutcome).state
        }
    }
}
