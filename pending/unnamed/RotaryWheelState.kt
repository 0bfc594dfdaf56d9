/*
 * Keeps the angle of a rotary time picker in step with the hour and minute held by the delegate
 * TabState. Setting the hour or minute stores its angle, and when that tab is the selected one,
 * setting it also rebuilds angleAnimatable at the new angle. animateToAngle then moves the
 * animatable along the shortest arc, through getAngleDelta, under a mutex.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlin.math.PI
import androidx.compose.foundation.MutatorMutex

class RotaryWheelState(private val delegate: TabState, private val userInputState: NullableFlag) : TabState by delegate {
    private val angleState = mutableStateOf(AngleValue(0))

    // 0.5235988f rad per hour and 0.10471976f rad per minute, shifted a quarter turn so that 0 points up
    private var selectedHourAngle = delegate.getHour() % 12 * 0.5235988f - 1.5707964f
    private var selectedMinuteAngle = delegate.getMinute() * 0.10471976f - 1.5707964f
    private var angleAnimatable = animatableOf(selectedHourAngle)
    private val mutatorMutex: MutatorMutex = MutatorMutex()

    val currentAngle: Float
        get() = angleState.value.value

    /**
     * Returns the angle equivalent to the target, offset by whole turns, that lies nearest the
     * current value. With current 3.0 and target -3.0, delta 6.0 wraps to about -0.283, so the
     * result is about 3.283.
     */
    fun getAngleDelta(angle: Float): Float {
        var delta = angleAnimatable.value - angle
        while (delta > Math.PI.toFloat()) delta -= 2 * Math.PI.toFloat()
        while (delta <= -Math.PI.toFloat()) delta += 2 * Math.PI.toFloat()
        return angleAnimatable.value - delta
    }

    override fun setHour(value: Int) {
        val hourAngle = (value % 12 * 0.5235988f - 1.5707964f)

        selectedHourAngle = hourAngle
        delegate.setHour(value)

        // Only the hour tab (index 0) moves the wheel; otherwise the stored angle waits until that
        // tab is shown.
        if (delegate.getSelectedIndex() == 0) {
            angleAnimatable = animatableOf(hourAngle)
        }
    }

    override fun setMinute(value: Int) {
        val angle = value * 0.10471976f - 1.5707964f
        selectedMinuteAngle = angle
        delegate.setMinute(value)
        if (delegate.getSelectedIndex() == 1) {
            angleAnimatable = animatableOf(angle)
        }

        // Re-applies the current minute without recording snapshot reads
        val snapshot = currentSnapshot()
        val previousGlobalWriteObserver = snapshot?.readObserver
        val readonlySnapshot = reuseSnapshot(snapshot)
        try {
            delegate.setMinute(delegate.getMinute())
        } finally {
            restoreSnapshot(snapshot, readonlySnapshot, previousGlobalWriteObserver)
        }
    }

    /**
     * Clears userInputState.flag before the mutex is taken, then runs the move inside mutatorMutex
     * so two calls cannot drive angleAnimatable at the same time.
     */
    suspend fun animateToAngle(targetAngle: Float, chosenIndex: AnimationCallback2, isUserInput: Boolean) {
        userInputState.flag = false
        mutatorMutex.mutate(ContinuationOwner.UserInput) {
            val endValue = getAngleDelta(targetAngle)
            // User input snaps straight to the end value, and any other caller animates there with
            // chosenIndex.
            if (isUserInput) {
                angleAnimatable.snapTo(endValue)
            } else {
                angleAnimatable.animateTo(endValue, chosenIndex)
            }
        }
    }

    companion object {
        /**
         * Maps any angle into [0, 2π); -π/2 gives about 4.712.
         */
        fun normalizeAngle(angle: Float): Float {
            val normalizedAngle = angle % (2 * PI)
            return if (normalizedAngle < 0) (normalizedAngle + 2 * PI).toFloat() else normalizedAngle.toFloat()
        }
    }
}
