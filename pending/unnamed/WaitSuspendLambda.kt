package unnamed

import androidx.compose.foundation.gestures.scrollBy

class WaitSuspendLambda(val value: Int, val receiver: AnimatedScrollState) {
    suspend operator fun invoke() {
        // Values 0 and 1 scroll by max minus current, toward the end; any other value scrolls back
        // to 0. Example: max 500, current 120 gives 380 or -120.
        when (this.value) {
            0 -> {
                this.receiver.scrollBy(
                    (this.receiver.maxValue - this.receiver.value).toFloat()
                )
            }
            1 -> {
                this.receiver.scrollBy(
                    (this.receiver.maxValue - this.receiver.value).toFloat()
                )
            }
            else -> {
                this.receiver.scrollBy(
                    (0 - this.receiver.value).toFloat()
                )
            }
        }
    }
}
