/*
 * Holds a suspend action; invokeAction calls it with the stored DensityWrapper and a DistanceMath
 * built from the animator's distance.
 */
package unnamed

import android.animation.Animator

class DelayedActionLambda(
    private val action: suspend (DensityWrapper, DistanceMath) -> Unit,
    private val wrapper: DensityWrapper,
    private val animator: Animator
) {
    suspend fun invokeAction() {
        val distance = DistanceMath(animator.distance)
        action(wrapper, distance)
    }
}
