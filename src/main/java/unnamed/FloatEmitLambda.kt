/*
 * Animates the runner to a fixed float target with a tween that uses emphasized easing.
 */
package unnamed

class FloatEmitLambda(private val emitter: AnimationRunner, private val value: Float, private val times: Int) {
    suspend operator fun invoke() {
        emitter.animateTo(value, ComposeUtil.tween(times, 2, AssistUi.emphasizedEasing))
    }
}
