package unnamed

data class ErrorState(
    val onRetryClick: RetryHandler
) : ExploreState() {
    /**
     * Prints as "Error(...)" rather than the default "ErrorState(...)" form.
     */
    override fun toString(): String = "Error(onRetryClick=$onRetryClick)"
}
