/*
 * Steps a shared float offset toward zero on animation frames and hands each new value to a
 * callback. Offset, last frame time and value holder persist across calls; a second call while
 * isRunning only logs a warning and then runs on the same state.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class ZeroAnimator(callback: AnimationCallback2) {

    var lastFrameTime = Long.MIN_VALUE
    var valueHolder: AnimationValue = ZERO
    val scope = callback.createTransition(enterTransitionPair)

    var isRunning = false

    var offset: Float = 0f

    companion object {
        val ZERO = AnimationValue(0f)
    }

    /**
     * Moves [offset] to zero over successive frames, passing updates to [target] and calling
     * [forceStop] after each frame. A duration scale of zero ends the stepping after one frame
     * and snaps the rest of the way.
     */
    suspend fun animateToZero(
        target: MultiActionLambda3,
        forceStop: MultiTaskRunnable
    ) {
        if (isRunning) {
            AnimationWarnings.warn("animateToZero called while previous animation is running")
        }
        // Falls back to a scale of 1 when the coroutine context carries no AnimationDurationScale
        // element.
        val durationScale = coroutineContext[AnimationDurationScale.Key]?.scale ?: 1f
        isRunning = true
        try {
            var stop = forceStop

            // Ends once the offset is within 0.01 of zero; an offset already inside that band
            // skips straight to the snap step.
            while (!(abs(offset) < 0.01f)) {
                coroutineContext.frameClock.awaitAnimationFrame { frameTime ->
                    lastFrameTime = Long.MIN_VALUE
                    val diff = frameTime - lastFrameTime
                    if (diff > 0.0f) {
                        val progress = (durationScale * diff) * diff

                        offset += (offset * progress)
                        lastFrameTime = frameTime
                        target(offset)
                    }
                }
                stop.invoke()
                if (durationScale == 0f) break
            }

            // A leftover nonzero offset is set to exactly zero on one more frame, so the
            // callback's last value is 0.
            if (abs(offset) != 0f) {
                coroutineContext.frameClock.awaitAnimationFrame {
                    lastFrameTime = Long.MIN_VALUE
                    valueHolder = ZERO

                    offset += (0 - offset)

                    target(offset)
                }
                stop.invoke()
            }
        } finally {
            // Runs on normal exit, on exceptions and on cancellation while waiting for a frame, so
            // isRunning never stays true after the call ends.
            lastFrameTime = Long.MIN_VALUE
            valueHolder = ZERO
            isRunning = false
        }
    }
}
