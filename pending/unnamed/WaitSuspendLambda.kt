package unnamed

class WaitSuspendLambda(val value: Int, val receiver: AnimatedScrollState) {
    suspend operator fun invoke() {
        // Values 0 and 1 scroll by max minus current, toward the end; any other value scrolls back
        // to 0. Example: max 500, current 120 gives 380 or -120.
        when (this.value) {
            0 -> {
                FloatSuspendHelper.withFloatValue(
                    this.receiver,
                    this.receiver.getMaxValue() - this.receiver.getCurrentValue()
                )
            }
            1 -> {
                FloatSuspendHelper.withFloatValue(
                    this.receiver,
                    this.receiver.getMaxValue() - this.receiver.getCurrentValue()
                )
            }
            else -> {
                FloatSuspendHelper.withFloatValue(
                    this.receiver,
                    0 - this.receiver.getCurrentValue()
                )
            }
        }
    }
}
