package unnamed

/**
 * Forwards to reportError, passing error and isCritical unchanged.
 */
internal suspend fun ActivityViewModel.reportLambdaError(
    error: Throwable,
    isCritical: Boolean,
) = reportError(error, isCritical)
