/*
 * Builds an AnimationRun when called with a start time, hands it to updateAnimationState, and then
 * stores it in resultRef for the caller. The start time fills two argument slots of AnimationRun.
 * The state and velocity are read fresh from animationState on each call.
 */
package unnamed

import kotlin.jvm.internal.Ref
import androidx.compose.animation.core.AnimationVector

class AnimationStartAction(
    val resultRef: Ref.ObjectRef<AnimationRun>,
    val initialValue: Any?,
    val animationState: ExpiringSource,
    val animationConfig: AnimationVector,
    val animationSpec: AnimatedValue,
    val threshold: Float,
    val onFinished: (Any?) -> Unit
) : (Long) -> Unit {
    override
    fun invoke(startTime: Long) {
        val state = animationState.getState()
        val velocity = animationState.getValue()
        val adaptedSpec = AnimationCallbackLambda(1, this.animationSpec)
        val newValue = this.initialValue
        val longValue = startTime

        val animation = AnimationRun(newValue, state, this.animationConfig, longValue, velocity, longValue, adaptedSpec)
        updateAnimationState(animation, startTime, threshold, this.animationState, this.animationSpec, this.onFinished)
        // The ref is written only after updateAnimationState returns, so the caller sees the run
        // once its first update has been applied.
        this.resultRef.element = animation
    }
}
