/*
 * Runs frame-by-frame animations of an AnimatedValue from an ExpiringSource. animateFloat,
 * animateToValue and animateToTarget each build a source from a start value and velocity and pass
 * it to runAnimationLoop. The loop creates an AnimationState either on the first frame or at a
 * given start time. On each frame, updateAnimationState samples the source at a scaled play time,
 * writes the value and velocity into the state, and marks the state finished once the source has
 * expired. It then mirrors the state into the AnimatedValue with copyStateTo and calls the
 * callback. The loop ends when the state's running flag is false, and a cancellation clears the
 * flags before it is rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.runtime.MutableState
import androidx.core.util.Preconditions

public suspend fun animateFloat(startValue : Float, targetValue : Float, initialVelocity : Float = 0f, animationSpec : AnimationSpec<Float> = springSpec(), consumer : (Float, Float) -> Unit)
{
    val converter = Float.vectorConverter
    // The velocity is the converted initialVelocity, falling back to a copy of the start value's
    // vector when that conversion yields null.
    val velocityVector = converter.convertToVector(initialVelocity) ?: converter.convertToVector(startValue).copy()
    val targetAnimation = VectorizedTargetAnimation(animationSpec, converter, startValue, targetValue, velocityVector)
    val animatedValue = AnimatedValue(converter, startValue, velocityVector)
    // Long.MIN_VALUE tells runAnimationLoop to take its start time from the first frame, and each
    // frame reports value and velocity to the consumer.
    runAnimationLoop(animatedValue, targetAnimation, Long.MIN_VALUE)
    {
        consumer(it.value, it.velocity)
    }
}

/**
 * A startTime of Long.MIN_VALUE is a sentinel meaning "start on the next frame". Any other value
 * starts the state at that exact time, which lets an animation continue from a previous
 * lastFrameTime.
 */
internal suspend fun runAnimationLoop(animatedValue : AnimatedValue, source : ExpiringSource, startTime : Long, callback : (AnimationState) -> Unit)
{
    // The initial value and velocity are sampled at play time 0 so the first state starts exactly
    // where the source begins.
    val initialValue = source.getValueAt(0L)
    val initialVelocity = source.loadAt(0L)
    var state : AnimationState? = null
    try
    {
        if (startTime == Long.MIN_VALUE)
        {
            val durationScale = getDurationScale(coroutineContext)
            // The state is created on the first frame, using that frame's time as start time.
            val onFrame : (Long) -> Unit =
            { frameTime ->
                val newState = AnimationState(initialValue, source.state, initialVelocity, frameTime, source.targetValue, frameTime)
                {
                    animatedValue.isRunning = false
                }
                updateAnimationState(newState, frameTime, durationScale, source, animatedValue, callback)
                state = newState
            }
            // When the source reports isReady, frames come from InfiniteAnimationFrames; otherwise
            // the frame clock is looked up in the current coroutine context.
            if (source.isReady)
                InfiniteAnimationFrames.withInfiniteFrameNanos(onFrame)
            else
                CoroutineDispatcherProvider.frameClock(coroutineContext).withFrameNanos { onFrame(it) }
        }
        else
        {
            // With an explicit start time, the first update runs immediately at play time 0
            // instead of waiting for a frame.
            val newState = AnimationState(initialValue, source.state, initialVelocity, startTime, source.targetValue, startTime)
            {
                animatedValue.isRunning = false
            }
            updateAnimationState(newState, startTime, getDurationScale(coroutineContext), source, animatedValue, callback)
            state = newState
        }
        // The loop condition reads the state's running holder, which updateAnimationState sets to
        // false once the source has expired at the current play time.
        while ((state!!.isRunningHolder as MutableState).value as Boolean)
        {
            // The scale is re-read on every frame, so a DurationScaleKey change in the context
            // affects the next frame.
            val durationScale = getDurationScale(coroutineContext)
            val onFrame : (Long) -> Unit =
            { frameTime ->
                updateAnimationState(state!!, frameTime, durationScale, source, animatedValue, callback)
            }
            if (source.isReady)
                InfiniteAnimationFrames.withInfiniteFrameNanos(onFrame)
            else
                CoroutineDispatcherProvider.frameClock(coroutineContext).withFrameNanos { onFrame(it) }
        }
    }
    catch (cancellation : CancellationException)
    {
        // On cancellation the state is marked stopped, but the AnimatedValue is only marked
        // stopped when its lastFrameTime still equals this state's. For example, if another loop
        // has since written a newer frame time, that loop's running flag is left alone.
        state?.let()
        {
            (it.isRunningHolder as MutableState).value = false
        }
        val lastState = state
        if (lastState != null && lastState.lastFrameTime == animatedValue.lastFrameTime)
            animatedValue.isRunning = false
        throw cancellation
    }
}

internal suspend fun AnimatedValue.animateToValue(decaySpec : DecayAnimationSpec, continueFromLastFrame : Boolean, callback : (AnimationState) -> Unit)
{
    // Starts a decay from the holder's current value and velocity. continueFromLastFrame reuses
    // lastFrameTime so play time keeps counting from the previous frame rather than restarting.
    val currentValue = (valueHolder as MutableState).value
    val velocity = velocityVector
    val converter = computeContext
    val decayAnimation = VectorizedAnimation(decaySpec, converter, currentValue, velocity)
    runAnimationLoop(this, decayAnimation, if (continueFromLastFrame) lastFrameTime else Long.MIN_VALUE, callback)
}

internal suspend fun <T> AnimatedValue.animateToTarget(targetValue : T, animationSpec : AnimationSpec<T> = springSpec(), continueFromLastFrame : Boolean, callback : (AnimationState) -> Unit = {})
{
    // Starts a target animation from the current value and velocity toward targetValue, with the
    // same start-time choice as animateToValue.
    val currentValue = (valueHolder as MutableState).value
    val converter = computeContext
    val velocity = velocityVector
    val targetAnimation = VectorizedTargetAnimation(animationSpec, converter, currentValue, targetValue, velocity)
    runAnimationLoop(this, targetAnimation, if (continueFromLastFrame) lastFrameTime else Long.MIN_VALUE, callback)
}

internal fun updateAnimationState(state : AnimationState, frameTime : Long, playTimeScale : Float, source : ExpiringSource, animatedValue : AnimatedValue, callback : (AnimationState) -> Unit)
{
    // A scale of 0 jumps straight to the source's expiry time, finishing in one frame. Otherwise
    // elapsed time is divided by the scale: 16,000,000 ns after start at scale 2 gives a play time
    // of 8,000,000.
    val playTime =
    if (playTimeScale == 0f)
        source.expiryTime
    else
        ((frameTime - state.startTime) / playTimeScale).toLong()
    // lastFrameTime is set before the expiry check because finishedTime is copied from it.
    state.lastFrameTime = frameTime
    val currentValue = source.getValueAt(playTime)
    (state.valueHolder as MutableState).value = currentValue
    state.velocityVector = source.loadAt(playTime)
    if (source.isExpiredAt(playTime))
    {
        state.finishedTime = state.lastFrameTime
        (state.isRunningHolder as MutableState).value = false
    }
    // The copy happens after the expiry check so the AnimatedValue and the callback both see the
    // finished state of this frame.
    state.copyStateTo(animatedValue)
    callback(state)
}

internal fun getDurationScale(coroutineContext : CoroutineContext) : Float
{
    // A context without DurationScaleKey uses 1. The negated comparison also rejects NaN, since
    // any comparison with NaN is false.
    val scale = coroutineContext[DurationScaleKey]?.scale() ?: 1f
    if (!(scale >= 0f))
        Preconditions.failCheck("negative scale factor")
    return scale
}

internal fun AnimationState.copyStateTo(target : AnimatedValue)
{
    val currentValue = (valueHolder as MutableState).value
    (target.valueHolder as MutableState).value = currentValue
    val targetVector = target.velocityVector
    val sourceVector = velocityVector
    // Writes element by element into the target's existing velocity vector, indexing the source
    // with the target's size, so the source vector must have at least that many elements.
    for (index in 0 until targetVector.size)
        targetVector.put(sourceVector[index], index)
    target.finishedTime = finishedTime
    target.lastFrameTime = lastFrameTime
    target.isRunning = (isRunningHolder as MutableState).value as Boolean
}
