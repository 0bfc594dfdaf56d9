package unnamed

/**
 * @param onRetryClick callback triggered when the retry button is clicked
 */
data class ErrorState4(val onRetryClick: ErrorActionCallback) : ErrorScreenAction()
