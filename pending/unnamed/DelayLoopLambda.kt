package unnamed

import androidx.compose.foundation.gestures.scrollBy

suspend fun delayLoop(timer: AnimatedScrollState) {
    val maxValue = timer.maxValue
    val currentValue = timer.value
    // Passes the remaining distance, which is zero when the timer is already at its maximum.
    timer.scrollBy((maxValue - currentValue).toFloat())
}
