/*
 * Drives fling-style motion. Two suspend helpers run an animation, and on each frame they pass the
 * newly covered distance to an Event through runAnimationSafely. That function scrolls the Event,
 * reports what was consumed, and cancels the animation once scrolling falls short.
 * coerceTowardZero caps each frame's running value at a signed limit, so the total handed out
 * never passes that limit. fling is a separate pointer loop: it waits until the tracked pointer's
 * horizontal movement exceeds the touch slop, then hands the overshoot to a callback.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost
import kotlin.math.sign
import androidx.compose.runtime.Composable

suspend fun flingToRest(
    animatable: Event,
    initialVelocity: Float,
    animationState: AnimatedValue,
    decay: Interpolator2,
    initialValueOf: (Float) -> Float,
): AnimationResult<Float, AnimatedValue> {
    // Running total already handed out. Each frame's delta is the clamped value minus this total,
    // so only new distance is scrolled.
    var lastValue = 0f

    animateToValue(
        animationState = animationState,
        decay = decay,
        sequentialAnimation = (animationState.value() != 0f),
    ) {
        // hand the newly covered distance to the animatable
        val delta = coerceTowardZero(value(), initialVelocity) - lastValue
        runAnimationSafely(animatable, initialValueOf, delta)
        lastValue += delta
    }

    // Returns what is left of initialVelocity after lastValue was handed out: 100 with 60 handed
    // out gives 40, and it gives 0 once the clamp was reached.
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

    // Clamps the state's final value toward the value it started with, and the copy carries that
    // result as its velocity.
    val finalValue = coerceTowardZero(animationState.value(), startValue)
    return AnimationResult(targetOffset - lastValue, animationState.copyFloatAnimation(velocity = finalValue))
}

fun AnimationControl.runAnimationSafely(
    animatable: Event,
    initialValueOf: (Float) -> Float,
    delta: Float,
) {
    // A CancellationException from scrollBy cancels the animation and counts as nothing consumed,
    // so the exception does not leave the frame.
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
 * Limits value only on the side of the limit's sign: value 30 with limit 20 gives 20, value -30
 * with limit -20 gives -20, and value 10 with limit -20 stays 10. A zero limit always gives 0.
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

const val DEFAULT_DURATION = 400F

/**
 * A touch slop of 18 scaled by this factor gives 0.125.
 */
val flingFactor = (0.125f / 18) // = 0.006944...

internal suspend fun CoroutineScope2.fling(
    pointerId: Long,
    pointerType: Int,
    onSlopReached: (PointerChange, Float) -> Unit,
): PointerChange? {
    // Returns null at once unless the pointer is present and pressed in the current event.
    val downChange = node.currentEvent.changes.firstOrNull { PointerIds.areSame(it.id, pointerId) }
    if (downChange == null || !downChange.pressed) {
        return null
    }
    val viewSettings = node.viewSettings()
    // Pointers of type 2 only need a fraction of the touch slop
    val touchSlop = if (pointerType == 2) viewSettings.touchSlop() * flingFactor else viewSettings.touchSlop()

    // The tracked pointer changes when it is released while another one is still down
    var currentPointerId = pointerId
    var totalPositionChange = 0f
    while (true) {
        val event = awaitEvent(EventPass.Main)
        // The !! throws if the tracked pointer is missing from the event.
        val change = event.changes.firstOrNull { PointerIds.areSame(it.id, currentPointerId) }!!
        if (change.isConsumed()) {
            return null
        }
        if (PointerChanges.isReleased(change)) {
            // On release, tracking moves to any other pressed pointer. With none left, the gesture
            // ends with null.
            val otherDown = event.changes.firstOrNull { it.pressed } ?: return null
            currentPointerId = otherDown.id
        } else {
            // Positions are packed into a Long with x in the high 32 bits
            totalPositionChange += Float.fromBits((change.position shr 32).toInt()) -
                Float.fromBits((change.previousPosition shr 32).toInt())
            // Below the slop, the Final pass is awaited so later handlers can consume the change.
            // If any of them did, the gesture is abandoned.
            if (abs(totalPositionChange) < touchSlop) {
                awaitEvent(EventPass.Final)
                if (change.isConsumed()) {
                    return null
                }
            } else {
                // Passes only the overshoot past the slop: a total of 11 with slop 8 gives 3, and
                // -11 gives -3. If the callback did not consume the change, the total resets and
                // detection starts again.
                onSlopReached(change, totalPositionChange - sign(totalPositionChange) * touchSlop)
                if (change.isConsumed()) {
                    return change
                }
                totalPositionChange = 0f
            }
        }
    }
}
