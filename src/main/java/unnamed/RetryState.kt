/*
 * Holds the retry callback; its text calls itself Retry rather than RetryState.
 */
package unnamed

data class RetryState(
    val onRetryClicked: () -> Unit
) : ExploreUtils() {
    override fun toString(): String = "Retry(onRetryClicked=$onRetryClicked)"
}
