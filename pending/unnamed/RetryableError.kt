/*
 * Retryable error screen state holding the online flag and the retry action; equality and hash use
 * both, so states with different onRetry objects differ even when isOnline matches.
 */
package unnamed

class RetryableError(
    @JvmField val isOnline: Boolean,
    @JvmField val onRetry: ActionLambda,
) : ScreenUiState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RetryableError) return false
        return this.isOnline == other.isOnline && this.onRetry == other.onRetry
    }

    override fun hashCode(): Int {
        var result = isOnline.hashCode()
        result = 31 * result + onRetry.hashCode()
        return result
    }

    override fun toString(): String = "Error(isOnline=$isOnline, onRetry=$onRetry)"
}
