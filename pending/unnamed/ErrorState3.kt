package unnamed

/**
 * Data-class equality compares the callback, so two Errors match only when they hold the same
 * lambda.
 */
data class Error(val onRetryClick: () -> Unit) : ErrorScreenEvent()
