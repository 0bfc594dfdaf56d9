package unnamed

suspend fun delayLoop(timer: AnimatedScrollState) {
    val maxValue = timer.getMaxValue()
    val currentValue = timer.getCurrentValue()
    // Passes the remaining distance, which is zero when the timer is already at its maximum.
    FloatSuspendHelper.withFloatValue(timer, maxValue - currentValue)
}
