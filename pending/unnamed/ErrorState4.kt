package unnamed

/**
 * @param onRetryClick callback triggered when the retry button is clicked
 */
data class Error(val onRetryClick: ErrorActionCallback) : ErrorScreenAction()
