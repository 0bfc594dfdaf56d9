/*
 * An ExploreState for errors that holds a retry handler and prints as Error(onRetryClick=...).
 */
package unnamed

data class ErrorState10(
    val onRetryClick: RetryHandler
) : ExploreState() {
    override fun toString(): String = "Error(onRetryClick=$onRetryClick)"
}
