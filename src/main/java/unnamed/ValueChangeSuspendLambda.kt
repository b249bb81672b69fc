/*
 * Suspend lambda that drives sliderState and animatable toward target and then waits in ka7.b1.
 * create rebuilds it with the same captured values bound to a new scope, and invoke runs it from
 * the start. On the first run it either prepares for a changed target or returns early when the
 * target equals both initial and the current value. It then seeds animatable, launches a helper
 * coroutine or resets B, and suspends. Once resumed, or if b1 completes without suspending, it
 * calls sliderState.g1() and returns Unit.
 */
package unnamed

class ValueChangeSuspendLambda(
    @JvmField val target: Any?,
    @JvmField val initial: Any?,
    @JvmField val sliderState: ka7,
    @JvmField val animatable: vm8,
    @JvmField val velocity: Float,
    completion: t61?,
) : x38(2, completion), (Any?, Any?) -> Any? {

    /**
     * 0 means not started; 1 means suspended in ka7.b1.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: t61?): t61 {
        val animatable = this.animatable
        val velocity = this.velocity
        val lambda = ValueChangeSuspendLambda(target, initial, sliderState, animatable, velocity, completion)
        lambda.scope = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as r81, p2 as t61) as ValueChangeSuspendLambda).invokeSuspend(su8.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val currentLabel = this.label
        val unit = su8.a
        val sliderState = this.sliderState
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                ol6.v("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            of7.v(result)
        } else {
            of7.v(result)
            val scope = this.scope as r81
            val target = this.target
            val initial = this.initial
            if (target != initial) {
                ka7.Y0(sliderState)
            } else {
                // For an unchanged target, D is cleared and the lambda ends at once if c.value
                // already equals target; otherwise it goes on without touching animatable.
                sliderState.D = null
                if (sliderState.c.value == target) {
                    return unit
                }
            }
            val velocity = this.velocity
            // Only a changed target passes target, 0L and velocity to animatable and writes target
            // into sliderState.b.value.
            if (target != initial) {
                val animatable = this.animatable
                animatable.p(target)
                animatable.n(0L)
                sliderState.b.value = target
                animatable.j(velocity)
            }
            sliderState.h1(velocity)
            if (sliderState.C.i()) {
                iu6.R(scope, null, c1(sliderState, null, 20), 3)
            } else {
                // When no helper coroutine is launched, B gets Long.MIN_VALUE instead.
                sliderState.B = Long.MIN_VALUE
            }
            // label is set before the call, so a later resume skips the setup and goes straight to
            // g1.
            this.label = 1
            val outcome = ka7.b1(sliderState, this)
            val suspended = s81.COROUTINE_SUSPENDED
            if (outcome == suspended) {
                return suspended
            }
        }
        sliderState.g1()
        return unit
    }
}
