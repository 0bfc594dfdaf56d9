// Library copy of Compose foundation's DefaultFlingBehavior.performFling (animateDecay from the initial velocity, velocity left on cancel); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs

private suspend fun CoroutineScope.scaleFloat(
    initialVelocity: Float,
    flingBehavior: FlingDecayBehavior,
    scrollScope: ScrollByScope,
): Float {
    // Speeds of 1 or less, and NaN, skip the decay and are returned unchanged.
    if (!(abs(initialVelocity) > 1f)) {
        return initialVelocity
    }
    val velocityLeft = Ref.FloatRef()
    velocityLeft.element = initialVelocity
    val lastValue = Ref.FloatRef()
    val animationState = animationStateOf(0f, initialVelocity)
    try {
        animationState.animateDecay(
            flingBehavior.decaySpec,
            false,
            FlingDecayStep(lastValue, scrollScope, velocityLeft, flingBehavior),
        )
    } catch (e: CancellationException) {
        // Keep the velocity reached when the decay was cancelled
        velocityLeft.element = animationState.velocity
    }
    // Whatever velocityLeft holds after the decay finishes or is cancelled.
    return velocityLeft.element
}
