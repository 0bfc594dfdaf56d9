package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

/**
 * Moves the animatable by decay-driven deltas and returns initialVelocity minus the distance
 * actually delivered.
 */
suspend fun flingToRest(
    animatable: Event,
    initialVelocity: Float,
    animationState: AnimatedValue,
    decay: Interpolator2,
    initialValueOf: (Float) -> Float,
): AnimationResult<Float, AnimatedValue> {
    var lastValue = 0f

    animateToValue(
        animationState = animationState,
        decay = decay,
        sequentialAnimation = (animationState.value() != 0f),
    ) {
        // hand the newly covered distance to the animatable
        val delta = coerceTowardZero(value(), initialVelocity) - lastValue
        runAnimationSafely(animatable, initialValueOf, delta)
        // Keeps the running total already sent, so each frame sends only the new part. Example:
        // values 10 then 25 send 10, then 15.
        lastValue += delta
    }

    return AnimationResult(initialVelocity - lastValue, animationState)
}

/**
 * Animates [animationState] to [targetOffset] and returns the offset that is left over.
 */
suspend fun flingWithinBounds(
    animatable: Event,
    targetOffset: Float,
    cancelOffset: Float,
    animationState: AnimatedValue,
    decay: AnimationCallback2,
    initialValueOf: (Float) -> Float,
): AnimationResult<Float, AnimatedValue> {
    var lastValue = 0f
    val startValue = animationState.value()

    animateToTarget(
        animationState = animationState,
        target = targetOffset,
        decay = decay,
        sequentialAnimation = (animationState.value() != 0f),
    ) {
        // hand the newly covered distance to the animatable
        val delta = coerceTowardZero(value(), cancelOffset) - lastValue
        runAnimationSafely(animatable, initialValueOf, delta)
        lastValue += delta
    }

    // Clamps the ending value against startValue. The result becomes the velocity of the returned
    // state.
    val finalValue = coerceTowardZero(animationState.value(), startValue)
    return AnimationResult(targetOffset - lastValue, animationState.copyFloatAnimation(velocity = finalValue))
}

fun AnimationControl.runAnimationSafely(
    animatable: Event,
    initialValueOf: (Float) -> Float,
    delta: Float,
) {
    // A CancellationException from scrollBy is not rethrown. It counts as 0 consumed and cancels
    // the animation.
    val consumed = try {
        animatable.scrollBy(delta)
    } catch (e: CancellationException) {
        cancel()
        0f
    }
    initialValueOf(consumed)

    // stop once a noticeable part of the delta could not be consumed
    if (abs(delta - consumed) > 0.5f) cancel()
}

/**
 * Clamps value so it never passes limit in limit's sign direction. A limit of 0 always gives 0.
 * Examples: (120, 100) gives 100, (-120, -100) gives -100, and (50, 100) gives 50.
 */
fun coerceTowardZero(value: Float, limit: Float): Float {
    return if (limit == 0f) {
        0f
    } else if (limit > 0f) {
        value.coerceAtMost(limit)
    } else {
        value.coerceAtLeast(limit)
    }
}

@Composable
fun rememberFlingState(decay: DecayConfig): FloatAnimationRunner {
    val density = LocalDensity.current
    val decayAnimation = rememberDecayAnimation()
    return remember(decay, decayAnimation, density) {
        FloatAnimationRunner(
            decay,
            decayAnimation,
            AnimationFactory.create(
                frameRateDivisor = DEFAULT_DURATION,
            ),
        )
    }
}

const val DEFAULT_DURATION = 400F
